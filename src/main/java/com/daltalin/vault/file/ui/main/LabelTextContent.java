/*
 * Composable content that shows the vault's name as text, or the label_default string when the
 * name is null; every other Text parameter stays at its default.
 */
package com.daltalin.vault.file.ui.main;

import androidx.compose.runtime.Composer;

import app.ui.ComposeCalls;
import com.daltalin.vault.file.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class LabelTextContent extends Lambda implements Function2 {
    public final VaultData $data;

    public LabelTextContent(VaultData vaultData) {
        super(2);
        this.$data = vaultData;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        // Skips the body when no input changed and the composer is skipping, keeping the text
        // already shown.
        if ((((Number) obj2).intValue() & 11) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            String name = this.$data.getName();
            ComposeCalls.Text(name == null ? androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.label_default, $composer, 0) : name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, $composer, 0, 0, 65534);
        }
        return Unit.INSTANCE;
    }
}
