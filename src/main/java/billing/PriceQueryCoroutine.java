/*
 * Suspend lambda run with the billing view model. It builds a product-details query for one
 * subscription product, suspends in the billing library's queryProductDetails call, and passes the
 * first returned details to the view model's updatePrices. The label field holds the resume point:
 * 0 before the query and 1 once the query's result arrives. create copies the lambda with the same
 * view model for a new continuation, and invoke creates that copy and starts it with Unit.
 */
package billing;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientKotlinKt;
import com.android.billingclient.api.ProductDetailsResult;
import com.android.billingclient.api.QueryProductDetailsParams;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Runs once the client is connected: queries the "premium" subscription and shows its prices, so
 * the plans show the store's prices and the query step finds the details already there.
 */
public final class PriceQueryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BillingViewModel viewModel;
    /**
     * Resume point of the state machine; any value other than 0 or 1 means resume was called
     * before invoke.
     */
    public int label;

    public PriceQueryCoroutine(BillingViewModel viewModel, Continuation<? super PriceQueryCoroutine> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new PriceQueryCoroutine(this.viewModel, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PriceQueryCoroutine) (Object) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // The list holds a single product, "premium" of type SUBS, so at most one details
                // entry is expected back.
                QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder().setProductList(CollectionsKt.listOf(QueryProductDetailsParams.Product.newBuilder().setProductId("premium").setProductType(BillingClient.ProductType.SUBS).build())).build();
                // The label is set before the call, so a suspended query resumes into case 1 with
                // its result instead of building the query again.
                this.label = 1;
                result = BillingClientKotlinKt.queryProductDetails(this.viewModel.billingClient, params, this);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // A resumed result may carry an exception; throwOnFailure rethrows it here rather
                // than letting the cast below fail.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ProductDetailsResult detailsResult = (ProductDetailsResult) result;
        // Prices stay at their defaults when the query fails; the query step then tries again.
        if (detailsResult.getBillingResult().getResponseCode() == 0 && detailsResult.getProductDetailsList() != null) {
            // Response code 0 is OK. firstOrNull passes null when the list came back empty, so
            // updatePrices can receive null.
            this.viewModel.updatePrices(CollectionsKt.firstOrNull(detailsResult.getProductDetailsList()));
        }
        return Unit.INSTANCE;
    }
}
