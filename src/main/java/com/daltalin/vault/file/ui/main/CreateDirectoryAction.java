/*
 * Opens a text prompt for naming a new folder when invoked. The activity supplies both the dialog
 * context and the title, hint and button strings.
 */
package com.daltalin.vault.file.ui.main;

import android.app.Activity;
import android.content.Context;

import app.vault.browse.PromptDialog;
import com.daltalin.vault.file.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class CreateDirectoryAction extends Lambda implements Function0 {
    public final Activity $activity;
    public final VaultData $viewModel;

    public CreateDirectoryAction(Activity activity, VaultData vaultData) {
        super(0);
        this.$activity = activity;
        $viewModel = vaultData;
    }

    @Override
    public final Object invoke() {
        Context context = this.$activity;
        // The handler checks the typed name against this vault's data before the folder is
        // created.
        CreateFolderNameHandler nameHandler = new CreateFolderNameHandler($viewModel);
        String title = context.getString(R.string.title_new_dir);
        String hint = context.getString(R.string.label_name);
        String positiveButtonText = context.getString(R.string.action_create);
        // The resource strings are looked up on every invocation, so they follow the activity's
        // current configuration.
        PromptDialog promptDialog = new PromptDialog(context, title, hint, positiveButtonText, nameHandler);
        // Each invocation builds and shows a new dialog, so repeated taps can stack several
        // prompts.
        promptDialog.dialog.show();
        return Unit.INSTANCE;
    }
}
