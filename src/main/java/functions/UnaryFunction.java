/* kotlin.jvm.functions.Function1 under the name the files implement one-argument lambdas by. */
package functions;

import kotlin.jvm.functions.Function1;

public interface UnaryFunction extends Function1<Object, Object> {
}
