/* Compose UI's GlobalSnapshotManager as the files read it: sent is its "notification sent" flag (private there). */
package app.coroutine.impl;

import java.util.concurrent.atomic.AtomicBoolean;

public final class GlobalSnapshotManager {
    public static final AtomicBoolean sent = new AtomicBoolean(false);

    private GlobalSnapshotManager() {
    }
}
