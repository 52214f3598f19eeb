/* The coroutine scope of a composition (rememberCoroutineScope) as the files hold it. */
package app.coroutine.impl

import kotlinx.coroutines.CoroutineScope

class f0_2(@JvmField val scope: CoroutineScope)
