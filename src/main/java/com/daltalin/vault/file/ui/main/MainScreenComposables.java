package com.daltalin.vault.file.ui.main;

/**
 * Holds shared composable lambdas for the main screen. Each integer is a fixed key for its lambda
 * and must stay unique and unchanged.
 */
public final class MainScreenComposables {
    public static n0.a_2 newVaultButton = androidx.activity.result.f_2.K(-586845016, NewVaultButtonContent.INSTANCE, false);
    public static n0.a_2 emptyOverflowContent = androidx.activity.result.f_2.K(1591761557, EmptyOverflowContent.INSTANCE, false);
    public static n0.a_2 deleteVaultItem = androidx.activity.result.f_2.K(1913928566, DeleteVaultItemContent.INSTANCE, false);
    public static n0.a_2 premiumItem = androidx.activity.result.f_2.K(-121952545, PremiumItemContent.INSTANCE, false);
    public static n0.a_2 settingsItem = androidx.activity.result.f_2.K(1372552305, SettingsItemContent.INSTANCE, false);
}
