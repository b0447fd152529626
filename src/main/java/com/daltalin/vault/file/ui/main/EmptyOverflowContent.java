/*
 * An overflow-menu body that adds no menu items: it takes the Dismissible receiver, checks that it
 * is non-null, and returns Unit.
 */
package com.daltalin.vault.file.ui.main;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import app.browser.Dismissible;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyOverflowContent extends Lambda implements Function3 {
    public static final EmptyOverflowContent INSTANCE = new EmptyOverflowContent();

    public EmptyOverflowContent() {
        super(3);
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changed) {
        Dismissible dismissible = (Dismissible) receiver;
        Composer composer = (Composer) composerArg;
        ((Number) changed).intValue();
        // A null receiver throws here; the change flags are read but no skip check is made, since
        // this body draws nothing.
        Intrinsics.checkNotNullParameter(dismissible, "$this$null");
        Object localValue = ComposerKt.getInvocation();
        return Unit.INSTANCE;
    }
}
