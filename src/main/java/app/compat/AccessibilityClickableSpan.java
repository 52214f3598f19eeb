/*
 * A ClickableSpan that turns a click into an accessibility action on a stored node: onClick puts
 * the span's original id into a Bundle and performs the stored action id on that node's info.
 */
package app.compat;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

public final class AccessibilityClickableSpan extends ClickableSpan {

    public final int originalClickableSpanId;

    public final AccessibilityNodeCompat nodeCompat;

    public final int clickableSpanActionId;

    public AccessibilityClickableSpan(int originalClickableSpanId, AccessibilityNodeCompat nodeCompat, int clickableSpanActionId) {
        this.originalClickableSpanId = originalClickableSpanId;
        this.nodeCompat = nodeCompat;
        this.clickableSpanActionId = clickableSpanActionId;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View view) {
        Bundle bundle = new Bundle();
        // The original span id travels under this fixed key, so whoever handles the action can
        // tell which span was clicked.
        bundle.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", this.originalClickableSpanId);
        this.nodeCompat.info.performAction(this.clickableSpanActionId, bundle);
    }
}
