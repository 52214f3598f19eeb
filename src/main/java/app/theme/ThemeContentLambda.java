/*
 * Restart block that MaterialTheme sets on its restart scope (ScopeUpdateScope.updateScope); it keeps the theme arguments and,
 * when invoked, calls MaterialTheme again with them.
 */
package app.theme;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ThemeContentLambda extends Lambda<Object> implements Function2<Object, Object, Object> {
    public final Function2<? super Composer, ? super Integer, Unit> content;
    public final boolean darkTheme;
    public final boolean dynamicColor;

    public ThemeContentLambda(boolean darkTheme, boolean dynamicColor, Function2<? super Composer, ? super Integer, Unit> content, int changed) {
        // Arity 2 matches invoke's composer and flags arguments.
        super(2);
        this.darkTheme = darkTheme;
        this.dynamicColor = dynamicColor;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        Composer composer = (Composer) composerObject;
        ((Number) flagsObject).intValue();
        // The changed value for the re-run always comes from updateChangedFlags(385), whatever
        // flags are passed.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(385);
        MaterialThemeKt.MaterialTheme(this.darkTheme, this.dynamicColor, this.content, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
