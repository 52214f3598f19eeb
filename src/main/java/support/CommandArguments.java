/* Kotlin's result helpers (kotlin.ResultKt) under the name the files call. */
package support;

public final class CommandArguments {
    private CommandArguments() {
    }

    /** Throws the exception a failed resume carries; a value passes. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
