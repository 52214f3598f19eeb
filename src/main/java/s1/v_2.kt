/* A Compose SpanStyle's font fields as the files read them: c weight, d style, e synthesis (each value in a), f family. */
package s1

import androidx.compose.ui.text.SpanStyle

class v_2(span: SpanStyle) {
    @JvmField val c = span.fontWeight
    @JvmField val d = span.fontStyle?.let { Value(it.value) }
    @JvmField val e = span.fontSynthesis?.let { Value(w1.syntheses.indexOf(it)) }
    @JvmField val f = span.fontFamily

    class Value(@JvmField val a: Int)
}
