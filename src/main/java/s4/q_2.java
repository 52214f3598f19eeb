/* kotlinx.coroutines' ProducerScope under the name the files cast a producer block's receiver to. */
package s4;

import kotlinx.coroutines.channels.ProducerScope;

public interface q_2 extends ProducerScope<Object> {
}
