/*
 * Holds the app's fixed light and dark color values, each converted once at class initialisation
 * by ColorFactory.fromArgb from a packed literal. MaterialThemeKt reads these fields to build its
 * two static color schemes, and that first read runs this class's static block, so every value is
 * assigned before it is used.
 */
package app.theme;

import graphics.ColorFactory;

public abstract class ColorTokens {
    /**
     * Each field holds the long that fromArgb returns, not the packed literal itself; every name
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
        primaryLight = ColorFactory.fromArgb(4286731520L);
        primaryDark = ColorFactory.fromArgb(4294949189L);
        // The same literal as onSecondaryLight, onTertiaryLight and surfaceLight; changing one of
        // these does not change the others.
        onPrimaryLight = ColorFactory.fromArgb(4294967295L);
        onPrimaryDark = ColorFactory.fromArgb(4282723072L);
        primaryContainerLight = ColorFactory.fromArgb(4294958510L);
        primaryContainerDark = ColorFactory.fromArgb(4284628992L);
        onPrimaryContainerLight = ColorFactory.fromArgb(4280948736L);
        // Reuses the primaryContainerLight literal; secondary and tertiary follow the same
        // pattern, with each onContainerDark equal to its containerLight.
        onPrimaryContainerDark = ColorFactory.fromArgb(4294958510L);
        secondaryLight = ColorFactory.fromArgb(4285487936L);
        secondaryDark = ColorFactory.fromArgb(4292723618L);
        onSecondaryLight = ColorFactory.fromArgb(4294967295L);
        onSecondaryDark = ColorFactory.fromArgb(4282265110L);
        secondaryContainerLight = ColorFactory.fromArgb(4294631100L);
        secondaryContainerDark = ColorFactory.fromArgb(4283843627L);
        onSecondaryContainerLight = ColorFactory.fromArgb(4280752388L);
        onSecondaryContainerDark = ColorFactory.fromArgb(4294631100L);
        tertiaryLight = ColorFactory.fromArgb(4283524160L);
        tertiaryDark = ColorFactory.fromArgb(4290301602L);
        onTertiaryLight = ColorFactory.fromArgb(4294967295L);
        onTertiaryDark = ColorFactory.fromArgb(4280562966L);
        tertiaryContainerLight = ColorFactory.fromArgb(4292078268L);
        tertiaryContainerDark = ColorFactory.fromArgb(4282010667L);
        onTertiaryContainerLight = ColorFactory.fromArgb(4279246852L);
        onTertiaryContainerDark = ColorFactory.fromArgb(4292078268L);
        // backgroundLight and backgroundDark each use a literal found nowhere else in this block.
        backgroundLight = ColorFactory.fromArgb(4290386715L);
        backgroundDark = ColorFactory.fromArgb(4294948009L);
        onBackgroundLight = ColorFactory.fromArgb(4294957780L);
        onBackgroundDark = ColorFactory.fromArgb(4287823878L);
        surfaceLight = ColorFactory.fromArgb(4294967295L);
        surfaceDark = ColorFactory.fromArgb(4285005827L);
        onSurfaceLight = ColorFactory.fromArgb(4282449921L);
        // onSurfaceDark reuses the onBackgroundLight literal.
        onSurfaceDark = ColorFactory.fromArgb(4294957780L);
        surfaceVariantLight = ColorFactory.fromArgb(4294769916L);
        surfaceVariantDark = ColorFactory.fromArgb(4280228630L);
        // onSurfaceVariantLight shares its literal with surfaceVariantDark, and
        // onSurfaceVariantDark appears again as inverseOnSurfaceDark and outlineDark.
        onSurfaceVariantLight = ColorFactory.fromArgb(4280228630L);
        onSurfaceVariantDark = ColorFactory.fromArgb(4293583321L);
        // The inverse pairs repeat the surfaceVariant and onSurfaceVariant literals exactly, light
        // for light and dark for dark.
        inverseSurfaceLight = ColorFactory.fromArgb(4294769916L);
        inverseSurfaceDark = ColorFactory.fromArgb(4280228630L);
        inverseOnSurfaceLight = ColorFactory.fromArgb(4280228630L);
        inverseOnSurfaceDark = ColorFactory.fromArgb(4293583321L);
        errorLight = ColorFactory.fromArgb(4293976271L);
        errorDark = ColorFactory.fromArgb(4283385145L);
        // onErrorLight takes the same literal as errorDark.
        onErrorLight = ColorFactory.fromArgb(4283385145L);
        onErrorDark = ColorFactory.fromArgb(4292068532L);
        errorContainerLight = ColorFactory.fromArgb(4286674279L);
        errorContainerDark = ColorFactory.fromArgb(4288450432L);
        onErrorContainerLight = ColorFactory.fromArgb(4294569958L);
        onErrorContainerDark = ColorFactory.fromArgb(4281477146L);
        outlineLight = ColorFactory.fromArgb(4281610282L);
        outlineDark = ColorFactory.fromArgb(4293583321L);
        // outlineVariantLight repeats primaryDark's literal and outlineVariantDark repeats
        // primaryContainerDark's, so the outline variants match those primary values only as long
        // as the literals are edited together.
        outlineVariantLight = ColorFactory.fromArgb(4294949189L);
        outlineVariantDark = ColorFactory.fromArgb(4284628992L);
    }
}
