/*
 * Restart block that MaterialTheme stores on its RestartScope; it keeps the theme arguments and,
 * when invoked, calls MaterialTheme again with them.
 */
package app.theme;

import composition.ComposerFlags;
import composition.GroupComposer;

import content.ContentLambda;

import functions.TwoArgFunction;

import lambdas.ArityLambda;

import values.NoValue;

public final class ThemeContentLambda extends ArityLambda implements TwoArgFunction {
    public final ContentLambda content;
    public final boolean darkTheme;
    public final boolean dynamicColor;

    public ThemeContentLambda(boolean darkTheme, boolean dynamicColor, ContentLambda content, int changed) {
        // Arity 2 matches invoke's composer and flags arguments.
        super(2);
        this.darkTheme = darkTheme;
        this.dynamicColor = dynamicColor;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        GroupComposer composer = (GroupComposer) composerObject;
        ((Number) flagsObject).intValue();
        // The changed value for the re-run always comes from updateChangedFlags(385), whatever
        // flags are passed.
        int changedFlags = ComposerFlags.updateChangedFlags(385);
        MaterialThemeKt.MaterialTheme(this.darkTheme, this.dynamicColor, this.content, composer, changedFlags);
        return NoValue.INSTANCE;
    }
}
