/*
 * Pastes the pending file operation into the album chosen on the pictures screen. With an album
 * selected, it takes the album entry's path, or an empty string when the group has no album entry.
 * It reads the pending action and path set, clears the pending operation, and starts a file
 * operation with the same vault as both source and destination. With no album selected, it only
 * shows a long error toast.
 */
package com.daltalin.vault.file.ui.main;

import android.app.Activity;
import android.widget.Toast;

import androidx.compose.runtime.State;

import app.media.VaultEntry;
import app.vault.Vault;
import app.vault.browse.AlbumGroup;
import com.daltalin.vault.file.R;
import com.daltalin.vault.file.util.FileOperation;

import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PasteIntoAlbumAction extends Lambda implements Function0 {
    public final State<AlbumGroup> $albumState;
    public final Activity $activity;
    public final VaultData $data;
    public final Vault $source;
    public final State<Pair<FileOperation.Action, Set<String>>> $pendingOperation$delegate;

    public PasteIntoAlbumAction(Activity activity, State albumState, State pendingOperation, Vault vault, VaultData data) {
        super(0);
        this.$activity = activity;
        this.$data = data;
        this.$source = vault;
        this.$albumState = albumState;
        this.$pendingOperation$delegate = pendingOperation;
    }

    @Override
    public final Object invoke() {
        if (PicturesScreen.albumOf(this.$albumState) != null) {
            AlbumGroup albumGroup = PicturesScreen.albumOf(this.$albumState);
            Intrinsics.checkNotNull(albumGroup);
            VaultEntry vaultEntry = albumGroup.album;
            String str = vaultEntry != null ? vaultEntry.path : null;
            if (str == null) {
                str = "";
            }
            Pair pending = this.$pendingOperation$delegate.getValue();
            // The pending pair must be set when this runs; a null value makes checkNotNull throw
            // before anything is started.
            Intrinsics.checkNotNull(pending);
            FileOperation.Action action = (FileOperation.Action) pending.getFirst();
            Set set = (Set) pending.getSecond();
            // The pending operation is cleared before the file operation is launched, so the paste
            // is not offered again while it runs.
            this.$data.getPendingOperation().setValue(null);
            Activity activity = this.$activity;
            FileOperation.Launcher.start(activity, action, this.$source, set, this.$source, str);
        } else {
            Toast.makeText(this.$activity, R.string.error_select_album, Toast.LENGTH_LONG).show();
        }
        return Unit.INSTANCE;
    }
}
