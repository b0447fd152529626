/*
 * Builds the navigation UI for one vault inside an AnimatedVisibility block. On each composition
 * it reads the vault's state and wraps the close callback in two remembered adapters. It passes
 * those, the screen list, the starting screen and a LastScreenSaver to
 * NavigationKt.NavigationActivity. The captured fields are fixed at construction; only the state
 * value and the composer change between runs.
 */
package com.daltalin.vault.file.ui.main;

import android.content.SharedPreferences;

import androidx.compose.animation.AnimatedVisibilityScope;
import app.browser.NavigationKt;
import app.browser.ScreenBase;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import java.util.List;

public final class AnimatedVaultContent extends Lambda implements Function3 {
    public final ScreenBase<VaultData, Unit> $initialScreen;
    public final Function0<Unit> $onClose;
    public final SharedPreferences $preferences;
    public final int $flags;
    public final VaultViewModel $viewModel;
    public final VaultData $vaultData;
    public final State<VaultData.VaultState> $vaultState;
    public final List<ScreenBase<VaultData, Unit>> screens;

    /**
     * The state comes in as a MutableState but is kept as a read-only State, because this class
     * only reads its value.
     */
    public AnimatedVaultContent(VaultData vaultData, List<ScreenBase<VaultData, Unit>> list, ScreenBase<VaultData, Unit> screenBase, Function0<Unit> onClose, int flags, VaultViewModel vaultViewModel, MutableState<VaultData.VaultState> state, SharedPreferences sharedPreferences) {
        super(3);
        $vaultData = vaultData;
        screens = list;
        $initialScreen = screenBase;
        $onClose = onClose;
        $flags = flags;
        $viewModel = vaultViewModel;
        $vaultState = state;
        $preferences = sharedPreferences;
    }

    /**
     * Compose passes the arguments untyped, in the order scope, composer, change mask. A null
     * scope makes the check below throw.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        AnimatedVisibilityScope AnimatedVisibility = (AnimatedVisibilityScope) obj;
        Composer composer2 = (Composer) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(AnimatedVisibility, "$this$AnimatedVisibility");
        VaultData vaultData = $vaultData;
        // The view model goes into the navigation content lambda under a fixed group key. The
        // lambda is marked as tracked so Compose can update it across recompositions.
        ComposableLambda navigationContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer2, -495197391, true, new NavigationContent($viewModel));
        List<ScreenBase<VaultData, Unit>> list = screens;
        ScreenBase<VaultData, Unit> screenBase = $initialScreen;
        // Reading the state value during composition subscribes this lambda to it, so moving into
        // or out of OPEN recomposes it and recomputes isOpen.
        boolean isOpen = $vaultState.getValue() == VaultData.VaultState.OPEN;
        // A new saver is built on every run, from the same vault data, preferences and screen
        // list.
        LastScreenSaver lastScreenSaver = new LastScreenSaver($vaultData, $preferences, screens);
        Function0<Unit> onClose = $onClose;
        // The remember group rebuilds its wrapper only when onClose changed or nothing is stored
        // yet. Later recompositions therefore hand down the same wrapper object.
        composer2.startReplaceableGroup(1157296644);
        boolean it = composer2.changed(onClose);
        Object remembered = composer2.rememberedValue();
        if (it || remembered == Composer.Companion.getEmpty()) {
            remembered = new UnitCallbackInvoker(onClose);
            composer2.updateRememberedValue(remembered);
        }
        composer2.endReplaceableGroup();
        // This Function1 adapter drops its Unit argument and calls onClose.
        Function1 onCloseHandler = (Function1) remembered;
        Function0<Unit> onClose2 = $onClose;
        // A second group with the same key keeps the Function0 adapter. The two groups sit at
        // different positions, so their stored values stay separate.
        composer2.startReplaceableGroup(1157296644);
        boolean it2 = composer2.changed(onClose2);
        Object remembered2 = composer2.rememberedValue();
        if (it2 || remembered2 == Composer.Companion.getEmpty()) {
            remembered2 = new CallbackInvoker(onClose2);
            composer2.updateRememberedValue(remembered2);
        }
        composer2.endReplaceableGroup();
        // Only bits 10 to 12 of the captured flags pass through, and then 568 is ORed in. For
        // example, flags 0x1FFF give 7168 | 568 = 7736, and flags 0 give 568.
        NavigationKt.NavigationActivity(
                vaultData,
                (kotlin.jvm.functions.Function4) navigationContent,
                list,
                screenBase,
                isOpen,
                lastScreenSaver,
                onCloseHandler,
                (Function0) remembered2,
                composer2,
                ($flags & 7168) | 568,
                0
        );
        return Unit.INSTANCE;
    }
}
