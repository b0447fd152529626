/*
 * Wraps the third-party content in a surface filling the whole screen, with its background taken
 * from the colour scheme in the composition and ThirdPartyScreenContent built as the inner
 * composable lambda.
 */
package com.daltalin.vault.file.ui.settings;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import app.ui.ComposeCalls;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Scaffold for the third-party screen: the colour comes from the composition local, and the
 * content is built from this activity.
 */
public final class ThirdPartySurface extends Lambda implements Function2 {
    /**
     * Stored so ThirdPartyScreenContent can be created for this activity whenever the surface
     * composes.
     */
    public final ThirdPartyActivity activity;

    public ThirdPartySurface(ThirdPartyActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        if ((((Number) changed).intValue() & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Reading LocalColorScheme with consume ties this surface to the scheme AppTheme
            // supplies, so it recomposes when that scheme changes.
            ComposeCalls.Surface(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), null, ComposeCalls.getBackground(composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, 0.0F, 0.0F, null, (Function2) ComposableLambdaKt.composableLambda(composer, 1384644635, true, new ThirdPartyScreenContent(activity)), composer, 12582918, 0x7a);
        }
        return Unit.INSTANCE;
    }
}
