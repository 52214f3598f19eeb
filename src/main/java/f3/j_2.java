/*
 * androidx.window's WindowInfoTrackerImpl as the files read it: b is its window backend, which takes and
 * drops layout listeners. androidx.window is not among the project's libraries, so no backend exists here.
 */
package f3;

import android.app.Activity;
import androidx.core.util.Consumer;
import java.util.concurrent.Executor;

public final class j_2 {
    public final Backend b;

    public j_2(Backend b) {
        this.b = b;
    }

    /** WindowBackend: b registers a layout listener for an activity, a unregisters it. */
    public interface Backend {
        void b(Activity activity, Executor executor, Consumer<Object> listener);

        void a(Consumer<Object> listener);
    }
}
