/*
 * Builds once, at class load, the single TypeScale whose Typography MaterialTheme hands to material3's MaterialTheme;
 * nothing in it depends on configuration or API level.
 */
package app.theme;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import material.TypeScale;

import text.TextStyleSpec;

public abstract class TypographyDefaults {
    /**
     * TypeScale takes its twelve TextStyleSpec entries positionally, so order matters: the first
     * unit value runs 32, 28, 24, 22, 16, 14, 16, 14, 12, 14, 12, 11 and the fourth 40, 36, 32,
     * 28, 24, 20, 24, 20, 16, 20, 16, 16. FontWeight Normal is the default, with Medium in the
     * sixth and ninth entries.
     */
    public static final TypeScale typography = new TypeScale(new TextStyleSpec(TextUnitKt.getSp(32), FontWeight.Companion.getNormal(), TextUnitKt.getSp(0), TextUnitKt.getSp(40), 16646009), new TextStyleSpec(TextUnitKt.getSp(28), FontWeight.Companion.getNormal(), TextUnitKt.getSp(0), TextUnitKt.getSp(36), 16646009), new TextStyleSpec(TextUnitKt.getSp(24), FontWeight.Companion.getNormal(), TextUnitKt.getSp(0), TextUnitKt.getSp(32), 16646009), new TextStyleSpec(TextUnitKt.getSp(22), FontWeight.Companion.getNormal(), TextUnitKt.getSp(0), TextUnitKt.getSp(28), 16646009), new TextStyleSpec(TextUnitKt.getSp(16), FontWeight.Companion.getNormal(), TextUnitKt.getSp(0.15), TextUnitKt.getSp(24), 16646009), new TextStyleSpec(TextUnitKt.getSp(14), FontWeight.Companion.getMedium(), TextUnitKt.getSp(0.1), TextUnitKt.getSp(20), 16646009), new TextStyleSpec(TextUnitKt.getSp(16), FontWeight.Companion.getNormal(), TextUnitKt.getSp(0.15), TextUnitKt.getSp(24), 16646009), new TextStyleSpec(TextUnitKt.getSp(14), FontWeight.Companion.getNormal(), TextUnitKt.getSp(0.25), TextUnitKt.getSp(20), 16646009), new TextStyleSpec(TextUnitKt.getSp(12), FontWeight.Companion.getMedium(), TextUnitKt.getSp(0.4), TextUnitKt.getSp(16), 16646009), new TextStyleSpec(TextUnitKt.getSp(14), FontWeight.Companion.getNormal(), TextUnitKt.getSp(0.1), TextUnitKt.getSp(20), 16646009), new TextStyleSpec(TextUnitKt.getSp(12), FontWeight.Companion.getNormal(), TextUnitKt.getSp(0.5), TextUnitKt.getSp(16), 16646009), new TextStyleSpec(TextUnitKt.getSp(11), FontWeight.Companion.getNormal(), TextUnitKt.getSp(0.5), TextUnitKt.getSp(16), 16646009), 7);
}
