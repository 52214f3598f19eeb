/*
 * Builds once, at class load, the single TypeScale that MaterialTheme hands to ThemeSetup.provide;
 * nothing in it depends on configuration or API level.
 */
package app.theme;

import font.TextWeight;

import material.TypeScale;

import text.TextStyleSpec;

import units.TextUnits;

public abstract class TypographyDefaults {
    /**
     * TypeScale takes its twelve TextStyleSpec entries positionally, so order matters: the first
     * unit value runs 32, 28, 24, 22, 16, 14, 16, 14, 12, 14, 12, 11 and the fourth 40, 36, 32,
     * 28, 24, 20, 24, 20, 16, 20, 16, 16. baseWeight is the default, with accentWeight in the
     * sixth and ninth entries, bodyWeight in the seventh and altBodyWeight in the eighth.
     */
    public static final TypeScale typography = new TypeScale(new TextStyleSpec(TextUnits.fromInt(32), TextWeight.baseWeight, TextUnits.fromInt(0), TextUnits.fromInt(40), 16646009), new TextStyleSpec(TextUnits.fromInt(28), TextWeight.baseWeight, TextUnits.fromInt(0), TextUnits.fromInt(36), 16646009), new TextStyleSpec(TextUnits.fromInt(24), TextWeight.baseWeight, TextUnits.fromInt(0), TextUnits.fromInt(32), 16646009), new TextStyleSpec(TextUnits.fromInt(22), TextWeight.baseWeight, TextUnits.fromInt(0), TextUnits.fromInt(28), 16646009), new TextStyleSpec(TextUnits.fromInt(16), TextWeight.baseWeight, TextUnits.fromDouble(0.15), TextUnits.fromInt(24), 16646009), new TextStyleSpec(TextUnits.fromInt(14), TextWeight.accentWeight, TextUnits.fromDouble(0.1), TextUnits.fromInt(20), 16646009), new TextStyleSpec(TextUnits.fromInt(16), TextWeight.bodyWeight, TextUnits.fromDouble(0.15), TextUnits.fromInt(24), 16646009), new TextStyleSpec(TextUnits.fromInt(14), TextWeight.altBodyWeight, TextUnits.fromDouble(0.25), TextUnits.fromInt(20), 16646009), new TextStyleSpec(TextUnits.fromInt(12), TextWeight.accentWeight, TextUnits.fromDouble(0.4), TextUnits.fromInt(16), 16646009), new TextStyleSpec(TextUnits.fromInt(14), TextWeight.baseWeight, TextUnits.fromDouble(0.1), TextUnits.fromInt(20), 16646009), new TextStyleSpec(TextUnits.fromInt(12), TextWeight.baseWeight, TextUnits.fromDouble(0.5), TextUnits.fromInt(16), 16646009), new TextStyleSpec(TextUnits.fromInt(11), TextWeight.baseWeight, TextUnits.fromDouble(0.5), TextUnits.fromInt(16), 16646009), 7);
}
