package app.ui;

import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Views of layout dialog_prompt: the root and its text field.
 */
public final class PromptBinding {
    public final FrameLayout root;
    /**
     * RenamePrompt prefills this field before showing.
     */
    public final TextView input;

    public PromptBinding(FrameLayout root, TextView input) {
        this.root = root;
        this.input = input;
    }
}
