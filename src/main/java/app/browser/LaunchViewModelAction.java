package app.browser;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Starts a coroutine in the given scope that runs CloseDrawerSuspend on the view model; invoke
 * returns without waiting for it.
 */
public final class LaunchViewModelAction extends Lambda implements Function0 {
    public final CoroutineScope scope;
    public final androidx.compose.material3.DrawerState viewModel;

    public LaunchViewModelAction(androidx.compose.material3.DrawerState viewModel, CoroutineScope scope) {
        super(0);
        this.scope = scope;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // 3 marks the context and start arguments as defaults, so the default context and start
        // mode apply.
        BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CloseDrawerSuspend(this.viewModel, null));
        return Unit.INSTANCE;
    }
}
