/*
 * Once the prompt is shown, focuses its input field and gives the confirm button a kind-0
 * PromptClickListener bound to the prompt.
 */
package app.vault.browse;

import android.content.DialogInterface;
import android.widget.EditText;

public final class PromptShowListener implements DialogInterface.OnShowListener {

    public final PromptDialog prompt;

    public PromptShowListener(PromptDialog promptDialog) {
        this.prompt = promptDialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        PromptDialog promptDialog = this.prompt;
        EditText editText = (EditText) promptDialog.binding.input;
        editText.requestFocus(); // request focus after showing dialog
        // AlertDialog.getButton returns the button only after the dialog has been shown, which is
        // why the listener is attached in onShow and not in the PromptDialog constructor.
        promptDialog.dialog.getButton(
            DialogInterface.BUTTON_POSITIVE
        ).setOnClickListener(
            new PromptClickListener(0, promptDialog)
        );
    }
}
