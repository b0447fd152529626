/*
 * A view click listener whose kind picks the behaviour. Kind 0 treats target as a PromptDialog and
 * submits its text; any other kind treats target as a ClickHandler. Each kind must be paired with
 * a target of the matching type, or the cast throws ClassCastException.
 */
package app.vault.browse;

import android.view.View;
import android.widget.EditText;

import app.ui.ClickHandler;

public final class PromptClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                PromptDialog promptDialog = (PromptDialog) this.target;
                // onConfirm receives the current input text. The dialog closes only when it
                // returns true, so the callback can keep the prompt open on unacceptable input.
                boolean booleanValue = promptDialog.onConfirm.invoke(
                    ((EditText) promptDialog.binding.input).getText().toString()
                ).booleanValue();
                if (booleanValue) {
                    promptDialog.dialog.dismiss();
                }
                return;
            }
            default: {
                ((ClickHandler) this.target).handleClick();
                return;
            }
        }
    }

    public PromptClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public final int kind;

    public final Object target;
}
