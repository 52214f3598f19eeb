/*
 * Supplies a default value through c(), which returns c0.d_2.D(null, z0_2.i); INSTANCE is one
 * shared object constructed with 0.
 */
package app.devices;

import app.coroutine.impl.z0_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LocalDefaultLambda extends Lambda<Object> implements Function0<Object> {
    public static final LocalDefaultLambda INSTANCE = new LocalDefaultLambda(0);

    public LocalDefaultLambda(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        return app.coroutine.impl.d_2.D(null, z0_2.i);
    }
}
