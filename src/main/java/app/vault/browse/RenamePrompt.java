package app.vault.browse;

import android.app.Activity;

import com.daltalin.vault.file.R;

import kotlin.jvm.functions.Function1;

/**
 * The name prompt for renaming an entry, prefilled with its current name.
 */
public final class RenamePrompt {
    public static final void show(Activity activity, String name, Function1<? super String, Boolean> onRename) {
        PromptDialog promptDialog = new PromptDialog(activity, activity.getString(R.string.action_edit), activity.getString(R.string.label_name), activity.getString(R.string.action_ok), onRename);
        // Prefilled before show, so the dialog opens with the current name.
        promptDialog.binding.input.setText(name);
        promptDialog.dialog.show();
    }
}
