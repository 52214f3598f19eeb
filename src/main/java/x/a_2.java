/* material-ripple's RippleNode as the files pass it to its interaction collector; its members are private there. */
package x;

public final class a_2 {
}
