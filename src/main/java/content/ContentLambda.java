/* Compose content (a @Composable () -> Unit, compiled as a Function2 of composer and $changed). */
package content;

import kotlin.jvm.functions.Function2;

public interface ContentLambda extends Function2<Object, Object, Object> {
}
