/* A Compose foundation gestures value that the files only pass along; none of its members is called. */
package app.coroutine.impl;

public final class GesturesValue {
}
