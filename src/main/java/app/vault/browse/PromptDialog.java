/*
 * Builds a text-input alert dialog. It inflates a layout, finds its input field, sets the hint,
 * and adds a title plus confirm and cancel buttons. The confirm button is created without a
 * listener. PromptShowListener installs one on show, which passes the typed text to onConfirm and
 * dismisses the dialog only when that returns true.
 */
package app.vault.browse;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.daltalin.vault.file.R;

import app.ui.PromptBinding;
import kotlin.jvm.functions.Function1;

public final class PromptDialog {

    public PromptDialog(Context context, String title, String hint, String confirmLabel, Function1<? super String, Boolean> onConfirm) {
        // The cast only narrows the declared type; onConfirm is invoked with a String and nothing
        // else.
        this.onConfirm = (Function1<String, Boolean>) onConfirm;
        // The layout is inflated with no parent, so the dialog's own container holds it once
        // setView is called.
        View view = LayoutInflater.from(context).inflate(
            R.layout.dialog_prompt,
            null,
            false
        );
        // Look for the input field among the children of the root view.
        View found;
        // Only the root's children and their descendants are searched, never the root itself.
        // break search keeps the view just found; otherwise, or when the root is not a ViewGroup,
        // found falls through to null.
        search: {
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                int childCount = group.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    found = group.getChildAt(i).findViewById(R.id.input);
                    if (found != null) {
                        break search;
                    }
                }
            }
            found = null;
        }
        TextView input = (EditText) found;
        // A layout without R.id.input fails here, at construction, with a message naming the
        // resource id.
        if (input == null) {
            String resourceName = view.getResources().getResourceName(R.id.input);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The root view must be a FrameLayout, or this cast throws ClassCastException.
        FrameLayout layout = (FrameLayout) view;
        PromptBinding promptBinding = new PromptBinding(layout, input);
        input.setHint(hint);
        this.binding = promptBinding;
        this.dialog = new AlertDialog.Builder(context)
            .setTitle(title)
            .setView(layout)
            .setPositiveButton(confirmLabel, null)
            .setNegativeButton(R.string.action_cancel, null)
            .create();
        Window window = this.dialog.getWindow();
        if (window != null) {
            // Asks for the soft keyboard to be visible as soon as the dialog window appears.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
        this.dialog.setOnShowListener(new PromptShowListener(this));
    }

    public final Function1<String, Boolean> onConfirm;

    public final PromptBinding binding;

    public final AlertDialog dialog;
}
