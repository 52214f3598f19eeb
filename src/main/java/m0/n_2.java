/* Compose's snapshot globals (androidx.compose.runtime.snapshots) under the name the files read. */
package m0;

import androidx.compose.runtime.snapshots.Snapshot;

public final class n_2 {
    /** The snapshot this thread has entered, if any. */
    public static final Local a = new Local();

    /** The snapshot system's lock (SnapshotKt.getLock()). */
    public static final Object b = androidx.compose.runtime.snapshots.SnapshotKt.getLock();

    /** The global snapshot: i.get() reads it. */
    public static final Global i = new Global();

    private n_2() {
    }

    public static b_2 k() {
        return new b_2(Snapshot.Companion.getCurrent());
    }

    /**
     * Advances the global snapshot so its pending changes reach the apply observers. Compose's
     * advanceGlobalSnapshot is private; sendApplyNotifications does that when changes are pending.
     */
    public static void a() {
        Snapshot.Companion.sendApplyNotifications();
    }

    public static final class Global {
        public Object get() {
            return new b_2(Snapshot.Companion.global(() -> Snapshot.Companion.getCurrent()));
        }
    }

    public static final class Local {
        public Snapshot g() {
            return Snapshot.Companion.isInSnapshot() ? Snapshot.Companion.getCurrent() : null;
        }
    }
}
