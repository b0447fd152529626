/*
 * Shows a long-duration toast with a fixed message when invoked, using the context and text
 * captured at construction.
 */
package app.browser;

import android.content.Context;
import android.widget.Toast;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowToastAction extends Lambda implements Function0 {
    public final Context context;

    public final String message;

    public ShowToastAction(Context context, String message) {
        super(0);
        this.context = context;
        this.message = message;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // show() queues the toast, and invoke returns without waiting for it to appear.
        Toast.makeText(this.context, this.message, Toast.LENGTH_LONG).show();
        return Unit.INSTANCE;
    }
}
