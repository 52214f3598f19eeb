/* Compose's snapshot globals (androidx.compose.runtime.snapshots) under the name the files read. */
package m0;

import androidx.compose.runtime.snapshots.Snapshot;

public final class n_2 {
    /** The snapshot this thread has entered, if any. */
    public static final Local a = new Local();

    private n_2() {
    }

    public static b_2 k() {
        return new b_2(Snapshot.Companion.getCurrent());
    }

    public static final class Local {
        public Snapshot g() {
            return Snapshot.Companion.isInSnapshot() ? Snapshot.Companion.getCurrent() : null;
        }
    }
}
