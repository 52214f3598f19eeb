// How a status text is coloured: Idle in the outline colour, Success in primary, Error in the error colour.
package status

enum class StatusLevel { Idle, Success, Error }
