/* Compose's TypefaceResult.Immutable: a resolved typeface (d) that never changes. */
package w1

class r_2(@JvmField val d: Any)
