/*
 * Stand-in for Google Play Billing's BillingFlowParams (com.android.billingclient:billing), part of the billing
 * stand-in described in BillingClient.java: no Play Store, answers unpaid.
 */
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public final class BillingFlowParams {
    public boolean hasSkuPackageName;
    public String obfuscatedAccountId;
    public String obfuscatedProfileId;
    public SubscriptionUpdateParams subscriptionUpdateParams;
    public List<ProductDetailsParams> productDetailsParamsList;
    public ArrayList<SkuDetails> skuDetailsList;
    public boolean offerPersonalized;

    public static final class ProductDetailsParams {
        public final ProductDetails productDetails;
        public final String offerToken;

        public ProductDetailsParams(Builder builder) {
            this.productDetails = builder.productDetails;
            this.offerToken = builder.offerToken;
        }

        /**
         * A bare holder with public fields, unlike Play Billing's builder, which has
         * setProductDetails, setOfferToken and build().
         */
        public static final class Builder {
            public ProductDetails productDetails;
            public String offerToken;
        }
    }

    public static final class SubscriptionUpdateParams {
        public String oldPurchaseToken;
        public int replacementMode;
    }
}
