/* Compose runtime's OperationArgContainer (internal there): an operation's arguments; nothing here reads them. */
package operations

interface OperationArgs
