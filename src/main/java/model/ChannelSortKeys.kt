// The order the channel labels are listed in: by station, then by parameter.
package model

object ChannelSortKeys {
    @JvmField
    val firstKey: g4.c_2 = object : g4.c_2 {
        override fun invoke(setting: Any?): Any? = (setting as ChannelSetting).station
    }

    @JvmField
    val secondKey: g4.c_2 = object : g4.c_2 {
        override fun invoke(setting: Any?): Any? = (setting as ChannelSetting).param
    }
}
