/*
 * Composable body that shows the vault's albums. An empty list gets a no-images info text. Any
 * other list gets an albums grid: its selection check reads the shared selection state, and its
 * callbacks act on the vault. The selection predicate is remembered in the composer and rebuilt
 * only when the state object changes or nothing is stored yet. The select and click handlers are
 * made afresh on each pass.
 */
package com.daltalin.vault.file.ui.main;

import app.browser.ComposeComponentsKt;
import app.browser.MediaGridsKt;

import java.util.Set;

public final class AlbumListContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final androidx.compose.runtime.State<Set<String>> selectedNames;
    public final VaultData vault;

    public AlbumListContent(androidx.compose.runtime.MutableState mutableState, VaultData vaultData) {
        super(3);
        this.selectedNames = mutableState;
        this.vault = vaultData;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((kotlinx.collections.immutable.ImmutableList) obj, (androidx.compose.runtime.Composer) obj2, ((Number) obj3).intValue());
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(kotlinx.collections.immutable.ImmutableList albums, androidx.compose.runtime.Composer composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(albums, "albums");
        // Each branch opens its own replaceable group, and the single endReplaceableGroup after
        // the if/else closes whichever one was opened, so the two must stay paired.
        if (albums.isEmpty()) {
            composer.startReplaceableGroup(1884520425);
            ComposeComponentsKt.InfoText(androidx.compose.ui.res.StringResources_androidKt.stringResource(com.daltalin.vault.file.R.string.message_no_images, composer, 0), 0L, composer, 0, 2);
        } else {
            composer.startReplaceableGroup(1884520526);
            // True when at least one name is selected; the grid gets this flag together with the
            // predicate.
            boolean hasSelection = !this.selectedNames.getValue().isEmpty();
            composer.startReplaceableGroup(1157296644);
            androidx.compose.runtime.State<Set<String>> state = this.selectedNames;
            boolean stateChanged = composer.changed(state);
            Object remembered = composer.rememberedValue();
            if (stateChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = new IsAlbumSelected(state);
                composer.updateRememberedValue(remembered);
            }
            composer.endReplaceableGroup();
            MediaGridsKt.AlbumsGrid(albums, hasSelection, (kotlin.jvm.functions.Function1) remembered, new SetAlbumSelected(this.vault), new AlbumClickHandler(this.vault), composer, 8);
        }
        composer.endReplaceableGroup();
    }
}
