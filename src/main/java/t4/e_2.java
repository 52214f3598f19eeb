/*
 * Flow collectors sharing one class. Case 2 is the interaction collector of a material ripple node
 * (x.a_2), whose handling is private to material-ripple, so it cannot run.
 */
package t4;

public final class e_2 implements h_2 {
    public final Object a;
    public final Object b;
    public final int caseId;

    public e_2(Object a, Object b, int caseId) {
        this.a = a;
        this.b = b;
        this.caseId = caseId;
    }

    @Override
    public Object a(Object value, x3.d_2 continuation) {
        throw new t3.f_2("the ripple node's interaction handling is private to material-ripple");
    }
}
