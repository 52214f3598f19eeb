/*
 * androidx.window's WindowInfoTrackerImpl as the files read it: windowBackend takes and drops layout listeners.
 * androidx.window is not among the project's libraries, so no backend exists here.
 */
package app.coroutine.impl;

import android.app.Activity;
import androidx.core.util.Consumer;
import java.util.concurrent.Executor;

public final class WindowInfoTrackerImpl {
    public final WindowBackend windowBackend;

    public WindowInfoTrackerImpl(WindowBackend windowBackend) {
        this.windowBackend = windowBackend;
    }

    /** androidx.window's WindowBackend: registers a layout listener for an activity, and unregisters it. */
    public interface WindowBackend {
        void registerLayoutChangeCallback(Activity activity, Executor executor, Consumer<Object> listener);

        void unregisterLayoutChangeCallback(Consumer<Object> listener);
    }
}
