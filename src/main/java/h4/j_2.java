/* Kotlin's lambda base class (kotlin.jvm.internal.Lambda) under the name the files extend. */
package h4;

public abstract class j_2 extends kotlin.jvm.internal.Lambda<Object> {
    public j_2(int arity) {
        super(arity);
    }
}
