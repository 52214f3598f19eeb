/*
 * Covers two SectionContentLambda variants and LocalDefaultLambda. Variant 0 applies a resolved
 * typeface span to a range of a SpannableString. Variant 1, run inside a composition, returns an
 * indication modifier that must be the same object on later passes. LocalDefaultLambda must yield
 * a new state holding null on each call.
 */
package app.ui.cards

import android.text.SpannableString
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.android.style.TypefaceSpan
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.createFontFamilyResolver
import androidx.test.core.app.ApplicationProvider
import app.devices.LocalDefaultLambda
import indication.IndicationDrawModifier
import indication.RememberedIndication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import text.CapturedReceiver
import text.FontResolver
import text.ParagraphFontState
import text.SpanFont

@RunWith(RobolectricTestRunner::class)
class SectionContentLambdaTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun variantZeroSpansTheResolvedTypeface() {
        val resolver = createFontFamilyResolver(ApplicationProvider.getApplicationContext<android.content.Context>())
        val text = SpannableString("0123456789")
        // No weight, style, synthesis: Normal, 0, 1 (All), resolve's defaults.
        SectionContentLambda(text, 0, CapturedReceiver(ParagraphFontState(FontResolver(resolver))))
            .invoke(SpanFont(SpanStyle(fontFamily = FontFamily.Serif)), 2, 7)
        val span = text.getSpans(0, text.length, TypefaceSpan::class.java).single()
        assertEquals(listOf(2, 7), listOf(text.getSpanStart(span), text.getSpanEnd(span)))
        // The span holds the very typeface object the resolver gives for Serif, not an equal copy.
        assertSame(resolver.resolve(FontFamily.Serif).value, span.typeface)
    }

    @Test
    fun variantOneRemembersItsObjectAcrossPasses() {
        val pass = mutableIntStateOf(0)
        val seen = mutableListOf<Any>()
        rule.setContent {
            // Reading pass subscribes this content to it, so setting it to 1 forces a second pass.
            pass.intValue
            val source = remember { MutableInteractionSource() }
            seen += SectionContentLambda(RememberedIndication(LocalIndication.current), 1, source)
                .invoke(Modifier, currentComposer, 0)
        }
        rule.runOnIdle { pass.intValue = 1 }
        rule.waitForIdle()
        // The second pass returns the same modifier object as the first, so it was remembered, not
        // rebuilt.
        assertSame(seen[0] as IndicationDrawModifier, seen[1])
    }

    @Test
    fun localDefaultIsAFreshStateHoldingNull() {
        val state = LocalDefaultLambda.INSTANCE.invoke() as MutableState<*>
        assertNull(state.value)
        // A second invoke gives a different state object.
        assertNotSame(state, LocalDefaultLambda.INSTANCE.invoke())
    }
}
