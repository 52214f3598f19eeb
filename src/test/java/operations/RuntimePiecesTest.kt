/*
 * Checks two runtime helpers. The first test checks that `collectSlots`, run inside a `sequence`
 * builder over a `SlotMap`, yields only the values still in the map, and yields nothing for an
 * empty map. The second test checks that `NodeLifecycleBridge.DEFAULT`, applied through a
 * `NodeHolder` around an applier, calls `onReuse` exactly once on the applier's current node.
 */
package operations

import androidx.collection.emptyScatterMap
import androidx.collection.mutableScatterMapOf
import androidx.compose.runtime.AbstractApplier
import app.coroutine.impl.ApplyContext
import app.coroutine.impl.NodeCallback
import app.coroutine.impl.NodeHolder
import app.coroutine.impl.NodeScope
import org.junit.Assert.assertEquals
import org.junit.Test
import slots.SlotMap
import slots.collectSlots

class RuntimePiecesTest {

    @Test
    fun collectSlotsYieldsFullSlotsOnly() {
        val map = mutableScatterMapOf<Int, String>()
        for (i in 1..20) map[i] = "v$i"
        // Removing the even keys 2 to 20 leaves the ten odd keys 1, 3, ..., 19, so exactly "v1",
        // "v3", ..., "v19" should come out.
        for (i in 2..20 step 2) map.remove(i)
        // The values are sorted before comparing because a scatter map's iteration order is
        // unspecified.
        val values = sequence { collectSlots(SlotMap(map)) }.map { it as String }.sorted().toList()
        assertEquals((1..19 step 2).map { "v$it" }.sorted(), values)
        assertEquals(0, sequence { collectSlots(SlotMap(emptyScatterMap<Int, String>())) }.count())
    }

    @Test
    fun defaultBridgeActivatesTheCurrentNode() {
        var reused = 0
        val node = object : NodeCallback {
            override fun onReuse() { reused++ }
            override fun onDeactivate() {}
            override fun onRelease() {}
        }
        // `AbstractApplier` starts with its current node set to the root it is given, so `node` is
        // the node the bridge sees as current.
        val applier = object : AbstractApplier<Any>(node) {
            override fun insertTopDown(index: Int, instance: Any) {}
            override fun insertBottomUp(index: Int, instance: Any) {}
            override fun remove(index: Int, count: Int) {}
            override fun move(from: Int, to: Int, count: Int) {}
            override fun onClear() {}
        }
        NodeLifecycleBridge.DEFAULT.applyLifecycle(object : OperationArgs {}, NodeHolder(applier), object : NodeScope {}, object : ApplyContext {})
        assertEquals(1, reused)
    }
}
