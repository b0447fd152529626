/*
 * Key handler that runs onMatch and reports the event as consumed when its key equals the
 * configured one. Any other key is reported as not handled.
 */
package app.browser;

import android.view.KeyEvent;

import kotlin.Unit;
import androidx.compose.ui.input.key.Key_androidKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class KeyEventMatcher extends Lambda implements Function1 {
    public final long $keyCode;
    public final Function0<Unit> $onMatch;

    public KeyEventMatcher(long keyCode, Function0<Unit> onMatch) {
        super(1);
        this.$keyCode = keyCode;
        this.$onMatch = onMatch;
    }

    @Override
    public final Object invoke(Object eventObj) {
        KeyEvent event = ((androidx.compose.ui.input.key.KeyEvent) eventObj).getNativeKeyEvent();
        Intrinsics.checkNotNullParameter(event, "it");
        boolean handled;
        // The native Android key code is converted with Key() before it is compared with $keyCode.
        // The action is not checked, so every event with that key, down or up, counts as a match.
        if (Key_androidKt.Key(event.getKeyCode()) == this.$keyCode) {
            this.$onMatch.invoke();
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }
}
