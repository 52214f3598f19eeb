/* material3's darkColorScheme and lightColorScheme in their compiled default-arguments form: 36 packed colours, then
 * the two masks of the ones that take their defaults. */
package material

import androidx.compose.material3.ColorScheme
import composition.Compiled
import java.lang.invoke.MethodHandle

object ColorSchemes {
    private const val OWNER = "androidx.compose.material3.ColorSchemeKt"
    private val dark = Compiled.method(OWNER, "darkColorScheme-C-Xl9yA\$default", Long::class.javaPrimitiveType!!)
    private val light = Compiled.method(OWNER, "lightColorScheme-C-Xl9yA\$default", Long::class.javaPrimitiveType!!)

    private fun build(builder: MethodHandle, a: LongArray) =
        builder.invokeWithArguments(a.take(36) + listOf(a[36].toInt(), a[37].toInt(), null)) as ColorScheme

    @JvmStatic
    fun darkScheme(vararg colorsAndMasks: Long): ColorScheme = build(dark, colorsAndMasks)

    @JvmStatic
    fun lightScheme(vararg colorsAndMasks: Long): ColorScheme = build(light, colorsAndMasks)
}
