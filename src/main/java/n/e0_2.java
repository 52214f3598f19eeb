/* Kotlin's Result check (kotlin.ResultKt.throwOnFailure) under the name the files call: F rethrows a failed raw result. */
package n;

public final class e0_2 {
    private e0_2() {
    }

    public static void F(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
