/* Compose's Composer as the files hold it: one thin wrapper around the real one, under R8's names and the plain ones. */
package app.coroutine.impl

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import composition.RestartScope
import k1.e_2
import k1.k_2

@OptIn(InternalComposeApi::class)
@Suppress("UNCHECKED_CAST")
class r_2(@JvmField val c: Composer) {
    /** The compound key hash and the inserting flag as fields, brought up to date by every call through this wrapper. */
    @JvmField var P = 0
    @JvmField var O = false

    init { sync() }

    private fun sync() {
        P = c.compoundKeyHash
        O = c.inserting
    }

    fun z(): Boolean = c.skipping
    fun isSkipping(): Boolean = c.skipping
    fun N() { c.skipToGroupEnd(); sync() }
    fun skipToGroupEnd() = N()
    fun k(local: u2_2): Any? = local.wrap(c.consume(local.local))
    fun consume(local: u2_2): Any? = k(local)
    fun T(key: Int) { c.startReplaceGroup(key); sync() }
    fun S(key: Int) { c.startReplaceableGroup(key); sync() }
    fun startReplaceableGroup(key: Int) = S(key)

    /** Ends a node (true) or a replaceable group (false). */
    fun q(isNode: Boolean) { if (isNode) c.endNode() else c.endReplaceGroup(); sync() }
    fun end(isNode: Boolean) = q(isNode)
    fun m(): o1_2 = o1_2(c.currentCompositionLocalMap)
    fun W() { c.startReusableNode(); sync() }
    fun l(factory: k_2) { c.createNode(factory.f); sync() }
    fun f0() { c.useNode(); sync() }
    fun I(): Any? = c.rememberedValue()
    fun c0(value: Any?) = c.updateRememberedValue(value)
    fun b(value: Any?, block: e_2) = c.apply(value, block.f as Function2<Any?, Any?, Unit>)
    fun f(value: Any?): Boolean = c.changed(value)
    fun startRestartGroup(key: Int): r_2 { c.startRestartGroup(key); sync(); return this }
    fun endRestartGroup(): RestartScope? = c.endRestartGroup().also { sync() }?.let { RestartScope(it) }
    fun startDefaults() { c.startDefaults(); sync() }
    fun endDefaults() { c.endDefaults(); sync() }
    fun isDefaultsInvalid(): Boolean = c.defaultsInvalid
}
