/* kotlinx.coroutines.Job under the name the files hold one by: b(cause) cancels it. */
package q4

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job

interface t0_2 : Job {
    fun b(cause: CancellationException?) = cancel(cause)
}
