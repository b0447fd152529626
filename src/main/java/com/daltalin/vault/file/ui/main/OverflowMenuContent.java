/*
 * Builds the vault's overflow menu in a fixed order. The caller's content comes first. A
 * delete-vault item follows only when the vault has a name and its state is OPEN. A premium item
 * appears only for users who are not subscribed. Then come the developer store link and a settings
 * item, which is always added last.
 */
package com.daltalin.vault.file.ui.main;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import app.browser.ComposeComponentsKt;
import app.browser.Dismissible;
import billing.SubscriptionUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class OverflowMenuContent extends Lambda implements Function3 {
    public final VaultData $data;
    public final int $flags;
    public final Context $this_OverflowMenuContent;
    public final State<VaultData.VaultState> $vaultState$delegate;
    public final Function3<Dismissible, Composer, Integer, Unit> $content;

    public OverflowMenuContent(Function3<? super Dismissible, ? super Composer, ? super Integer, Unit> content, int flags, VaultData vaultData, Context context, State mutableState) {
        super(3);
        this.$content = (Function3<Dismissible, Composer, Integer, Unit>) content;
        this.$flags = flags;
        this.$data = vaultData;
        this.$this_OverflowMenuContent = context;
        this.$vaultState$delegate = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {

        Dismissible OverflowMenu = (Dismissible) obj;

        Composer $composer = (Composer) obj2;

        // The caller's content is composed first, with the outer flags masked by 112 and then
        // OR-ed with 8.
        this.$content.invoke(OverflowMenu, $composer, (this.$flags & 112) | 8);
        // An unnamed vault, or one whose state is anything but OPEN, gets no delete item.
        if (this.$data.getName() != null && this.$vaultState$delegate.getValue() == VaultData.VaultState.OPEN) {
            ComposeComponentsKt.DismissingMenuItem(OverflowMenu, (Function2) MainScreenComposables.deleteVaultItem, new ShowDeleteVaultDialogAction(this.$this_OverflowMenuContent, this.$data), null, null, null, false, $composer, 56, 60);
        }
        // isSubscribed is checked on each composition, so a subscribed user sees no premium entry.
        if (!SubscriptionUtils.isSubscribed(this.$this_OverflowMenuContent)) {

            ComposeComponentsKt.DismissingMenuItem(OverflowMenu, (Function2) MainScreenComposables.premiumItem, new OpenSubscriptionAction(this.$this_OverflowMenuContent), null, null, null, false, $composer, 56, 60);
        }
        ComposeComponentsKt.DeveloperStoreLink(OverflowMenu, $composer, 8);

        ComposeComponentsKt.DismissingMenuItem(OverflowMenu, (Function2) MainScreenComposables.settingsItem, new OpenSettingsAction(this.$this_OverflowMenuContent), null, null, null, false, $composer, 56, 60);
        return Unit.INSTANCE;
    }
}
