/* A kotlinx.coroutines Channel as the files hold it (made by s4.i_2.a): the real channel, reached through r_2 too. */
package s4

import kotlinx.coroutines.channels.Channel

class b_2(private val real: Channel<Any?>) : r_2, Channel<Any?> by real
