/* Kotlin's File.writeText (FilesKt) under the name the files call. */
package a;

import java.io.File;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;

public final class a_2 {
    private a_2() {
    }

    public static void W(File file, String text) {
        FilesKt.writeText(file, text, Charsets.UTF_8);
    }
}
