/* Compose runtime's SlotWriter (internal there), handed to an applied operation; nothing here calls it. */
package app.coroutine.impl

interface NodeScope
