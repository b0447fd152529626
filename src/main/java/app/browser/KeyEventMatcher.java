package app.browser;

import android.view.KeyEvent;

import f8.Unit;
import g1.ComposeHelpers;
import g1.ComposeKeyEvent;
import g1.KeyMatcher;
import r8.Function0;
import r8.Function1;
import s8.Intrinsics;
import s8.Lambda;

/**
 * Key handler that runs the callback and consumes the event only when the key matches.
 */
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
        KeyEvent event = ((ComposeKeyEvent) eventObj).nativeKeyEvent;
        Intrinsics.checkNotNullParameter(event, "it");
        boolean handled;
        if (KeyMatcher.matches(ComposeHelpers.getKey(event), this.$keyCode)) {
            this.$onMatch.invoke();
            handled = true;
        } else {
            handled = false;
        }
        // Returning false lets unmatched events propagate to other handlers.
        return handled;
    }
}
