/*
 * Middle composable layer of the subscription screen: it draws a Surface that fills all available
 * space, coloured with the background of the current Material 3 colour scheme, and nests
 * SubscriptionContent inside it.
 */
package com.daltalin.subscription;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import app.ui.ComposeCalls;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SubscriptionSurface extends Lambda implements Function2 {
    public final SubscriptionActivity activity;

    public SubscriptionSurface(SubscriptionActivity subscriptionActivity) {
        super(2);
        this.activity = subscriptionActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // Nothing changed: skip to the end of the group
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The colour scheme is read through composer.consume, so a change of LocalColorScheme
            // recomposes this layer; the content lambda is remembered under its own key and gets
            // the activity so it can reach the view model.
            ComposeCalls.Surface(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), null, ComposeCalls.getBackground(composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, 0.0F, 0.0F, null, (Function2) ComposableLambdaKt.composableLambda(composer, -970772663, true, new SubscriptionContent(this.activity)), composer, 12582918, 122);
        }
        return Unit.INSTANCE;
    }
}
