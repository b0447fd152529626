/*
 * Composable start actions of the pictures toolbar. With no pending file operation it shows the
 * import and camera buttons; while an operation is pending it shows Paste and Cancel text buttons
 * instead.
 */
package com.daltalin.vault.file.ui.main;

import android.app.Activity;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.res.StringResources_androidKt;

import app.browser.ComposeComponentsKt;
import app.vault.Vault;
import app.vault.browse.AlbumGroup;
import com.daltalin.vault.file.R;
import com.daltalin.vault.file.util.FileOperation;

import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ToolbarStartActions extends Lambda implements Function3 {

    public final VaultData $data;

    /**
     * The pending operation pairs an action with the set of paths it applies to, and is null when
     * nothing is pending.
     */
    public final State<Pair<FileOperation.Action, Set<String>>> pendingOperation;

    public final Activity $activity;

    public final Vault $vault;

    public final State<AlbumGroup> $albumState;

    public ToolbarStartActions(Activity activity, State pendingOperation,
                               State albumState, Vault vault,
                               VaultData data) {
        super(3);
        $data = data;
        this.pendingOperation = pendingOperation;
        $activity = activity;
        $vault = vault;
        $albumState = albumState;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        RowScope rowScope = (RowScope)p1;
        Composer rec = (Composer)p2;
        Pair pending;
        int fi = ((Number)p3).intValue();
        Intrinsics.checkNotNullParameter(rowScope, "$this$VaultToolbar");
        // Skips when Compose's flags and the composer allow it.
        if ((fi & 0x51) == 16 && rec.getSkipping()) {
            rec.skipToGroupEnd();
        } else {
            pending = pendingOperation.getValue();
            if (pending == null) {
                // Each branch opens a replaceable group under its own key, and the single
                // endReplaceableGroup after the if closes whichever one was opened.
                rec.startReplaceableGroup(1656912464);
                // Both buttons come from PicturesScreen, which passes its shared instance as the
                // receiver.
                PicturesScreen.renderImportAction(PicturesScreen.INSTANCE, $data, rec, 56);
                PicturesScreen.renderCameraAction(PicturesScreen.INSTANCE, $data, rec, 56);
            } else {
                rec.startReplaceableGroup(1656912606);
                String paste = StringResources_androidKt.stringResource(R.string.action_paste, rec, 0);
                // PasteIntoAlbumAction gets the pending-operation state itself, not the pair read
                // above, along with the activity, the open album, the vault and the view model.
                ComposeComponentsKt.TextButton(paste, new PasteIntoAlbumAction(
                        $activity, $albumState, pendingOperation, $vault, $data),
                        rec, 0);
                // Cancel hands only the view model to its action.
                ComposeComponentsKt.TextButton(StringResources_androidKt.stringResource(R.string.action_cancel, rec, 0),
                        new CancelPendingAlbumOperationAction($data),
                        rec, 0);

            }

            rec.endReplaceableGroup();
        }
        return Unit.INSTANCE;
    }
}
