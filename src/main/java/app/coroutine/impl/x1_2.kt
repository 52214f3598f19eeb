/* A no-argument action over two captured values; variant 0 (a device row's tap) hands second to the function first. */
package app.coroutine.impl

@Suppress("UNCHECKED_CAST")
class x1_2(@JvmField val first: Any?, @JvmField val variant: Int, @JvmField val second: Any?) : Function0<Unit> {
    override fun invoke() {
        (first as (Any?) -> Any?)(second)
    }
}
