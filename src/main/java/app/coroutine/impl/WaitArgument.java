/* A value the files only pass to WaitingValue.await (its members are not called). */
package app.coroutine.impl;

public final class WaitArgument {
}
