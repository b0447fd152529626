/*
 * Holds the shared composable lambdas for the main screen: the new-vault button content, an empty
 * overflow body, and the delete-vault, premium and settings labels, each wrapping a singleton
 * INSTANCE under its own group key.
 */
package com.daltalin.vault.file.ui.main;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class MainScreenComposables {
    public static ComposableLambda newVaultButton = ComposableLambdaKt.composableLambdaInstance(-586845016, false, NewVaultButtonContent.INSTANCE);
    /**
     * Wraps a body that adds no items.
     */
    public static ComposableLambda emptyOverflowContent = ComposableLambdaKt.composableLambdaInstance(1591761557, false, EmptyOverflowContent.INSTANCE);
    public static ComposableLambda deleteVaultItem = ComposableLambdaKt.composableLambdaInstance(1913928566, false, DeleteVaultItemContent.INSTANCE);
    public static ComposableLambda premiumItem = ComposableLambdaKt.composableLambdaInstance(-121952545, false, PremiumItemContent.INSTANCE);
    public static ComposableLambda settingsItem = ComposableLambdaKt.composableLambdaInstance(1372552305, false, SettingsItemContent.INSTANCE);
}
