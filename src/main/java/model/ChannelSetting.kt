// One channel's setting as a gateway reports it: device id I, parameter P, station S, name N and content C.
package model

class ChannelSetting(
    @JvmField val id: Int,
    @JvmField val param: Int,
    @JvmField val station: Int,
    @JvmField val name: String,
    @JvmField val content: String,
)
