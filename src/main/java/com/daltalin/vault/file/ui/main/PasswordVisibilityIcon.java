/*
 * Composable body for a password field's icon that follows the shared visibility flag. While the
 * flag is true it shows the eye icon labelled hide password; otherwise it shows the crossed-out
 * eye labelled show password. The flag is read during composition, so a change to it brings a
 * fresh pass with the other icon.
 */
package com.daltalin.vault.file.ui.main;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.VisibilityKt;
import androidx.compose.material.icons.filled.VisibilityOffKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.StringResources_androidKt;

import app.ui.ComposeCalls;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PasswordVisibilityIcon extends Lambda implements Function2 {
    /**
     * Shared with a toggle that flips it; this class only reads it.
     */
    public final MutableState<Boolean> visible;

    public PasswordVisibilityIcon(MutableState<Boolean> mutableState) {
        super(2);
        this.visible = mutableState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Draws unless changed & 11 equals 2 while the composer is skipping. With changed 2 and
        // skipping the group is skipped; with changed 0 one of the two icons is drawn.
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            if (this.visible.getValue().booleanValue()) {
                // Each branch has its own replaceable group, so switching between the icons swaps
                // the group instead of reusing the other branch's slots; every start needs its
                // matching end.
                composer.startReplaceableGroup(-30818229);
                ImageVector imageVector = VisibilityKt.getVisibility(Icons.Filled.INSTANCE);
                int label = com.daltalin.vault.file.R.string.action_hide_password;
                ComposeCalls.Icon(imageVector, StringResources_androidKt.stringResource(label, composer, 0), null, 0L, composer, 0, 12);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(-30818001);
                ImageVector imageVector2 = VisibilityOffKt.getVisibilityOff(Icons.Filled.INSTANCE);
                int label2 = com.daltalin.vault.file.R.string.action_show_password;
                ComposeCalls.Icon(imageVector2, StringResources_androidKt.stringResource(label2, composer, 0), null, 0L, composer, 0, 12);
                composer.endReplaceableGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
