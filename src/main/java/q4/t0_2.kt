/* kotlinx.coroutines.Job under the name the files hold one by. */
package q4

import kotlinx.coroutines.Job

interface t0_2 : Job
