/*
 * Checks which primary colour MaterialTheme puts in LocalColorScheme under a night configuration
 * at API levels 35, 33 and 30. One composition calls MaterialTheme three times with an explicit
 * composer, setting SDK_INT by reflection before each call. The content lambda, built with
 * composableLambdaInstance, records the primary it reads. The file-level suppression and opt-in
 * let the test use these internal Compose APIs.
 */
@file:Suppress("INVISIBLE_REFERENCE")
@file:OptIn(InternalComposeApi::class)

package app.theme

import android.content.Context
import android.os.Build
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.test.core.app.ApplicationProvider
import content.content
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class MaterialThemeTest {
    @get:Rule
    val rule = createComposeRule()
    private val context = ApplicationProvider.getApplicationContext<Context>()

    /**
     * Overwrites the static Build.VERSION.SDK_INT, so every API-level check after this call sees
     * the given level.
     */
    private fun sdk(level: Int) = ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", level)

    @After
    fun restore() = sdk(35)

    @Test
    @Config(qualifiers = "night")
    fun darkSchemeFollowsTheApiLevel() {
        // A first composition takes the defaults: dark from the night configuration, dynamic colour on. System colours
        // from API 34, a tonal palette on 31 to 33, the static scheme below 31.
        val levels = listOf(35, 33, 30)
        sdk(33)
        // The expected colours are worked out before composing: the tonal palette primary at 33
        // and the system primary dark colour resource at 35.
        val palette = dynamicDarkColorScheme(context).primary.value.toLong()
        sdk(35)
        val system = Color(context.getColor(android.R.color.system_primary_dark)).value.toLong()
        val primaries = mutableListOf<Long>()
        rule.setContent {
            for (level in levels) {
                sdk(level)
                // Reads the colour scheme the enclosing theme provides and records its primary as
                // a raw long for comparison.
                val content = composableLambdaInstance(1, true, { composer: Any?, _: Any? -> primaries += (composer as Composer).consume(LocalColorScheme).primary.value.toLong() })
                MaterialThemeKt.MaterialTheme(false, false, content.content(), currentComposer, 0)
            }
            sdk(35)
        }
        rule.waitForIdle()
        // Only the first three are compared, because a later recomposition runs the content again
        // and adds more entries.
        assertEquals(listOf(system, palette, ColorTokens.primaryDark), primaries.take(3))
    }
}
