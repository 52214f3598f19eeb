/* Kotlin's in-place sort (CollectionsKt.sortWith) under the name the files call. */
package u3;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class p_2 {
    private p_2() {
    }

    public static void V(List list, Comparator comparator) {
        CollectionsKt.sortWith(list, comparator);
    }
}
