/* Compose runtime's RememberManager (internal there), handed to an applied operation; nothing here calls it. */
package app.coroutine.impl

interface ApplyContext
