/*
 * Restart block that MaterialTheme stores on its RestartScope; it keeps the theme arguments and,
 * when invoked, calls MaterialTheme again with them.
 */
package app.theme;

import app.coroutine.impl.d_2;
import app.coroutine.impl.r_2;

import content.ContentLambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ThemeContentLambda extends Lambda<Object> implements Function2<Object, Object, Object> {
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
        r_2 composer = (r_2) composerObject;
        ((Number) flagsObject).intValue();
        // The changed value for the re-run always comes from updateChangedFlags(385), whatever
        // flags are passed.
        int changedFlags = d_2.N(385);
        MaterialThemeKt.MaterialTheme(this.darkTheme, this.dynamicColor, this.content, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
