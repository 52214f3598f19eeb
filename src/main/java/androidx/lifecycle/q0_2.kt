/* androidx.lifecycle's viewModelScope under the name the files call. */
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

object q0_2 {
    @JvmStatic
    fun f(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}
