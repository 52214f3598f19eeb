/* A Compose foundation gestures value that the files only pass along; none of its members is called. */
package n;

public final class i0_2 {
}
