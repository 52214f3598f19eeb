/* androidx.core's AccessibilityNodeInfoCompat under the name the files call; info is the node it wraps. */
package app.compat;

import android.view.accessibility.AccessibilityNodeInfo;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public class AccessibilityNodeCompat extends AccessibilityNodeInfoCompat {

    public final AccessibilityNodeInfo info;

    @SuppressWarnings("deprecation")
    public AccessibilityNodeCompat(Object info) {
        super(info);
        this.info = unwrap();
    }

    static String getActionSymbolicName(int id) {
        // androidx keeps its lookup package-private; its action's toString prints it when there is no label.
        return new AccessibilityNodeInfoCompat.AccessibilityActionCompat(id, null).toString()
                .substring("AccessibilityActionCompat: ".length());
    }
}
