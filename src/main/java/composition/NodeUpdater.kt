/* Compose's Updater.set (a member of a value class, which Java can't call): applies block to the node being emitted when value is new. */
package composition

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

object NodeUpdater {
    @JvmStatic
    fun <T, V> set(composer: Composer, value: V, block: T.(V) -> Unit) = Updater<T>(composer).set(value, block)
}
