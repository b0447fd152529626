/*
 * Composable content for the video import button. It finds the hosting activity and registers a
 * launcher for PickVideosContract whose results go to ImportVideosHandler. It then shows an Add
 * icon button that fires that launcher through LaunchVideoPickerAction. The handler gets its own
 * Vault object, built from the current vault's root directory with the key field assigned from it.
 */
package com.daltalin.vault.file.ui.main;

import android.app.Activity;

import androidx.compose.runtime.Composer;

import com.daltalin.vault.file.R;

import app.browser.ComposeComponentsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import ui.files.picker.PickVideosContract;
import app.vault.Vault;

public final class ImportVideosContent extends Lambda implements Function2 {
    public final VaultData $data;

    public ImportVideosContent(VaultData $this_VaultScreen) {
        super(2);
        this.$data = $this_VaultScreen;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        // When the change flags report nothing new and the composer allows skipping, the body is
        // not run and the earlier output is kept.
        if ((((Number) obj2).intValue() & 11) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            Activity activity = ComposeComponentsKt.findActivity($composer, 0);
            Vault importVault = this.$data.getVault();
            Vault vault = new Vault(importVault.rootDir);
            vault.key = importVault.key;
            androidx.activity.compose.ManagedActivityResultLauncher importVideosLauncher = androidx.activity.compose.ActivityResultRegistryKt.rememberLauncherForActivityResult(new PickVideosContract(), new ImportVideosHandler(activity, vault), $composer, 0);
            ComposeComponentsKt.IconButton(androidx.compose.material.icons.filled.AddKt.getAdd(androidx.compose.material.icons.Icons.Filled.INSTANCE), androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.action_import_videos, $composer, 0), new LaunchVideoPickerAction(importVideosLauncher), $composer, 0);
        }
        return Unit.INSTANCE;
    }
}
