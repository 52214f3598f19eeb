/* Kotlin's collection copies (CollectionsKt.toList, toMutableList) under the name the files call. */
package u3;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class k_2 {
    private k_2() {
    }

    public static List i0(Iterable items) {
        return CollectionsKt.toList(items);
    }

    public static ArrayList j0(Iterable items) {
        return new ArrayList(CollectionsKt.toMutableList(items));
    }
}
