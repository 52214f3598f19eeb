// The order the channel labels are listed in: by station, then by parameter.
package model

object ChannelSortKeys {
    @JvmField
    val firstKey: (Any?) -> Any? = { setting -> (setting as ChannelSetting).station }

    @JvmField
    val secondKey: (Any?) -> Any? = { setting -> (setting as ChannelSetting).param }
}
