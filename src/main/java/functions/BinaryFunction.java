/* kotlin.jvm.functions.Function2 under the name the files implement two-argument lambdas by. */
package functions;

import kotlin.jvm.functions.Function2;

public interface BinaryFunction extends Function2<Object, Object, Object> {
}
