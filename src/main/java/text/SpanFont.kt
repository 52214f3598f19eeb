/* A Compose SpanStyle's font fields as the files read them (style and synthesis each as its packed int in a Value). */
package text

import androidx.compose.ui.text.SpanStyle

class SpanFont(span: SpanStyle) {
    @JvmField val fontWeight = span.fontWeight
    @JvmField val fontStyle = span.fontStyle?.let { Value(it.value) }
    @JvmField val fontSynthesis = span.fontSynthesis?.let { Value(syntheses.indexOf(it)) }
    @JvmField val fontFamily = span.fontFamily

    class Value(@JvmField val value: Int)
}
