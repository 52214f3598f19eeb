/*
 * Kotlin's result helpers (kotlin.ResultKt) under the name the files call. The same name is also
 * androidx.core's AccessibilityViewCommand.CommandArguments, which the app.compat argument tags extend.
 */
package support;

import androidx.core.view.accessibility.AccessibilityViewCommand;

public abstract class CommandArguments extends AccessibilityViewCommand.CommandArguments {
    protected CommandArguments() {
    }

    /** Throws the exception a failed resume carries; a value passes. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
