/*
 * Supplies a default value through invoke(), which returns a new mutableStateOf(null) under the
 * structural equality policy; INSTANCE is one
 * shared object constructed with 0.
 */
package app.devices;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LocalDefaultLambda extends Lambda<Object> implements Function0<Object> {
    public static final LocalDefaultLambda INSTANCE = new LocalDefaultLambda(0);

    public LocalDefaultLambda(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        return SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    }
}
