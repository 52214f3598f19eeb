// Where giving a drive its address stands: waiting, written, or failed.
package app.devices

enum class DeviceItemState {
    Idle,
    Success,
    Error,
}
