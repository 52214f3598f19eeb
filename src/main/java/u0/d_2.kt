/* Compose's geometry Rect (a data class) under the name the files build: a, b, c, d are left, top, right, bottom. */
package u0

data class d_2(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float)
