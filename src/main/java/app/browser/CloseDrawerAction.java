package app.browser;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Starts a coroutine in the given scope that runs CloseDrawerSuspend on the drawer state; invoke
 * returns without waiting for it.
 */
public final class CloseDrawerAction extends Lambda implements Function0 {
    public final CoroutineScope scope;
    public final androidx.compose.material3.DrawerState drawerState;

    public CloseDrawerAction(androidx.compose.material3.DrawerState drawerState, CoroutineScope scope) {
        super(0);
        this.scope = scope;
        this.drawerState = drawerState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // 3 marks the context and start arguments as defaults, so the default context and start
        // mode apply.
        BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CloseDrawerSuspend(this.drawerState, null));
        return Unit.INSTANCE;
    }
}
