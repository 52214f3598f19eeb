/* material3's dynamicTonalPalette(context): the device's palette (API 31+), its tones copied into PaletteTones. */
package material;

import android.content.Context;

import androidx.compose.material3.DynamicTonalPaletteKt;

import java.lang.reflect.Field;

public final class DynamicPalettes {
    private DynamicPalettes() {
    }

    public static PaletteTones fromContext(Context context) {
        Object palette = DynamicTonalPaletteKt.dynamicTonalPalette(context);
        PaletteTones tones = new PaletteTones();
        try {
            // The palette keeps each tone in a field of the same name (a packed colour).
            for (Field field : PaletteTones.class.getFields()) {
                Field tone = palette.getClass().getDeclaredField(field.getName());
                tone.setAccessible(true);
                field.setLong(tones, tone.getLong(palette));
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return tones;
    }
}
