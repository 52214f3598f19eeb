/* The hash step of a Kotlin data class's hashCode, as the files call it. */
package app.coroutine.impl;

public final class n_2 {
    private n_2() {
    }

    public static int d(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /** prefix + value, as a string template compiles. */
    public static String e(String prefix, int value) {
        return prefix + value;
    }
}
