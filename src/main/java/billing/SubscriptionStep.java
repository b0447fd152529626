package billing;

import androidx.compose.runtime.Composer;

import app.browser.ScreenNavigator;
import app.browser.ScreenBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A step of the subscription screen. Its content comes as composable lambdas, which the render
 * methods run with the composer they are given.
 */
public abstract class SubscriptionStep extends ScreenBase<BillingViewModel, Unit> {
    /**
     * Must return a Function2<Composer, Integer, Unit>, or the cast in renderContent throws.
     */
    public abstract Object primary(BillingViewModel viewModel, ScreenNavigator<Unit> navigator);

    /**
     * Same shape as primary; it is cast and run by renderTopBar.
     */
    public abstract Object secondary(BillingViewModel viewModel, ScreenNavigator<Unit> navigator);

    /**
     * The given change flags are not passed on; the lambda always gets 1.
     */
    @Override
    public final void renderContent(BillingViewModel viewModel, ScreenNavigator<Unit> navigator, Composer composer, int changed) {
        ((Function2<Composer, Integer, Unit>) primary(viewModel, navigator)).invoke(composer, 1);
    }

    @Override
    public final void renderTopBar(BillingViewModel viewModel, ScreenNavigator<Unit> navigator, Composer composer, int changed) {
        ((Function2<Composer, Integer, Unit>) secondary(viewModel, navigator)).invoke(composer, 1);
    }
}
