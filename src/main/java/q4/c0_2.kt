/* kotlinx.coroutines.Dispatchers under the name the files read: a is Dispatchers.Default. */
package q4

object c0_2 {
    @JvmField
    val a = x4.d_2()
}
