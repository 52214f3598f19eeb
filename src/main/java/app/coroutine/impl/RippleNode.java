/* material-ripple's RippleNode as the files pass it to its interaction collector; its members are private there. */
package app.coroutine.impl;

public final class RippleNode {
}
