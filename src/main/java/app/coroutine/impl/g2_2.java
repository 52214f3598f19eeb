/* Suspend blocks sharing one class; case 5's body is not in the files, so it cannot run. */
package app.coroutine.impl;

public final class g2_2 implements g4.e_2 {
    public final Object a;
    public final int caseId;

    public g2_2(Object a, x3.d_2 completion, int caseId) {
        this.a = a;
        this.caseId = caseId;
    }

    @Override
    public Object f(Object receiver, Object continuation) {
        throw new t3.f_2("g2_2 case " + caseId + " is not in the files");
    }
}
