/* Compose's MonotonicFrameClock as the files hold one: the real clock in real. */
package app.coroutine.impl;

import androidx.compose.runtime.MonotonicFrameClock;

public final class a1_2 {
    public final MonotonicFrameClock real;

    public a1_2(MonotonicFrameClock real) {
        this.real = real;
    }
}
