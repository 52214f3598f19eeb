/* Compose's TypefaceResult.Immutable: a resolved typeface (value) that never changes. */
package text

class ImmutableTypeface(@JvmField val value: Any)
