/* A Compose snapshot (androidx.compose.runtime.snapshots.Snapshot) as the files hold it. */
package m0;

import androidx.compose.runtime.snapshots.Snapshot;

public final class b_2 {
    public final Snapshot snapshot;

    public b_2(Snapshot snapshot) {
        this.snapshot = snapshot;
    }

    public int d() {
        return snapshot.getId();
    }
}
