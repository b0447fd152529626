/*
 * Presents the third-party screen with Compose. onCreate sets the app theme, then installs content
 * that wraps ThirdPartySurface in AppTheme. ThirdPartySurface, ThirdPartyScreenContent and
 * ThirdPartyFinishFunction pass this activity along so the screen content can close it via finish.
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

public final class ThirdPartyActivity extends ComponentActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Set ahead of super.onCreate so the window is built with this theme.
        setTheme(R.style.Theme_App);
        super.onCreate(savedInstanceState);
        class ThirdPartyContentLambda extends Lambda implements Function2 {
            public ThirdPartyContentLambda() {
                super(2);
            }

            @Override
            public final Object invoke(Object obj, Object changed) {
                Composer composer = (Composer) obj;
                // If the change flags show nothing changed and skipping is allowed, the body is
                // skipped and the earlier output is reused.
                if ((((Number) changed).intValue() & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    AppTheme.Theme(false, (Function2) ComposableLambdaKt.composableLambda(composer, -884350634, true, new ThirdPartySurface(ThirdPartyActivity.this)), composer, 48, 1);
                }
                return Unit.INSTANCE;
            }
        }
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(-715451508, true, new ThirdPartyContentLambda()));
    }
}
