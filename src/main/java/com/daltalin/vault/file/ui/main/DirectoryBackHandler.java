/*
 * A zero-argument back action bound to one VaultData and one ScreenNavigator. Each call reads the
 * selection and the current directory from the VaultData's LiveData. It then either updates that
 * VaultData or, when neither applies, reports Unit to the navigator.
 */
package com.daltalin.vault.file.ui.main;

import java.util.Collection;

import app.browser.ScreenNavigator;
import app.media.VaultEntry;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/** Back action: clears the selection, else opens the parent directory, else notifies the callback. */
public final class DirectoryBackHandler extends Lambda implements Function0 {
    public final ScreenNavigator<Unit> callback;
    public final VaultData vault;

    public DirectoryBackHandler(VaultData vaultData, ScreenNavigator<Unit> listCallbacks) {
        super(0);
        this.vault = vaultData;
        this.callback = listCallbacks;
    }

    @Override
    public Object invoke() {
        VaultData vaultData = this.vault;
        String str = null;
        boolean z = true;
        boolean handled = true;
        Collection selected = (Collection) vaultData.getSelectedPaths().getValue();
        // A null selection value counts as empty, so only a non-empty selection gets cleared.
        if (selected != null && !selected.isEmpty()) {
            z = false;
        }
        if (z) {
            VaultEntry value = vaultData.getCurrentDir().getValue();
            if (value != null) {
                String str2 = value.path;
                // Searches backwards from the last character for '/', so "/a/b" gives index 2 and
                // the parent "/a". A path without any '/' leaves str null, and openDirectoryByPath
                // then receives null.
                int lastIndexOf = StringsKt.lastIndexOf(str2, '/', StringsKt.getLastIndex(str2), false);
                if (lastIndexOf != -1) {
                    str = str2.substring(0, lastIndexOf);
                    Intrinsics.checkNotNullExpressionValue(str, "this as java.lang.String…ing(startIndex, endIndex)");
                }
                vaultData.openDirectoryByPath(str);
            } else {
                handled = false;
            }
        } else {
            vaultData.clearSelection();
        }
        if (!handled) {
            this.callback.onResult(Unit.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
