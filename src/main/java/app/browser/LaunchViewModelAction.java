package app.browser;

import a0.g2_2;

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
    public final e0.i0_2 viewModel;

    public LaunchViewModelAction(e0.i0_2 viewModel, CoroutineScope scope) {
        super(0);
        this.scope = scope;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // 3 marks the context and start arguments as defaults, so the default context and start
        // mode apply.
        g2_2.Q(this.scope, null, 0, new CloseDrawerSuspend(this.viewModel, null), 3);
        return Unit.INSTANCE;
    }
}
