/* A ComposableLambda as the Compose content type the caller expects: a plain JVM cast, as ComposableLambda implements
 * each arity, where Kotlin's checked cast to a function type would ask it for one arity. */
package content

@Suppress("UNCHECKED_CAST")
fun <T> Any.content(): T = this as T
