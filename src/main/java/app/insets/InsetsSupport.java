/* androidx.core's ViewCompat root-insets support class, which the holder touches before reading root insets. */
package app.insets;

final class InsetsSupport {
    static int initToken;

    private InsetsSupport() {
    }
}
