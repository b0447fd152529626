/*
 * Builds and shows a confirmation dialog for deleting the current selection. The message counts
 * images when an album is open and albums otherwise. The Delete button hands the shared VaultData,
 * activity, vault and selection State to a DeleteDialogClickListener, while Cancel has no listener
 * and only dismisses.
 */
package com.daltalin.vault.file.ui.main;

import android.app.Activity;
import android.app.AlertDialog;

import androidx.compose.runtime.State;
import app.vault.Vault;
import app.vault.browse.AlbumGroup;
import com.daltalin.vault.file.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Set;

public final class ShowDeletePicturesDialogAction extends Lambda implements Function0 {
    public final Activity activity;
    public final State<AlbumGroup> openAlbum;
    public final State<Set<String>> selection;
    public final VaultData data;
    public final Vault vault;

    public ShowDeletePicturesDialogAction(Activity activity, State openAlbum, State selection, Vault vault, VaultData data) {
        super(0);
        this.activity = activity;
        this.openAlbum = openAlbum;
        this.selection = selection;
        this.data = data;
        this.vault = vault;
    }

    @Override
    public final Object invoke() {
        Object album = PicturesScreen.albumOf(this.openAlbum);
        // getQuantityString takes the count twice: once to pick the plural form and once as the
        // format argument, so 3 selected paths pick the form for 3 and print 3.
        String message = album != null
                ? this.activity.getResources().getQuantityString(R.plurals.message_confirm_delete_images, PicturesScreen.selectedPathsOf(this.selection).size(), PicturesScreen.selectedPathsOf(this.selection).size())
                : this.activity.getResources().getQuantityString(R.plurals.message_confirm_delete_albums, PicturesScreen.selectedPathsOf(this.selection).size(), PicturesScreen.selectedPathsOf(this.selection).size());
        Intrinsics.checkNotNullExpressionValue(message, "if (openAlbum != null)\n \u2026ion.size, selection.size)");

        // A new dialog is built on each invoke, and the selection is untouched until Delete is
        // pressed.
        new AlertDialog.Builder(this.activity)
                .setTitle(R.string.action_delete)
                .setMessage(message)
                .setPositiveButton(R.string.action_delete, new DeleteDialogClickListener(this.data, this.activity, this.vault, this.selection, 0))
                .setNegativeButton(R.string.action_cancel, null)
                .show();

        return Unit.INSTANCE;
    }
}
