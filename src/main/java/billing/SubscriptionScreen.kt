/*
 * Defines the four steps of a subscription flow: connecting to billing, querying the product,
 * choosing a plan and purchasing it. Each step is an object extending SubscriptionStep, whose
 * primary and secondary overrides return composable lambdas typed as Any. All steps share one
 * BillingViewModel and one ScreenNavigator, and move forward through showNextScreen.
 * ConnectionScreen drives the connection from connectionState, QueryScreen fills the prices once,
 * and PlansScreen writes the chosen tag into selectedSku before advancing. PurchaseScreen then
 * launches the purchase flow and ends the flow with onResult or onCancel, depending on
 * purchaseState.
 */
package billing

import app.browser.AsyncLoader
import app.browser.ErrorMessage
import app.browser.ScreenNavigator
import app.browser.LoadingIndicator
import app.browser.findActivity
import androidx.compose.runtime.livedata.observeAsState
import com.daltalin.vault.file.R
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.MonetizationOn
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat

object SubscriptionScreen {

    /**
     * Shared app bar that every step's Secondary renders; its back arrow calls navigator.onCancel
     * rather than stepping back one screen.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun TopBar(
        navigator: ScreenNavigator<Unit>,
    ) {
        TopAppBar(
            title = {
                Text(text = stringResource(R.string.title_subscription))
            },
            navigationIcon = {
                IconButton(onClick = { navigator.onCancel() }) {
                    // A null contentDescription leaves the back arrow without an accessibility
                    // label.
                    Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                }
            },
        )
    }

    /**
     * Returns the lambda unchanged but typed as Any, so the overrides expose no Compose type;
     * whatever renders the result must cast it back to a composable function type before invoking
     * it.
     */
    private fun composable(content: @Composable () -> Unit): Any = content

    object ConnectionScreen : SubscriptionStep() {

        override fun primary(viewModel: BillingViewModel, navigator: ScreenNavigator<Unit>): Any =
            composable { Primary(viewModel, navigator) }

        override fun secondary(viewModel: BillingViewModel, navigator: ScreenNavigator<Unit>): Any =
            composable { Secondary(viewModel, navigator) }

        @Composable
        fun Primary(
            viewModel: BillingViewModel,
            navigator: ScreenNavigator<Unit>,
        ) {
            // The non-null assertion needs connectionState to already hold a value at first
            // composition, because observeAsState() without an initial value yields null until the
            // LiveData emits.
            when (viewModel.connectionState.observeAsState().value!!) {
                BillingViewModel.ConnectionState.CONNECTING -> LoadingIndicator()

                // LaunchedEffect(Unit) runs once while this branch stays composed, so
                // recompositions do not navigate twice; leaving the branch and re-entering it runs
                // the effect again.
                BillingViewModel.ConnectionState.CONNECTED -> LaunchedEffect(Unit) {
                    navigator.showNextScreen(false)
                }

                // Connecting again is left to the user here, whereas DISCONNECTED below triggers
                // it automatically.
                BillingViewModel.ConnectionState.FAILED -> ErrorMessage(
                    message = stringResource(R.string.error_occurred),
                    onClick = { viewModel.connect() },
                )

                // Starts the connection without user action the first time the state is seen as
                // disconnected.
                BillingViewModel.ConnectionState.DISCONNECTED -> LaunchedEffect(Unit) {
                    viewModel.connect()
                }
            }
        }

        @Composable
        fun Secondary(
            viewModel: BillingViewModel,
            navigator: ScreenNavigator<Unit>
        ) {
            TopBar(navigator)
        }
    }


    object PlansScreen : SubscriptionStep() {

        /**
         * Composable only because it reads the month label through stringResource. Dividing by
         * 10^6 always terminates, so BigDecimal.divide without a scale cannot throw. Example:
         * 2990000 micros gives 2.99, shown as the currency, then "2.99", then "/" and the month
         * label.
         */
        @Composable
        private fun formatPrice(micros: Long, currency: String): String {
            // Prices come in micros of the currency unit.
            val price = BigDecimal(micros).divide(BigDecimal(1000000)).setScale(
                2,
                RoundingMode.HALF_EVEN,
            )
            // Uses the default locale's grouping and decimal separator; the value is already
            // rounded to two places, so minimumFractionDigits only pads values such as 3 to 3.00.
            val formatter = NumberFormat.getNumberInstance().apply {
                minimumFractionDigits = 2
            }
            // The currency string is placed verbatim before the number, whatever form it has.
            return "$currency ${formatter.format(price)}/${stringResource(R.string.label_month)}"
        }

        @Composable
        private fun planRow(
            plan: String,
            price: ProductPrice,
            modifier: Modifier = Modifier,
            onClick: () -> Unit,
        ) {
            // Both values are declared without an initializer; the compiler accepts this only
            // because every branch of the when below assigns both or throws.
            val monthlyPriceText: String
            val billingText: String

            // Only these three tags are accepted; any other string throws, so the tags passed from
            // planList and stored in selectedSku must match these exactly.
            when (plan) {
                "monthly" -> {
                    monthlyPriceText = formatPrice(price.amountMicros, price.currency)
                    billingText = stringResource(R.string.label_billed_monthly)
                }

                "yearly" -> {
                    // Yearly and quarterly rows show a per-month equivalent, and Long division
                    // truncates first. Example: 35990000 / 12 = 2999166 micros, which is 2.999166
                    // and rounds to 3.00.
                    monthlyPriceText = formatPrice(price.amountMicros / 12, price.currency)
                    // Appends the plan's full price as price.amount holds it, next to the billing
                    // label.
                    billingText = "${stringResource(R.string.label_billed_yearly)} ${price.amount}"
                }

                "quarterly" -> {
                    monthlyPriceText = formatPrice(price.amountMicros / 3, price.currency)
                    billingText = "${stringResource(R.string.label_billed_quarterly)} ${price.amount}"
                }

                else -> throw IllegalArgumentException("Unknown tag $plan")
            }

            // The whole row is one button, so a tap anywhere on it selects the plan.
            Button(
                onClick = onClick,
                modifier = modifier,
                shape = RoundedCornerShape(10),
                content = {
                    Column(
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        Text(
                            text = monthlyPriceText,
                            fontSize = 15.sp,
                            fontWeight = FontWeight.Bold,
                        )
                        Text(
                            text = billingText,
                            fontSize = 12.sp,
                            letterSpacing = 0.sp,
                            textAlign = TextAlign.Center,
                        )
                    }
                }
            )
        }

        /**
         * Lays out the rows in a fixed order (monthly, quarterly, yearly) and reports only the tag
         * string of the tapped row to onSelect.
         */
        @Composable
        private fun planList(
            viewModel: BillingViewModel,
            onSelect: (String) -> Unit,
        ) {
            Column(
                modifier = Modifier.padding(horizontal = 20.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Until monthlyPrice emits, the row renders with the SubscriptionUtils default, so
                // the list appears before the product query has filled real prices.
                val monthlyPrice by viewModel.monthlyPrice.observeAsState(SubscriptionUtils.PLAN_3_USD)
                planRow("monthly", monthlyPrice, modifier = Modifier.fillMaxWidth(), onClick = {
                    onSelect("monthly")
                })

                // Same fallback rule as the monthly row, using the quarterly LiveData and its
                // default.
                val quarterlyPrice by viewModel.quarterlyPrice.observeAsState(SubscriptionUtils.PLAN_6_USD)
                planRow("quarterly", quarterlyPrice, modifier = Modifier.fillMaxWidth(), onClick = {
                    onSelect("quarterly")
                })

                // Same fallback rule for the yearly row.
                val yearlyPrice by viewModel.yearlyPrice.observeAsState(SubscriptionUtils.PLAN_12_USD)
                planRow("yearly", yearlyPrice, modifier = Modifier.fillMaxWidth(), onClick = {
                    onSelect("yearly")
                })
            }
        }

        override fun primary(viewModel: BillingViewModel, navigator: ScreenNavigator<Unit>): Any =
            composable { Primary(viewModel, navigator) }

        override fun secondary(viewModel: BillingViewModel, navigator: ScreenNavigator<Unit>): Any =
            composable { Secondary(viewModel, navigator) }

        @Composable
        fun Primary(
            viewModel: BillingViewModel,
            navigator: ScreenNavigator<Unit>,
        ) {
            // Fills the screen, and the weighted spacers below share the leftover height 1:2,
            // which pushes the icon, card and plan list toward the bottom.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(vertical = 20.dp),
                verticalArrangement = Arrangement.spacedBy(20.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Spacer(modifier = Modifier.weight(1f))
                Icon(
                    imageVector = Icons.Filled.MonetizationOn,
                    contentDescription = stringResource(R.string.title_subscription),
                    modifier = Modifier.size(200.dp),
                    tint = MaterialTheme.colorScheme.primary,
                )
                Card {
                    Text(
                        text = stringResource(R.string.message_subscription),
                        modifier = Modifier.padding(20.dp),
                    )
                }
                Spacer(modifier = Modifier.weight(2f))
                // Writes the tag into selectedSku before calling showNextScreen, so the value is
                // already set when navigation happens.
                planList(viewModel, onSelect = { sku ->
                    viewModel.selectedSku.value = sku
                    navigator.showNextScreen(true)
                })
            }
        }

        @Composable
        fun Secondary(
            viewModel: BillingViewModel,
            navigator: ScreenNavigator<Unit>
        ) {
            TopBar(navigator)
        }
    }

    object PurchaseScreen : SubscriptionStep() {

        override fun primary(viewModel: BillingViewModel, navigator: ScreenNavigator<Unit>): Any =
            composable { Primary(viewModel, navigator) }

        override fun secondary(viewModel: BillingViewModel, navigator: ScreenNavigator<Unit>): Any =
            composable { Secondary(viewModel, navigator) }

        @Composable
        fun Primary(
            viewModel: BillingViewModel,
            navigator: ScreenNavigator<Unit>,
        ) {
            // The activity is captured once and reused for both the first launch and the retry
            // button.
            val activity = findActivity()
            // Keyed on Unit, the purchase flow starts once when this screen enters composition,
            // not on each recomposition.
            LaunchedEffect(Unit) {
                viewModel.launchPurchaseFlow(activity)
            }

            // Starting from PURCHASING shows the loading indicator until the view model posts a
            // state.
            val purchaseState by viewModel.purchaseState.observeAsState(
                BillingViewModel.PurchaseFlowState.PURCHASING
            )

            when (purchaseState) {
                BillingViewModel.PurchaseFlowState.PURCHASING -> LoadingIndicator()

                // Reports success through onResult inside an effect, so the result is delivered
                // once even if the screen recomposes.
                BillingViewModel.PurchaseFlowState.PURCHASED -> LaunchedEffect(Unit) {
                    navigator.onResult(Unit)
                }

                // A canceled purchase ends the whole flow through onCancel, like the app bar's
                // back arrow.
                BillingViewModel.PurchaseFlowState.CANCELED -> LaunchedEffect(Unit) {
                    navigator.onCancel()
                }

                // The retry starts a new purchase flow with the same activity.
                BillingViewModel.PurchaseFlowState.FAILED -> ErrorMessage(
                    message = stringResource(R.string.error_occurred),
                    onClick = { viewModel.launchPurchaseFlow(activity) },
                )
            }
        }

        @Composable
        fun Secondary(
            viewModel: BillingViewModel,
            navigator: ScreenNavigator<Unit>
        ) {
            TopBar(navigator)
        }
    }

    object QueryScreen : SubscriptionStep() {

        override fun primary(viewModel: BillingViewModel, navigator: ScreenNavigator<Unit>): Any =
            composable { Primary(viewModel, navigator) }

        override fun secondary(viewModel: BillingViewModel, navigator: ScreenNavigator<Unit>): Any =
            composable { Secondary(viewModel, navigator) }

        @Composable
        fun Primary(
            viewModel: BillingViewModel,
            navigator: ScreenNavigator<Unit>,
        ) {
            // AsyncLoader supplies onError for reporting a string resource; the block calls the
            // suspending queryProductDetails, so it runs in a coroutine.
            AsyncLoader { onError ->
                if (viewModel.productDetails != null) {
                    navigator.showNextScreen(false)
                    return@AsyncLoader
                }

                // Requests exactly one product, "premium", as a subscription type.
                val params = QueryProductDetailsParams.newBuilder()
                    .setProductList(
                        listOf(
                            QueryProductDetailsParams.Product.newBuilder()
                                .setProductId("premium")
                                .setProductType(BillingClient.ProductType.SUBS)
                                .build()
                        )
                    )
                    .build()

                // The billing KTX extension suspends until the query completes and returns both
                // the BillingResult and the details list.
                val productDetailsResult = viewModel.billingClient.queryProductDetails(params)

                // Any response code other than OK is shown as a generic error; the retry is left
                // to AsyncLoader.
                if (productDetailsResult.billingResult.responseCode !=
                    BillingClient.BillingResponseCode.OK
                ) {
                    onError(R.string.error_occurred)
                    return@AsyncLoader
                }

                // A null or empty details list passes null to updatePrices, and the flow still
                // advances; the plan rows then keep whatever their LiveData holds, or the
                // defaults.
                viewModel.updatePrices(productDetailsResult.productDetailsList?.firstOrNull())
                navigator.showNextScreen(false)
            }
        }

        @Composable
        fun Secondary(
            viewModel: BillingViewModel,
            navigator: ScreenNavigator<Unit>
        ) {
            // Same app bar as the other steps, so back from this step cancels the whole flow.
            TopBar(navigator)
        }
    }
}
