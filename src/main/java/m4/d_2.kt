/* Kotlin's IntProgression under the name the files build: e is its last element. */
package m4

class d_2(start: Int, endInclusive: Int, step: Int) {
    @JvmField
    val e = IntProgression.fromClosedRange(start, endInclusive, step).last
}
