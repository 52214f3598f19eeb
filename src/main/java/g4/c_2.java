/* kotlin.jvm.functions.Function1 under the name the files hold one-argument functions by. */
package g4;

import kotlin.jvm.functions.Function1;

public interface c_2 extends Function1<Object, Object> {
}
