/* Kotlin's NotImplementedError (final, so this is an Error of the same kind) under the name the files throw. */
package t3;

public final class f_2 extends Error {
    public f_2(String message) {
        super(message);
    }
}
