/*
 * Robolectric tests for the compat helpers. They check that an accessibility action prints its
 * name, that a clickable span performs its action, that a collection item keeps its row and column
 * titles, and that single-line text gets boring-layout metrics while text with a newline gets
 * none.
 */
package app.compat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.util.Pair;
import android.view.accessibility.AccessibilityNodeInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CompatTest {

    @Test
    public void actionPrintsItsSymbolicNameOrElseItsLabel() {
        // A predefined action prints its constant name. A custom action built from a label and an
        // id prints the label.
        assertEquals("AccessibilityActionCompat: ACTION_SCROLL_FORWARD", AccessibilityActionCompat.ACTION_SCROLL_FORWARD.toString());
        assertEquals("AccessibilityActionCompat: Archive", new AccessibilityActionCompat("Archive", 0x7f0a0001).toString());
    }

    @Test
    public void spanClickPerformsTheActionWithTheSpanId() {
        AccessibilityNodeInfo info = AccessibilityNodeInfo.obtain();
        new AccessibilityClickableSpan(7, new AccessibilityNodeCompat(info), 42).onClick(null);
        // Robolectric's shadow records each performed action with its arguments, and the span's
        // click is the first one.
        Pair<Integer, android.os.Bundle> done = shadowOf(info).getPerformedActionsWithArgs().get(0);
        // The span's action id 42 is what gets performed, and its span id 7 travels in the bundle
        // under ACCESSIBILITY_CLICKABLE_SPAN_ID.
        assertEquals(42, (int) done.first);
        assertEquals(7, done.second.getInt("ACCESSIBILITY_CLICKABLE_SPAN_ID"));
    }

    @Test
    public void collectionItemKeepsItsTitles() {
        // The helper returns a wrapper whose info field holds the object that the title getters
        // read. Only the two titles are checked here.
        Object item = AccessibilityNodeInfoHelper.createCollectionItemInfo(false, 1, 2, 1, 1, true, "Row", "Column").info;
        assertEquals("Row", AccessibilityNodeInfoHelper.getCollectionRowTitle(item));
        assertEquals("Column", AccessibilityNodeInfoHelper.getCollectionColumnTitle(item));
    }

    @Test
    public void shortTextGetsABoringLayoutAndTwoLinesDoNot() {
        TextPaint paint = new TextPaint();
        BoringLayout.Metrics metrics = TextLayoutCompat.getBoringMetrics("Addr 12", paint, TextDirectionHeuristics.LTR);
        // The layout is built from the metrics measured just above, and a 500-pixel width leaves
        // room for the short text on one line.
        BoringLayout layout = TextLayoutCompat.newBoringLayout("Addr 12", paint, 500, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, metrics, false, true, null, 500);
        assertEquals(1, layout.getLineCount());
        // The line width, rounded up to whole pixels, equals the measured metrics width.
        assertEquals(metrics.width, (int) Math.ceil(layout.getLineWidth(0)));
        // A newline makes the text unfit for a boring layout, so no metrics come back.
        assertNull(TextLayoutCompat.getBoringMetrics("Addr\n12", paint, TextDirectionHeuristics.LTR));
    }
}
