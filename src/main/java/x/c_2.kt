/*
 * material-ripple's CommonRippleNode as the files read it: a draw node whose running ripples, keyed by
 * press, sit in A (g removes one). It draws its content only; the ripple drawing is private to material-ripple.
 */
package x

import androidx.collection.MutableScatterMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.DrawModifierNode

class c_2 : Modifier.Node(), DrawModifierNode {
    @JvmField
    val A = Ripples()

    override fun ContentDrawScope.draw() = drawContent()

    class Ripples {
        @JvmField
        val real = MutableScatterMap<o.k_2, j_2>()

        fun g(press: o.k_2) = real.remove(press)
    }
}
