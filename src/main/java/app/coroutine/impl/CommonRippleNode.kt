/*
 * material-ripple's CommonRippleNode as the files read it: a draw node whose running ripples, keyed by
 * press, sit in ripples. It draws its content only; the ripple drawing is private to material-ripple.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package app.coroutine.impl

import androidx.collection.MutableScatterMap
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.material.ripple.RippleAnimation
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.DrawModifierNode

class CommonRippleNode : Modifier.Node(), DrawModifierNode {
    @JvmField
    internal val ripples = MutableScatterMap<PressInteraction.Press, RippleAnimation>()

    override fun ContentDrawScope.draw() = drawContent()
}
