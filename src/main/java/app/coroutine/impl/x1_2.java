/* No-argument lambdas sharing one class, caseId picking the body; case 0 (a device row's tap) hands b to the function a, case 1 drops a window-layout listener. */
package app.coroutine.impl;

public final class x1_2 implements g4.a_2 {
    public final Object a;
    public final int caseId;
    public final Object b;

    public x1_2(Object a, int caseId, Object b) {
        this.a = a;
        this.caseId = caseId;
        this.b = b;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object c() {
        switch (caseId) {
            case 0:
                ((kotlin.jvm.functions.Function1<Object, Object>) a).invoke(b);
                return t3.m_2.a;
            case 1: // SuspendBlock's WindowInfoTrackerImpl awaitClose action: removes the layout listener
                ((f3.j_2) a).b.a((androidx.core.util.Consumer<Object>) b);
                return t3.m_2.a;
            default:
                throw new t3.f_2("x1_2 case " + caseId + " is not written");
        }
    }
}
