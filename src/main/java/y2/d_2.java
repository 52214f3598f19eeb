/* An Executor that runs each task at once on the calling thread (Runnable::run), as the window library passes. */
package y2;

import java.util.concurrent.Executor;

public final class d_2 implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
