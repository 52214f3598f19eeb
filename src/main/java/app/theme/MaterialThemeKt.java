/*
 * Chooses the app theme's color scheme and passes it, with shared shapes, typography and the
 * caller's content, to material3's MaterialTheme. Two fixed schemes built once from ColorTokens at class
 * load serve as fallbacks. MaterialTheme works inside a restart group on the given Composer:
 * it may skip entirely, otherwise it resolves darkTheme and dynamicColor defaults from the
 * configuration, then picks platform color resources, a device tonal palette or a fixed scheme by
 * API level. Before returning it stores a ThemeContentLambda on the restart scope so the same call
 * can be run again with the captured arguments.
 */
package app.theme;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import material.ColorResourceHelper;
import material.ColorSchemes;
import material.DynamicPalettes;
import material.PaletteTones;
import material.TypeScale;

public abstract class MaterialThemeKt {
    /**
     * Fixed fallbacks used when dynamicColor is false or the device is below API 31; as static
     * finals built once, every fallback call returns one of these same two instances.
     */
    public static final ColorScheme DarkColorScheme;
    public static final ColorScheme LightColorScheme;

    static {
        // Reading ColorTokens fields here initialises that class first, so each token already
        // holds its converted value when the schemes below are built.
        long primaryDark = ColorTokens.primaryDark;
        long onPrimaryDark = ColorTokens.onPrimaryDark;
        long primaryContainerDark = ColorTokens.primaryContainerDark;
        long onPrimaryContainerDark = ColorTokens.onPrimaryContainerDark;
        long outlineVariantDark = ColorTokens.outlineVariantDark;
        long secondaryDark = ColorTokens.secondaryDark;
        long onSecondaryDark = ColorTokens.onSecondaryDark;
        long secondaryContainerDark = ColorTokens.secondaryContainerDark;
        long onSecondaryContainerDark = ColorTokens.onSecondaryContainerDark;
        long tertiaryDark = ColorTokens.tertiaryDark;
        long onTertiaryDark = ColorTokens.onTertiaryDark;
        long tertiaryContainerDark = ColorTokens.tertiaryContainerDark;
        long onTertiaryContainerDark = ColorTokens.onTertiaryContainerDark;
        long backgroundDark = ColorTokens.backgroundDark;
        long surfaceDark = ColorTokens.surfaceDark;
        long onBackgroundDark = ColorTokens.onBackgroundDark;
        long onSurfaceDark = ColorTokens.onSurfaceDark;
        long surfaceVariantDark = ColorTokens.surfaceVariantDark;
        long onSurfaceVariantDark = ColorTokens.onSurfaceVariantDark;
        long inverseSurfaceDark = ColorTokens.inverseSurfaceDark;
        long inverseOnSurfaceDark = ColorTokens.inverseOnSurfaceDark;
        long outlineDark = ColorTokens.outlineDark;
        long onErrorContainerDark = ColorTokens.onErrorContainerDark;
        // darkScheme takes colors positionally, in the order listed here rather than ColorTokens'
        // field order, so a new token must go into its matching slot; the zero arguments and the
        // two trailing ints close this call and the light one identically.
        DarkColorScheme = ColorSchemes.darkScheme(primaryDark, onPrimaryDark, primaryContainerDark, onPrimaryContainerDark, outlineVariantDark, secondaryDark, onSecondaryDark, secondaryContainerDark, onSecondaryContainerDark, tertiaryDark, onTertiaryDark, tertiaryContainerDark, onTertiaryContainerDark, surfaceVariantDark, onSurfaceVariantDark, inverseSurfaceDark, inverseOnSurfaceDark, ColorTokens.errorDark, ColorTokens.onErrorDark, 0L, outlineDark, onErrorContainerDark, backgroundDark, surfaceDark, onBackgroundDark, onSurfaceDark, ColorTokens.errorContainerDark, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -133693440, 15);
        long primaryLight = ColorTokens.primaryLight;
        long onPrimaryLight = ColorTokens.onPrimaryLight;
        long primaryContainerLight = ColorTokens.primaryContainerLight;
        long onPrimaryContainerLight = ColorTokens.onPrimaryContainerLight;
        long outlineVariantLight = ColorTokens.outlineVariantLight;
        long secondaryLight = ColorTokens.secondaryLight;
        long onSecondaryLight = ColorTokens.onSecondaryLight;
        long secondaryContainerLight = ColorTokens.secondaryContainerLight;
        long onSecondaryContainerLight = ColorTokens.onSecondaryContainerLight;
        long tertiaryLight = ColorTokens.tertiaryLight;
        long onTertiaryLight = ColorTokens.onTertiaryLight;
        long tertiaryContainerLight = ColorTokens.tertiaryContainerLight;
        long onTertiaryContainerLight = ColorTokens.onTertiaryContainerLight;
        long backgroundLight = ColorTokens.backgroundLight;
        long onBackgroundLight = ColorTokens.onBackgroundLight;
        long surfaceLight = ColorTokens.surfaceLight;
        long onSurfaceLight = ColorTokens.onSurfaceLight;
        long surfaceVariantLight = ColorTokens.surfaceVariantLight;
        long onSurfaceVariantLight = ColorTokens.onSurfaceVariantLight;
        // Fills the same slots as the dark call, each dark token swapped for its light namesake.
        LightColorScheme = ColorSchemes.lightScheme(primaryLight, onPrimaryLight, primaryContainerLight, onPrimaryContainerLight, outlineVariantLight, secondaryLight, onSecondaryLight, secondaryContainerLight, onSecondaryContainerLight, tertiaryLight, onTertiaryLight, tertiaryContainerLight, onTertiaryContainerLight, surfaceVariantLight, onSurfaceVariantLight, ColorTokens.inverseSurfaceLight, ColorTokens.inverseOnSurfaceLight, ColorTokens.errorLight, ColorTokens.onErrorLight, 0L, ColorTokens.outlineLight, ColorTokens.onErrorContainerLight, backgroundLight, surfaceLight, onBackgroundLight, onSurfaceLight, ColorTokens.errorContainerLight, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -133693440, 15);
    }

    /**
     * changed carries the caller's bit flags, which steer the skip test and the defaults check
     * below; content is never reassigned and reaches material3's MaterialTheme as passed.
     */
    public static final void MaterialTheme(boolean darkTheme, boolean dynamicColor, Function2<? super Composer, ? super Integer, Unit> content, Composer composer, int changed) {
        // Opens the restart group closed by endRestartGroup at the end; both the skip path and the
        // full path reach that close, keeping the composer's groups balanced.
        composer.startRestartGroup(-1045150812);
        // Skip when nothing relevant changed and the composer allows skipping.
        if (((changed | 0x32) & 0x2db) == 146 && composer.getSkipping()) {
            // The test ORs in 0x32 and keeps bits 0, 1, 3, 4, 6, 7 and 9 through 0x2db; bits 1 and
            // 4 are then always set, so it equals 146, bits 1, 4 and 7, only when changed has bit
            // 7 set and bits 0, 3, 6 and 9 clear. For changed = 128, 128 | 50 = 178 and 178 & 731
            // = 146, so skipping is possible; for changed = 0 the result is 18 and the body runs.
            composer.skipToGroupEnd();
        } else {
            // startDefaults and endDefaults bracket only the resolution of darkTheme and
            // dynamicColor; the scheme group opens after endDefaults.
            composer.startDefaults();
            // With bit 0 of changed set and defaults still valid, the caller's darkTheme and
            // dynamicColor are kept; in every other case both are overwritten, so passed values
            // are otherwise ignored.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                // Default: dark when the configuration's night-mode bits say so, dynamic color on.
                darkTheme = (((Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).uiMode & 0x30) == 32;
                // Worked values: uiMode 0x21 masked with 0x30 gives 0x20, equal to 32, so
                // darkTheme is true; 0x11 gives 0x10 and the light side follows. Because
                // dynamicColor is forced here, a defaulted call on API 31 or later never reaches
                // the static schemes.
                dynamicColor = true;
            }
            composer.endDefaults();
            // This replaceable group wraps only the scheme choice and is closed by
            // composer.endReplaceableGroup(); every branch below falls through to that close.
            composer.startReplaceableGroup(-1294196418);
            ColorScheme colorScheme;
            // Three-way choice: platform color resources on API 34 and up, a device tonal palette
            // on 31 to 33, and the static schemes below 31 or when dynamicColor is false.
            if (dynamicColor) {
                int sdk = Build.VERSION.SDK_INT;
                if (sdk >= 31) {
                    // The context is consumed only on API 31 and up, so the composition local is
                    // read solely on the dynamic path.
                    Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                    ColorResourceHelper colors = ColorResourceHelper.INSTANCE;
                    if (darkTheme) {
                        if (sdk >= 34) {
                            // Each getColor resolves one platform color resource into the long
                            // form the scheme builders take; these system_* resources were added
                            // in API 34, which is why this branch sits behind that check.
                            long primary = colors.getColor(context, android.R.color.system_primary_dark);
                            long onPrimary = colors.getColor(context, android.R.color.system_on_primary_dark);
                            long primaryContainer = colors.getColor(context, android.R.color.system_primary_container_dark);
                            long onPrimaryContainer = colors.getColor(context, android.R.color.system_on_primary_container_dark);
                            // A light-side primary fills the fifth darkScheme slot, and surface
                            // and onSurface are likewise read from the light set; the light branch
                            // below mirrors this by reading the same three from the dark set.
                            long primaryLight = colors.getColor(context, android.R.color.system_primary_light);
                            long secondary = colors.getColor(context, android.R.color.system_secondary_dark);
                            long onSecondary = colors.getColor(context, android.R.color.system_on_secondary_dark);
                            long secondaryContainer = colors.getColor(context, android.R.color.system_secondary_container_dark);
                            long onSecondaryContainer = colors.getColor(context, android.R.color.system_on_secondary_container_dark);
                            long tertiary = colors.getColor(context, android.R.color.system_tertiary_dark);
                            long onTertiary = colors.getColor(context, android.R.color.system_on_tertiary_dark);
                            long tertiaryContainer = colors.getColor(context, android.R.color.system_tertiary_container_dark);
                            long onTertiaryContainer = colors.getColor(context, android.R.color.system_on_tertiary_container_dark);
                            long background = colors.getColor(context, android.R.color.system_background_dark);
                            long onBackground = colors.getColor(context, android.R.color.system_on_background_dark);
                            long surface = colors.getColor(context, android.R.color.system_surface_dark);
                            long onSurface = colors.getColor(context, android.R.color.system_on_surface_dark);
                            long surfaceVariant = colors.getColor(context, android.R.color.system_surface_variant_dark);
                            long onSurfaceVariant = colors.getColor(context, android.R.color.system_on_surface_variant_dark);
                            long surfaceLight = colors.getColor(context, android.R.color.system_surface_light);
                            long onSurfaceLight = colors.getColor(context, android.R.color.system_on_surface_light);
                            long outline = colors.getColor(context, android.R.color.system_outline_dark);
                            long outlineVariant = colors.getColor(context, android.R.color.system_outline_variant_dark);
                            long surfaceBright = colors.getColor(context, android.R.color.system_surface_bright_dark);
                            long surfaceDim = colors.getColor(context, android.R.color.system_surface_dim_dark);
                            long surfaceContainer = colors.getColor(context, android.R.color.system_surface_container_dark);
                            long surfaceContainerHigh = colors.getColor(context, android.R.color.system_surface_container_high_dark);
                            long surfaceContainerHighest = colors.getColor(context, android.R.color.system_surface_container_highest_dark);
                            long surfaceContainerLow = colors.getColor(context, android.R.color.system_surface_container_low_dark);
                            long surfaceContainerLowest = colors.getColor(context, android.R.color.system_surface_container_lowest_dark);
                            // system_primary_dark is resolved a second time inline for a later
                            // slot; compared with the static schemes, real colors now fill the
                            // surface bright, dim and container slots near the end, leaving fewer
                            // zero arguments.
                            colorScheme = ColorSchemes.darkScheme(primary, onPrimary, primaryContainer, onPrimaryContainer, primaryLight, secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer, onTertiaryContainer, background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant, colors.getColor(context, android.R.color.system_primary_dark), surfaceLight, onSurfaceLight, 0L, 0L, 0L, 0L, outline, outlineVariant, 0L, surfaceBright, surfaceContainer, surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow, surfaceContainerLowest, surfaceDim, 331350016, 0);
                        } else {
                            // Below API 34 the dark scheme is assembled from tone steps of one
                            // palette, read once by fromContext, rather than from named resources.
                            PaletteTones palette = DynamicPalettes.fromContext(context);
                            long primary80 = palette.primary80;
                            long primary20 = palette.primary20;
                            long primary30 = palette.primary30;
                            long primary90 = palette.primary90;
                            long primary40 = palette.primary40;
                            long secondary80 = palette.secondary80;
                            long secondary20 = palette.secondary20;
                            long secondary30 = palette.secondary30;
                            long secondary90 = palette.secondary90;
                            long tertiary80 = palette.tertiary80;
                            long tertiary20 = palette.tertiary20;
                            long tertiary30 = palette.tertiary30;
                            long tertiary90 = palette.tertiary90;
                            long neutral6 = palette.neutral6;
                            long neutral90 = palette.neutral90;
                            long neutralVariant30 = palette.neutralVariant30;
                            // Each tone fills the slot its API 34 counterpart fills: tone 80 where
                            // system_primary_dark goes, 20 for onPrimary, 30 for the container and
                            // 90 for its on-color, the same pattern repeating for secondary and
                            // tertiary; neutral6 and neutral90 each fill two slots, and neutral
                            // shades 0 to 24 fill the tail.
                            colorScheme = ColorSchemes.darkScheme(primary80, primary20, primary30, primary90, primary40, secondary80, secondary20, secondary30, secondary90, tertiary80, tertiary20, tertiary30, tertiary90, neutral6, neutral90, neutral6, neutral90, neutralVariant30, palette.neutralVariant80, primary80, neutral90, palette.neutral20, 0L, 0L, 0L, 0L, palette.neutralVariant60, neutralVariant30, palette.neutral0, palette.neutral24, palette.neutral12, palette.neutral17, palette.neutral22, palette.neutral10, palette.neutral4, neutral6, 62914560, 0);
                        }
                    } else if (sdk >= 34) {
                        // Light counterpart of the API 34 dark branch with the same slot order,
                        // each _dark resource swapped for its _light one.
                        long primary = colors.getColor(context, android.R.color.system_primary_light);
                        long onPrimary = colors.getColor(context, android.R.color.system_on_primary_light);
                        long primaryContainer = colors.getColor(context, android.R.color.system_primary_container_light);
                        long onPrimaryContainer = colors.getColor(context, android.R.color.system_on_primary_container_light);
                        long primaryDark = colors.getColor(context, android.R.color.system_primary_dark);
                        long secondary = colors.getColor(context, android.R.color.system_secondary_light);
                        long onSecondary = colors.getColor(context, android.R.color.system_on_secondary_light);
                        long secondaryContainer = colors.getColor(context, android.R.color.system_secondary_container_light);
                        long onSecondaryContainer = colors.getColor(context, android.R.color.system_on_secondary_container_light);
                        long tertiary = colors.getColor(context, android.R.color.system_tertiary_light);
                        long onTertiary = colors.getColor(context, android.R.color.system_on_tertiary_light);
                        long tertiaryContainer = colors.getColor(context, android.R.color.system_tertiary_container_light);
                        long onTertiaryContainer = colors.getColor(context, android.R.color.system_on_tertiary_container_light);
                        long background = colors.getColor(context, android.R.color.system_background_light);
                        long onBackground = colors.getColor(context, android.R.color.system_on_background_light);
                        long surface = colors.getColor(context, android.R.color.system_surface_light);
                        long onSurface = colors.getColor(context, android.R.color.system_on_surface_light);
                        long surfaceVariant = colors.getColor(context, android.R.color.system_surface_variant_light);
                        long onSurfaceVariant = colors.getColor(context, android.R.color.system_on_surface_variant_light);
                        long surfaceDark = colors.getColor(context, android.R.color.system_surface_dark);
                        long onSurfaceDark = colors.getColor(context, android.R.color.system_on_surface_dark);
                        long outline = colors.getColor(context, android.R.color.system_outline_light);
                        long outlineVariant = colors.getColor(context, android.R.color.system_outline_variant_light);
                        long surfaceBright = colors.getColor(context, android.R.color.system_surface_bright_light);
                        long surfaceDim = colors.getColor(context, android.R.color.system_surface_dim_light);
                        long surfaceContainer = colors.getColor(context, android.R.color.system_surface_container_light);
                        long surfaceContainerHigh = colors.getColor(context, android.R.color.system_surface_container_high_light);
                        long surfaceContainerHighest = colors.getColor(context, android.R.color.system_surface_container_highest_light);
                        long surfaceContainerLow = colors.getColor(context, android.R.color.system_surface_container_low_light);
                        long surfaceContainerLowest = colors.getColor(context, android.R.color.system_surface_container_lowest_light);
                        colorScheme = ColorSchemes.lightScheme(primary, onPrimary, primaryContainer, onPrimaryContainer, primaryDark, secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer, onTertiaryContainer, background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant, colors.getColor(context, android.R.color.system_primary_light), surfaceDark, onSurfaceDark, 0L, 0L, 0L, 0L, outline, outlineVariant, 0L, surfaceBright, surfaceContainer, surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow, surfaceContainerLowest, surfaceDim, 331350016, 0);
                    } else {
                        // Light tones invert the dark pattern: 40 takes the primary slot, 100 sits
                        // on it, 90 is the container and 10 sits on the container, against 80, 20,
                        // 30 and 90 in the dark palette branch.
                        PaletteTones palette = DynamicPalettes.fromContext(context);
                        long primary40 = palette.primary40;
                        long primary100 = palette.primary100;
                        long primary90 = palette.primary90;
                        long primary10 = palette.primary10;
                        long primary80 = palette.primary80;
                        long secondary40 = palette.secondary40;
                        long secondary100 = palette.secondary100;
                        long secondary90 = palette.secondary90;
                        long secondary10 = palette.secondary10;
                        long tertiary40 = palette.tertiary40;
                        long tertiary100 = palette.tertiary100;
                        long tertiary90 = palette.tertiary90;
                        long tertiary10 = palette.tertiary10;
                        long neutral98 = palette.neutral98;
                        long neutral10 = palette.neutral10;
                        long neutral90 = palette.neutral90;
                        long neutralVariant30 = palette.neutralVariant30;
                        long neutral20 = palette.neutral20;
                        long neutral95 = palette.neutral95;
                        long neutralVariant50 = palette.neutralVariant50;
                        long neutralVariant80 = palette.neutralVariant80;
                        long neutral0 = palette.neutral0;
                        long neutral87 = palette.neutral87;
                        // neutral98 fills both background and surface slots and neutral10 both
                        // their on-colors, while the tail draws on neutral shades 87 to 100, plus
                        // neutral0 in the slot the API 34 call leaves at zero.
                        colorScheme = ColorSchemes.lightScheme(primary40, primary100, primary90, primary10, primary80, secondary40, secondary100, secondary90, secondary10, tertiary40, tertiary100, tertiary90, tertiary10, neutral98, neutral10, neutral98, neutral10, palette.neutralVariant90, neutralVariant30, primary40, neutral20, neutral95, 0L, 0L, 0L, 0L, neutralVariant50, neutralVariant80, neutral0, neutral98, palette.neutral94, palette.neutral92, neutral90, palette.neutral96, palette.neutral100, neutral87, 62914560, 0);
                    }
                } else {
                    // Below API 31 dynamicColor has no effect: the static scheme matching
                    // darkTheme is used even when it is true.
                    colorScheme = darkTheme ? DarkColorScheme : LightColorScheme;
                }
            } else {
                // With dynamicColor false the choice depends on darkTheme alone, on any API level.
                colorScheme = darkTheme ? DarkColorScheme : LightColorScheme;
            }
            composer.endReplaceableGroup();
            TypeScale typography = TypographyDefaults.typography;
            // Passes the chosen scheme with the shared ShapeTokens and TypographyDefaults
            // values, so only the colors vary from one call to the next.
            androidx.compose.material3.MaterialThemeKt.MaterialTheme(colorScheme, ShapeTokens.shapes, typography.typography, content, composer, 3504, 0);
        }
        // The returned scope can be null, as the check shows; only a non-null scope receives a
        // restart block.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Captures darkTheme and dynamicColor as they stand here, after any defaulting, and
            // hands the constructor content and the original changed value too.
            scope.updateScope((Function2) new ThemeContentLambda(darkTheme, dynamicColor, content, changed));
        }
    }
}
