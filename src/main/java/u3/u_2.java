/* Kotlin's empty set (emptySet()) under the name the files read. */
package u3;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class u_2 {
    public static final Set d = SetsKt.emptySet();

    private u_2() {
    }
}
