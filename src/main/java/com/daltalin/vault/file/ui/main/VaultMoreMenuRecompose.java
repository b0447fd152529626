/*
 * Re-runs VaultMoreMenu with the data, menu content and defaults captured when it was built, so
 * the menu can be composed again with the same inputs. Only the composer is taken from invoke and
 * its second argument is ignored, while the saved flags are passed with their lowest bit set.
 */
package com.daltalin.vault.file.ui.main;

import androidx.compose.runtime.Composer;

import app.browser.Dismissible;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class VaultMoreMenuRecompose extends Lambda implements Function2 {
    public final VaultData $data;
    public final Function3<Dismissible, Composer, Integer, Unit> $content;
    public final int $flags;
    public final int $defaults;

    public VaultMoreMenuRecompose(VaultData data, Function3<? super Dismissible, ? super Composer, ? super Integer, Unit> content, int flags, int defaults) {
        super(2);
        this.$data = data;
        this.$content = (Function3<Dismissible, Composer, Integer, Unit>) content;
        this.$flags = flags;
        this.$defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;

        MainScreenKt.VaultMoreMenu(this.$data, this.$content, $composer, this.$flags | 1, this.$defaults);
        return Unit.INSTANCE;
    }
}
