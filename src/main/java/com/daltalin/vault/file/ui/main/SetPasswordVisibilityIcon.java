/*
 * Draws the eye icon for a password field from a MutableState. It uses Icons.Filled Visibility
 * with the hide-password label while the state is true, and VisibilityOff with the show-password
 * label while it is false.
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
import com.daltalin.vault.file.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SetPasswordVisibilityIcon extends Lambda implements Function2 {
    public final MutableState<Boolean> visible;

    public SetPasswordVisibilityIcon(MutableState<Boolean> visibleState) {
        super(2);
        this.visible = visibleState;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Flags masked with 11 equal to 2, together with a skipping composer, leave the icon as
        // last drawn.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ImageVector visibility;
            int i;
            if (this.visible.getValue().booleanValue()) {
                // The two group keys differ from each other and from those in ObscureToggleIcon;
                // each start here must stay paired with the one endReplaceableGroup after the Icon
                // call.
                composer.startReplaceableGroup(795318996);
                visibility = VisibilityKt.getVisibility(Icons.Filled.INSTANCE);
                i = R.string.action_hide_password;
            } else {
                composer.startReplaceableGroup(795319130);
                visibility = VisibilityOffKt.getVisibilityOff(Icons.Filled.INSTANCE);
                i = R.string.action_show_password;
            }
            ComposeCalls.Icon(visibility, StringResources_androidKt.stringResource(i, composer, 0), null, 0L, composer, 0, 12);
            composer.endReplaceableGroup();
        }
        return Unit.INSTANCE;
    }
}
