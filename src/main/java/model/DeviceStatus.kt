// Where the single-device ID workflow stands.
package model

enum class DeviceStatus {
    Idle,
    IdReady,
    Written,
}
