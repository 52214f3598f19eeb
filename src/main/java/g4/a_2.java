/* kotlin.jvm.functions.Function0 whose body is c(). */
package g4;

import kotlin.jvm.functions.Function0;

public interface a_2 extends Function0<Object> {
    Object c();

    @Override
    default Object invoke() {
        return c();
    }
}
