/* Compose UI's GlobalSnapshotManager as the files read it: b is its "notification sent" flag (private there). */
package l1;

import java.util.concurrent.atomic.AtomicBoolean;

public final class k1_2 {
    public static final AtomicBoolean b = new AtomicBoolean(false);

    private k1_2() {
    }
}
