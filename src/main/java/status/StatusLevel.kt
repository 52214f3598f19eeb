// How a status text is coloured (SectionContentLambda variant 4): the address job's own state, Idle, Success or Error.
package status

typealias StatusLevel = app.devices.DeviceItemState
