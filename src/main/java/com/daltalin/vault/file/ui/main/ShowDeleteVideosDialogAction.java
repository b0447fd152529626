/*
 * Shows the delete confirmation for the videos screen selection. Selected paths are resolved
 * through getFilesByPaths, and the wording is chosen for files only, directories only, or a mix.
 * Delete is wired to DeleteDialogClickListener, which receives the vault data, activity, vault,
 * selection state and the constant 1. Cancel has no listener and only dismisses the dialog.
 */
package com.daltalin.vault.file.ui.main;

import android.app.Activity;
import android.app.AlertDialog;

import androidx.compose.runtime.State;

import com.daltalin.vault.file.R;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.media.VaultEntry;
import app.vault.Vault;

public final class ShowDeleteVideosDialogAction extends Lambda implements Function0 {
    public final Activity $activity;
    public final Vault $vault;
    public final VaultData $this_VideoScreen;

    public final State<Set<String>> $selection$delegate;

    public ShowDeleteVideosDialogAction(Activity activity, State state, Vault vault, VaultData vaultData) {
        super(0);
        this.$this_VideoScreen = vaultData;
        this.$activity = activity;
        this.$selection$delegate = state;
        this.$vault = vault;
    }

    @Override
    public final Object invoke() {

        // Only the wording depends on these entries; the number in each message is the size of the
        // set returned by VideoScreen.selectedValue.
        List<VaultEntry> list = this.$this_VideoScreen.getFilesByPaths(VideoScreen.selectedValue(this.$selection$delegate));
        // The message depends on whether the selection holds only files, only directories or both.
        boolean noDirectories = true;
        // With an empty list this loop never runs, so noDirectories stays true and the files
        // message is chosen.
        for (VaultEntry entry : list) {
            if (entry.directory) {
                noDirectories = false;
                break;
            }
        }
        String message;
        if (noDirectories) {
            message = this.$activity.getResources().getQuantityString(R.plurals.message_confirm_delete_files, VideoScreen.selectedValue(this.$selection$delegate).size(),
                    Integer.valueOf(VideoScreen.selectedValue(this.$selection$delegate).size()));
        } else {
            boolean onlyDirectories = true;
            for (VaultEntry entry : list) {
                if (!entry.directory) {
                    onlyDirectories = false;
                    break;
                }
            }
            if (onlyDirectories) {
                // For example, 4 selected directories pick the directories plural for quantity 4
                // and format 4 into it.
                message = this.$activity.getResources().getQuantityString(R.plurals.message_confirm_delete_directories, VideoScreen.selectedValue(this.$selection$delegate).size(),
                        Integer.valueOf(VideoScreen.selectedValue(this.$selection$delegate).size()));
            } else {
                message = this.$activity.getResources().getString(R.string.message_confirm_delete_elements,
                        Integer.valueOf(VideoScreen.selectedValue(this.$selection$delegate).size()));
            }
        }
        // Unlike the files screen, this listener is also handed the vault captured at
        // construction.
        new AlertDialog.Builder(this.$activity).setTitle(R.string.action_delete).setMessage(message).setPositiveButton(R.string.action_delete, new DeleteDialogClickListener(this.$this_VideoScreen, this.$activity, this.$vault, this.$selection$delegate, 1)).setNegativeButton(R.string.action_cancel, null).show();
        return Unit.INSTANCE;
    }
}
