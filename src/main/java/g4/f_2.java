/* kotlin.jvm.functions.Function3 whose body is b(a, b, c). */
package g4;

import java.io.Serializable;

import kotlin.jvm.functions.Function3;

public interface f_2 extends Function3<Object, Object, Object, Object> {
    Object b(Object first, Object second, Serializable third);

    @Override
    default Object invoke(Object first, Object second, Object third) {
        return b(first, second, (Serializable) third);
    }
}
