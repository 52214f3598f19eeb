/* androidx.core's AccessibilityNodeInfoCompat.Api34Impl: the framework's API 34 action. */
package app.compat;

import android.view.accessibility.AccessibilityNodeInfo;

final class Api34Impl {
    private Api34Impl() {
    }

    /**
     * Reads the framework constant added in API 34; older platforms lack the field, so call this
     * only there.
     */
    static AccessibilityNodeInfo.AccessibilityAction getActionScrollInDirection() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_IN_DIRECTION;
    }
}
