// How a device was reached: offLine until it is heard from, then by the path its last packet came.
package app.core

enum class ConnectionType {
    offLine,
    ap,
    p2p,
    broadcast,
    psp,
    post,
}
