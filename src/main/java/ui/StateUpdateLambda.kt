// The option picker's choice handler: writes the chosen option into the state it holds (variant 1, the one the files make).
package ui

import androidx.compose.runtime.MutableState

@Suppress("UNCHECKED_CAST")
class StateUpdateLambda<T>(@JvmField val state: MutableState<T>, @JvmField val variant: Int) : (Any?) -> Any {
    override fun invoke(value: Any?): Any {
        state.value = value as T
        return Unit
    }
}
