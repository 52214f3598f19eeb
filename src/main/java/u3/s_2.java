/* Kotlin's empty list (emptyList()) under the name the files read. */
package u3;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class s_2 {
    public static final List d = CollectionsKt.emptyList();

    private s_2() {
    }
}
