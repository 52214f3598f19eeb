/* A Compose snapshot (androidx.compose.runtime.snapshots.Snapshot) as the files hold it. */
package m0;

import androidx.collection.MutableScatterSet;
import androidx.compose.runtime.snapshots.MutableSnapshot;
import androidx.compose.runtime.snapshots.Snapshot;

public final class b_2 {
    public final Snapshot snapshot;

    public b_2(Snapshot snapshot) {
        this.snapshot = snapshot;
    }

    public int d() {
        return snapshot.getId();
    }

    /** The states this snapshot has changed and not yet applied (MutableSnapshot.modified), or null. */
    public Modified getH() {
        MutableScatterSet<?> set = snapshot instanceof MutableSnapshot
                ? ((MutableSnapshot) snapshot).getModified$runtime_release() : null;
        return set == null ? null : new Modified(set);
    }

    /** androidx.collection's MutableScatterSet: h() is isNotEmpty(). */
    public static final class Modified {
        public final MutableScatterSet<?> real;

        Modified(MutableScatterSet<?> real) {
            this.real = real;
        }

        public boolean h() {
            return real.isNotEmpty();
        }
    }
}
