/* The collector of collectAsStateWithLifecycle (lifecycle-runtime-compose): case 1 writes each value into the produced state. */
package l3;

import androidx.compose.runtime.MutableState;

public final class a_2 implements t4.h_2 {
    private final Object target;

    public a_2(Object target, int caseId) {
        this.target = target;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object a(Object value, x3.d_2 continuation) {
        ((MutableState<Object>) target).setValue(value);
        return t3.m_2.a;
    }
}
