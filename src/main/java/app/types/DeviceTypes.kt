// The kinds of device a gateway announces, by the ordinal it sends as A. A device in BootLoader mode is not registered.
package app.types

enum class DeviceTypes {
    TWF102,
    BootLoader,
}
