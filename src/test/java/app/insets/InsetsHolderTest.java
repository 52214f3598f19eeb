/*
 * Checks that InsetsHolder.toWindowInsetsCompat fills in root insets only when the given view is
 * attached to a window. The attached view here is the decor view of an activity built with
 * Robolectric. For a detached view the holder has no root insets and equals a holder built
 * straight from the same WindowInsets.
 */
package app.insets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InsetsHolderTest {

    @Test
    public void rootInsetsComeOnlyFromAnAttachedView() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View attached = activity.getWindow().getDecorView();
        WindowInsets insets = new WindowInsets.Builder().setSystemWindowInsets(Insets.of(1, 2, 3, 4)).build();

        InsetsHolder fromAttached = InsetsHolder.toWindowInsetsCompat(insets, attached);
        assertNotNull(((InsetsImplBase) fromAttached.impl).rootInsets);

        // A new View made with the activity's context is never added to a window, so it stays
        // detached.
        InsetsHolder fromDetached = InsetsHolder.toWindowInsetsCompat(insets, new View(activity));
        assertNull(((InsetsImplBase) fromDetached.impl).rootInsets);
        assertEquals(new InsetsHolder(insets), fromDetached);
    }
}
