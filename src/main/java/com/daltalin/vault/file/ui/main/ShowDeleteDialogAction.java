/*
 * Shows the delete confirmation for the files screen selection. The selected paths are resolved to
 * entries, and the wording is chosen for a selection of files, of directories, or of both. Delete
 * is wired to DeleteConfirmListener with the same selection state. Cancel has no listener and only
 * dismisses the dialog.
 */
package com.daltalin.vault.file.ui.main;

import android.app.Activity;
import android.app.AlertDialog;

import androidx.compose.runtime.State;

import app.media.VaultEntry;

import com.daltalin.vault.file.R;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowDeleteDialogAction extends Lambda implements Function0 {
    public final VaultData $data;
    public final Activity $activity;

    public final State<Set<String>> $selection$delegate;

    public ShowDeleteDialogAction(VaultData data, Activity activity, State<? extends Set<String>> selection$delegate) {
        super(0);
        this.$data = data;
        this.$activity = activity;
        this.$selection$delegate = (State<Set<String>>) (State) selection$delegate;
    }

    @Override
    public final Object invoke() {

        // Entries come from getFilesByPaths, but every count in the messages below is the size of
        // the selection set, not of this list.
        List<VaultEntry> list = this.$data.getFilesByPaths(FileScreen.selectedValue(this.$selection$delegate));
        // The message depends on whether the selection holds only files, only directories or both.
        boolean noDirectories = true;
        // When the list is empty the loop never runs, noDirectories stays true, and the files
        // message is used.
        for (VaultEntry entry : list) {
            if (entry.directory) {
                noDirectories = false;
                break;
            }
        }
        String message;
        if (noDirectories) {
            // The count both picks the plural form and fills the format argument; for example, 3
            // selected files give the files plural formatted with 3.
            message = this.$activity.getResources().getQuantityString(R.plurals.message_confirm_delete_files, FileScreen.selectedValue(this.$selection$delegate).size(),
                    Integer.valueOf(FileScreen.selectedValue(this.$selection$delegate).size()));
        } else {
            boolean onlyDirectories = true;
            for (VaultEntry entry : list) {
                if (!entry.directory) {
                    onlyDirectories = false;
                    break;
                }
            }
            if (onlyDirectories) {
                message = this.$activity.getResources().getQuantityString(R.plurals.message_confirm_delete_directories, FileScreen.selectedValue(this.$selection$delegate).size(),
                        Integer.valueOf(FileScreen.selectedValue(this.$selection$delegate).size()));
            } else {
                // A mix has no plural resource and uses a plain string with the count; for
                // example, 2 directories and 1 file give the elements message with 3.
                message = this.$activity.getResources().getString(R.string.message_confirm_delete_elements,
                        Integer.valueOf(FileScreen.selectedValue(this.$selection$delegate).size()));
            }
        }

        new AlertDialog.Builder(this.$activity).setTitle(R.string.action_delete).setMessage(message).setPositiveButton(R.string.action_delete, new DeleteConfirmListener(this.$data, this.$activity, this.$selection$delegate)).setNegativeButton(R.string.action_cancel, null).show();
        return Unit.INSTANCE;
    }
}
