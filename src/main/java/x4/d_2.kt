/* kotlinx.coroutines' default dispatcher (Dispatchers.Default) as a context the files hold. */
package x4

import kotlinx.coroutines.Dispatchers

class d_2 internal constructor() : x3.j_2(Dispatchers.Default)
