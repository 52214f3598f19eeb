/* A read-only view of a state flow (asStateFlow) that keeps the flow it reads in d. */
package t4

import kotlinx.coroutines.flow.StateFlow

class s_2<T>(@JvmField val d: g0_2<T>) : StateFlow<T> by d
