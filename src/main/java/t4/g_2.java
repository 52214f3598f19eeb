/* A kotlinx.coroutines Flow as the files hold it: c(collector, continuation) collects the real flow. */
package t4;

import kotlinx.coroutines.flow.Flow;

public final class g_2 {
    public final Flow<Object> real;

    public g_2(Flow<Object> real) {
        this.real = real;
    }

    public Object c(h_2 collector, x3.d_2 continuation) {
        return real.collect(collector, continuation);
    }
}
