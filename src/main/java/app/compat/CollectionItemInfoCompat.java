/* androidx.core's AccessibilityNodeInfoCompat.CollectionItemInfoCompat: wraps a framework CollectionItemInfo. */
package app.compat;

public class CollectionItemInfoCompat {

    public final Object info;

    CollectionItemInfoCompat(Object info) {
        this.info = info;
    }
}
