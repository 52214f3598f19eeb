/*
 * Holds the app's fixed light and dark color values, each converted once at class initialisation
 * by Compose's Color(long) (ColorKt.Color) from a packed literal. MaterialThemeKt reads these fields to build its
 * two static color schemes, and that first read runs this class's static block, so every value is
 * assigned before it is used.
 */
package app.theme;

import androidx.compose.ui.graphics.ColorKt;

public abstract class ColorTokens {
    /**
     * Each field holds the long that Color returns, not the packed literal itself; every name
     * ending in Light has a Dark partner, and because all are final the static block below must
     * assign each exactly once.
     */
    public static final long backgroundDark;
    public static final long backgroundLight;
    public static final long errorContainerDark;
    public static final long errorContainerLight;
    public static final long errorDark;
    public static final long errorLight;
    public static final long inverseOnSurfaceDark;
    public static final long inverseOnSurfaceLight;
    public static final long inverseSurfaceDark;
    public static final long inverseSurfaceLight;
    public static final long onBackgroundDark;
    public static final long onBackgroundLight;
    public static final long onErrorContainerDark;
    public static final long onErrorContainerLight;
    public static final long onErrorDark;
    public static final long onErrorLight;
    public static final long onPrimaryContainerDark;
    public static final long onPrimaryContainerLight;
    public static final long onPrimaryDark;
    public static final long onPrimaryLight;
    public static final long onSecondaryContainerDark;
    public static final long onSecondaryContainerLight;
    public static final long onSecondaryDark;
    public static final long onSecondaryLight;
    public static final long onSurfaceDark;
    public static final long onSurfaceLight;
    public static final long onSurfaceVariantDark;
    public static final long onSurfaceVariantLight;
    public static final long onTertiaryContainerDark;
    public static final long onTertiaryContainerLight;
    public static final long onTertiaryDark;
    public static final long onTertiaryLight;
    public static final long outlineDark;
    public static final long outlineLight;
    public static final long outlineVariantDark;
    public static final long outlineVariantLight;
    public static final long primaryContainerDark;
    public static final long primaryContainerLight;
    public static final long primaryDark;
    public static final long primaryLight;
    public static final long secondaryContainerDark;
    public static final long secondaryContainerLight;
    public static final long secondaryDark;
    public static final long secondaryLight;
    public static final long surfaceDark;
    public static final long surfaceLight;
    public static final long surfaceVariantDark;
    public static final long surfaceVariantLight;
    public static final long tertiaryContainerDark;
    public static final long tertiaryContainerLight;
    public static final long tertiaryDark;
    public static final long tertiaryLight;

    static {
        // Assignment order does not matter here, since no field reads another; entries are grouped
        // as role, on-role, container and on-container, light before dark.
        primaryLight = ColorKt.Color(4286731520L);
        primaryDark = ColorKt.Color(4294949189L);
        // The same literal as onSecondaryLight, onTertiaryLight and surfaceLight; changing one of
        // these does not change the others.
        onPrimaryLight = ColorKt.Color(4294967295L);
        onPrimaryDark = ColorKt.Color(4282723072L);
        primaryContainerLight = ColorKt.Color(4294958510L);
        primaryContainerDark = ColorKt.Color(4284628992L);
        onPrimaryContainerLight = ColorKt.Color(4280948736L);
        // Reuses the primaryContainerLight literal; secondary and tertiary follow the same
        // pattern, with each onContainerDark equal to its containerLight.
        onPrimaryContainerDark = ColorKt.Color(4294958510L);
        secondaryLight = ColorKt.Color(4285487936L);
        secondaryDark = ColorKt.Color(4292723618L);
        onSecondaryLight = ColorKt.Color(4294967295L);
        onSecondaryDark = ColorKt.Color(4282265110L);
        secondaryContainerLight = ColorKt.Color(4294631100L);
        secondaryContainerDark = ColorKt.Color(4283843627L);
        onSecondaryContainerLight = ColorKt.Color(4280752388L);
        onSecondaryContainerDark = ColorKt.Color(4294631100L);
        tertiaryLight = ColorKt.Color(4283524160L);
        tertiaryDark = ColorKt.Color(4290301602L);
        onTertiaryLight = ColorKt.Color(4294967295L);
        onTertiaryDark = ColorKt.Color(4280562966L);
        tertiaryContainerLight = ColorKt.Color(4292078268L);
        tertiaryContainerDark = ColorKt.Color(4282010667L);
        onTertiaryContainerLight = ColorKt.Color(4279246852L);
        onTertiaryContainerDark = ColorKt.Color(4292078268L);
        // backgroundLight and backgroundDark each use a literal found nowhere else in this block.
        backgroundLight = ColorKt.Color(4290386715L);
        backgroundDark = ColorKt.Color(4294948009L);
        onBackgroundLight = ColorKt.Color(4294957780L);
        onBackgroundDark = ColorKt.Color(4287823878L);
        surfaceLight = ColorKt.Color(4294967295L);
        surfaceDark = ColorKt.Color(4285005827L);
        onSurfaceLight = ColorKt.Color(4282449921L);
        // onSurfaceDark reuses the onBackgroundLight literal.
        onSurfaceDark = ColorKt.Color(4294957780L);
        surfaceVariantLight = ColorKt.Color(4294769916L);
        surfaceVariantDark = ColorKt.Color(4280228630L);
        // onSurfaceVariantLight shares its literal with surfaceVariantDark, and
        // onSurfaceVariantDark appears again as inverseOnSurfaceDark and outlineDark.
        onSurfaceVariantLight = ColorKt.Color(4280228630L);
        onSurfaceVariantDark = ColorKt.Color(4293583321L);
        // The inverse pairs repeat the surfaceVariant and onSurfaceVariant literals exactly, light
        // for light and dark for dark.
        inverseSurfaceLight = ColorKt.Color(4294769916L);
        inverseSurfaceDark = ColorKt.Color(4280228630L);
        inverseOnSurfaceLight = ColorKt.Color(4280228630L);
        inverseOnSurfaceDark = ColorKt.Color(4293583321L);
        errorLight = ColorKt.Color(4293976271L);
        errorDark = ColorKt.Color(4283385145L);
        // onErrorLight takes the same literal as errorDark.
        onErrorLight = ColorKt.Color(4283385145L);
        onErrorDark = ColorKt.Color(4292068532L);
        errorContainerLight = ColorKt.Color(4286674279L);
        errorContainerDark = ColorKt.Color(4288450432L);
        onErrorContainerLight = ColorKt.Color(4294569958L);
        onErrorContainerDark = ColorKt.Color(4281477146L);
        outlineLight = ColorKt.Color(4281610282L);
        outlineDark = ColorKt.Color(4293583321L);
        // outlineVariantLight repeats primaryDark's literal and outlineVariantDark repeats
        // primaryContainerDark's, so the outline variants match those primary values only as long
        // as the literals are edited together.
        outlineVariantLight = ColorKt.Color(4294949189L);
        outlineVariantDark = ColorKt.Color(4284628992L);
    }
}
