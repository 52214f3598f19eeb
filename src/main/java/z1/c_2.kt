/* The paragraph measurer's font state: h its font-family resolver, m the resolutions still being tracked (newest first). */
package z1

import app.coroutine.impl.r2_2

class c_2(@JvmField val h: Any?) {
    @JvmField var m: r2_2? = null
}
