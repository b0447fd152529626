/*
 * Shows the About screen with Jetpack Compose. onCreate sets the theme, then installs a content
 * lambda that wraps AboutSurface in AppTheme. AboutSurface, AboutScreenContent and
 * AboutFinishFunction pass this activity down so the content can call finish on it.
 */
package com.daltalin.vault.file.ui.settings;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.daltalin.vault.file.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import ui.theme.AppTheme;

public final class AboutActivity extends ComponentActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the window is created with this theme.
        setTheme(R.style.Theme_App);
        super.onCreate(savedInstanceState);
        class AboutContentLambda extends Lambda implements Function2 {
            public AboutContentLambda() {
                super(2);
            }

            @Override
            public final Object invoke(Object obj, Object changed) {
                Composer composer = (Composer) obj;
                // When the change flags show no changed input and the composer may skip, the body
                // is skipped and the previous output is kept.
                if ((((Number) changed).intValue() & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    AppTheme.Theme(false, (Function2) ComposableLambdaKt.composableLambda(composer, 1526615190, true, new AboutSurface(AboutActivity.this)), composer, 48, 1);
                }
                return Unit.INSTANCE;
            }
        }
        ComponentActivityKt.setContent(AboutActivity.this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(973646412, true, new AboutContentLambda()));
    }
}
