/*
 * Compose screens for the vault part of the app. MainScreen keeps one navigation per vault and
 * shows only the selected one. VaultListScreen lists the vaults and has a button that creates a
 * new vault through CreateVaultNameHandler. VaultTopBar builds each vault's toolbar from its
 * state, selection and pending operation, and VaultMoreMenu shows the overflow menu. Each
 * composable reads LiveData through observeAsState, so a change recomposes it, and each registers
 * a restart that calls it again with its arguments.
 */
package com.daltalin.vault.file.ui.main;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.MoreVertKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.livedata.LiveDataAdapterKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.TextUnitKt;

import app.browser.ComposeComponentsKt;
import app.browser.ScreenNavigator;
import app.browser.ScreenBase;
import app.ui.ComposeCalls;
import app.vault.browse.PromptDialog;
import billing.SubscriptionUtils;

import java.util.List;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MainScreenKt {
    /**
     * Menu icon built the first time the default navigation icon is drawn, then reused. It is a
     * static field, so every VaultTopBar shares it.
     */
    private static ImageVector menu;

    /**
     * The vault screens: each vault in the list keeps its own navigation, shown while it is the
     * selected one. changed carries the caller's parameter-change bits; the restart lambda passes
     * changed | 1.
     */
    public static final void MainScreen(VaultViewModel viewModel, SharedPreferences preferences, List<? extends ScreenBase<VaultData, Unit>> screens, ScreenBase<VaultData, Unit> defaultScreen, Function0<Unit> onClose, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        Intrinsics.checkNotNullParameter(screens, "screens");
        Intrinsics.checkNotNullParameter(defaultScreen, "defaultScreen");
        Intrinsics.checkNotNullParameter(onClose, "onClose");
        Composer composerImpl = composer.startRestartGroup(-1160389213);
        // Until vaultList has a value, the initial EmptyList is used, so the loop runs zero times
        // instead of failing.
        State vaultListState = LiveDataAdapterKt.observeAsState(viewModel.vaultList, EmptyList.INSTANCE, composerImpl, 8);
        // No initial value is given, so this is null until selectedVault is set, and then no vault
        // is visible.
        State selectedVaultState = LiveDataAdapterKt.observeAsState(viewModel.selectedVault, composerImpl, 8);
        for (VaultData vaultData : (List<VaultData>) vaultListState.getValue()) {
            // Keyed by the vault, so each one keeps its own navigation state while vaults are
            // added or removed.
            composerImpl.startMovableGroup(-1013447519, vaultData);
            State vaultState = LiveDataAdapterKt.observeAsState(vaultData.getVaultState(), composerImpl, 8);
            // Visible is true only for the vault equal to selectedVault, so changing the selection
            // animates one vault out and another in.
            AnimatedVisibilityKt.AnimatedVisibility(Intrinsics.areEqual(selectedVaultState.getValue(), vaultData), null, null, null, null,
                    (Function3) ComposableLambdaKt.composableLambda(composerImpl, 1853373411, true, new AnimatedVaultContent(vaultData, (List) screens, defaultScreen, onClose, changed, viewModel, (MutableState) vaultState, preferences)),
                    composerImpl, 196608, 30);
            composerImpl.endMovableGroup();
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // MainScreenRecompose holds the same arguments, so the scope can run MainScreen again
            // when state it read changes.
            scopeUpdate.updateScope(new MainScreenRecompose(viewModel, preferences, screens, defaultScreen, onClose, changed));
        }
    }

    public static final void VaultListScreen(ColumnScope columnScope, VaultViewModel viewModel, Function0<Unit> close, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(columnScope, "<this>");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(close, "close");
        Composer composerImpl = composer.startRestartGroup(-888087912);
        Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        Modifier.Companion modifier = Modifier.Companion;
        // The header is 150 tall and full width with 20 of horizontal padding; horizontalPadding
        // is reused for the button below.
        Modifier headerModifier = SizeKt.fillMaxWidth(ComposeCalls.height(modifier, 150), 1.0F);
        float horizontalPadding = 20;
        Modifier paddedHeaderModifier = ComposeCalls.padding(headerModifier, horizontalPadding, 0.0F);
        Arrangement.HorizontalOrVertical horizontalArrangement = Arrangement.INSTANCE.getCenter();
        Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
        // The groups and node calls from here lay out a Row by hand. They pick a measure policy
        // that centres the children, create or reuse the node, and set policy, density, layout
        // direction and view configuration. Then they run the content. Every start call must be
        // matched by its end call below in reverse order, or the composer's group structure
        // breaks.
        composerImpl.startReplaceableGroup(693286680);
        MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composerImpl, 0);
        composerImpl.startReplaceableGroup(-1323940314);
        Density density = (Density) composerImpl.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection layoutDirection = (LayoutDirection) composerImpl.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfiguration = (ViewConfiguration) composerImpl.consume(CompositionLocalsKt.getLocalViewConfiguration());
        ComposeUiNode.Companion.getClass();
        Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
        Function3 skippableContent = LayoutKt.materializerOf(paddedHeaderModifier);
        // invalidApplier raises an error when the composer's applier is not an Applier, so no node
        // is created then.
        if (!(composerImpl.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composerImpl.startReusableNode();
        // getInserting is true on first composition, when the node must be created; on
        // recomposition the existing node is reused.
        if (composerImpl.getInserting()) {
            composerImpl.createNode(nodeFactory);
        } else {
            composerImpl.useNode();
        }
        composerImpl.disableReusing();
        ComposeCalls.set(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        ComposeCalls.set(composerImpl, density, ComposeUiNode.Companion.getSetDensity());
        ComposeCalls.set(composerImpl, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
        ComposeCalls.set(composerImpl, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
        composerImpl.enableReusing();
        skippableContent.invoke(ComposeCalls.SkippableUpdater(composerImpl), composerImpl, 0);
        composerImpl.startReplaceableGroup(2058660585);
        composerImpl.startReplaceableGroup(-678309503);
        // The title text is 30 sp and is the only child of the Row.
        ComposeCalls.Text(StringResources_androidKt.stringResource(com.daltalin.vault.file.R.string.title_vaults, composerImpl, 0), null, 0L, TextUnitKt.getSp(30), null, null, null, 0L,
                null, null, 0L, 0, false, 0, null, null, composerImpl, 3072, 0, 65526);
        composerImpl.endReplaceableGroup();
        composerImpl.endReplaceableGroup();
        composerImpl.endNode();
        composerImpl.endReplaceableGroup();
        composerImpl.endReplaceableGroup();
        // Read again after the header with the same EmptyList default, so the list below starts
        // empty before vaultList has a value.
        State vaultListState = LiveDataAdapterKt.observeAsState(viewModel.vaultList, EmptyList.INSTANCE, composerImpl, 0);
        State selectedVaultState = LiveDataAdapterKt.observeAsState(viewModel.selectedVault, composerImpl, 0);
        final class VaultListContent extends Lambda implements Function1 {
            public VaultListContent() {
                super(1);
            }

            @Override
            public final Object invoke(Object scope) {
                LazyListScope lazyListScope = (LazyListScope) scope;
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                // The item count is read from the state each time this content runs, so a newly
                // added vault adds a row. Keys are null, and every item's content type is null.
                lazyListScope.items(((List) ((State) vaultListState).getValue()).size(), null, index -> null,
                        (Function4) ComposableLambdaKt.composableLambdaInstance(-1691158885, true, new VaultListItemContent((State) vaultListState, (State) selectedVaultState, context, viewModel, close)));
                return Unit.INSTANCE;
            }
        }
        // Weight 1 with fill true gives the list the height left between the header and the
        // button.
        LazyDslKt.LazyColumn(ComposeCalls.padding(columnScope.weight(Modifier.Companion, 1.0F, true), 5), null, null, false, null, null, null, false, new VaultListContent(), composerImpl,
                0, 254);
        Modifier fabModifier = ComposeCalls.padding(SizeKt.fillMaxWidth(modifier, 1.0F), 10, horizontalPadding);
        final class NewVaultClick extends Lambda implements Function0 {
            public NewVaultClick() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // The list is read from the view model at click time, not from the composed state.
                List<VaultData> vaults = viewModel.vaultList.getValue();
                // With two or more vaults, SubscriptionUtils.isSubscribed(context) decides the path: when it is false,
                // SubscriptionUtils.openSubscription(context) runs instead of the create dialog. A null list counts as zero
                // vaults.
                if ((vaults != null ? vaults.size() : 0) >= 2 && !SubscriptionUtils.isSubscribed(context)) {
                    SubscriptionUtils.openSubscription(context);
                } else {
                    // Reached with zero or one vault, or for a subscriber. For example, one vault
                    // always opens the prompt, while two open it only when isSubscribed is true.
                    Context dialogContext = context;
                    // The handler goes to PromptDialog along with the title, hint and button text.
                    // CreateVaultNameHandler then checks the entered name and adds the vault.
                    CreateVaultNameHandler nameHandler = new CreateVaultNameHandler(dialogContext, viewModel);
                    Intrinsics.checkNotNullParameter(dialogContext, "context");
                    String title = dialogContext.getString(com.daltalin.vault.file.R.string.action_new_vault);
                    Intrinsics.checkNotNullExpressionValue(title, "context.getString(title)");
                    String hint = dialogContext.getString(com.daltalin.vault.file.R.string.label_name);
                    Intrinsics.checkNotNullExpressionValue(hint, "context.getString(hint)");
                    String positiveButtonText = dialogContext.getString(com.daltalin.vault.file.R.string.action_create);
                    Intrinsics.checkNotNullExpressionValue(positiveButtonText, "context.getString(positiveButtonText)");
                    new PromptDialog(dialogContext, title, hint, positiveButtonText, nameHandler).dialog.show();
                }
                return Unit.INSTANCE;
            }
        }
        // MainScreenComposables.newVaultButton supplies the button's content, and a click runs
        // NewVaultClick.
        ButtonKt.Button(new NewVaultClick(), fabModifier, false, null, null, null, null, null, null, (Function3) MainScreenComposables.newVaultButton, composerImpl, 805306416, 508);
        // endRestartGroup() returns null when nothing in this scope read state, and then no restart lambda is
        // needed.
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            final class RestartVaultListScreen extends Lambda implements Function2 {
                public RestartVaultListScreen() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o1, Object o2) {
                    Composer restartComposer = (Composer) o1;
                    ((Number) o2).intValue();
                    // The restart passes the captured scope, view model and close callback
                    // unchanged, with changed | 1.
                    MainScreenKt.VaultListScreen(columnScope, viewModel, close, restartComposer, changed | 1);
                    return Unit.INSTANCE;
                }
            }
            scopeUpdate.updateScope(new RestartVaultListScreen());
        }
    }

    /**
     * Toolbar for one vault. Bit 4 of defaults means no title was given and bit 8 means no
     * navigation icon; either then falls back to null, which selects the built-in title or menu
     * button. changed holds the caller's change bits, and parts of it are forwarded to the title,
     * icon and actions lambdas.
     */
    public static final void VaultTopBar(VaultData viewModel, ScreenNavigator<Unit> navigator,
            Function2<? super Composer, ? super Integer, Unit> title, Function2<? super Composer, ? super Integer, Unit> navigationIcon,
            Function3<? super RowScope, ? super Composer, ? super Integer, Unit> actions,
            Function3<? super RowScope, ? super Composer, ? super Integer, Unit> selectionActions, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        Intrinsics.checkNotNullParameter(actions, "actions");
        Intrinsics.checkNotNullParameter(selectionActions, "selectionActions");
        Composer composerImpl = composer.startRestartGroup(67907039);
        Function2 titleContent;
        if ((defaults & 4) != 0) {
            titleContent = null;
        } else {
            titleContent = title;
        }
        Function2 navigationIconContent;
        if ((defaults & 8) != 0) {
            navigationIconContent = null;
        } else {
            navigationIconContent = navigationIcon;
        }
        // Three observed values drive the bar: the vault state, the set of selected paths with
        // EmptySet as default, and the pending operation, which is null until set.
        State vaultState = LiveDataAdapterKt.observeAsState(viewModel.getVaultState(), composerImpl, 0);
        State selectedPaths = LiveDataAdapterKt.observeAsState(viewModel.getSelectedPaths(), EmptySet.INSTANCE, composerImpl, 0);
        State pendingOperation = LiveDataAdapterKt.observeAsState(viewModel.getPendingOperation(), composerImpl, 0);
        Function2 customTitle = titleContent;
        final class TitleContent extends Lambda implements Function2 {
            public TitleContent() {
                super(2);
            }

            @Override
            public final Object invoke(Object o1, Object o2) {
                Composer innerComposer = (Composer) o1;
                // When the change bits report no change and the composer is skipping, the earlier
                // output is kept and the title is not rebuilt.
                if ((((Number) o2).intValue() & 0xb) == 2 && innerComposer.getSkipping()) {
                    innerComposer.skipToGroupEnd();
                } else {
                    String text;
                    int defaultsMask;
                    int overflow;
                    int maxLines;
                    int changed1;
                    // A NEW vault shows the set-password title. Otherwise a supplied title is
                    // drawn, or else the vault name on one line, or the app name when the name is
                    // null.
                    if ((VaultData.VaultState) ((State) vaultState).getValue() == VaultData.VaultState.NEW) {
                        innerComposer.startReplaceableGroup(1761446553);
                        text = StringResources_androidKt.stringResource(com.daltalin.vault.file.R.string.title_set_password, innerComposer, 0);
                        defaultsMask = 65534;
                        overflow = 0;
                        maxLines = 0;
                        changed1 = 0;
                    } else {
                        if (customTitle != null) {
                            innerComposer.startReplaceableGroup(1761446676);
                            // The custom title closes its own group and returns early, so the
                            // shared endReplaceableGroup below is not reached for it.
                            customTitle.invoke(innerComposer, changed >> 6 & 0xe);
                            innerComposer.endReplaceableGroup();
                            return Unit.INSTANCE;
                        }
                        innerComposer.startReplaceableGroup(1761446748);
                        String name = viewModel.getName();
                        text = name == null ? StringResources_androidKt.stringResource(com.daltalin.vault.file.R.string.app_name, innerComposer, 0) : name;
                        overflow = 2;
                        maxLines = 1;
                        changed1 = 3120;
                        defaultsMask = 55294;
                    }
                    ComposeCalls.Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, overflow, false, maxLines, null, null, innerComposer, 0, changed1,
                            defaultsMask);
                    innerComposer.endReplaceableGroup();
                }
                return Unit.INSTANCE;
            }
        }
        ComposableLambda titleSlot = ComposableLambdaKt.composableLambda(composerImpl, -118403185, true, new TitleContent());
        // True for a NEW or LOCKED vault; it is passed as the third argument of SelectionTopBar.
        boolean isNewOrLocked = (VaultData.VaultState) vaultState.getValue() == VaultData.VaultState.NEW
                || (VaultData.VaultState) vaultState.getValue() == VaultData.VaultState.LOCKED;
        Function2 customNavigationIcon = navigationIconContent;
        final class NavigationIconContent extends Lambda implements Function2 {
            public NavigationIconContent() {
                super(2);
            }

            @Override
            public final Object invoke(Object o1, Object o2) {
                Composer innerComposer = (Composer) o1;
                if ((((Number) o2).intValue() & 0xb) == 2 && innerComposer.getSkipping()) {
                    innerComposer.skipToGroupEnd();
                } else {
                    // A supplied navigation icon replaces the menu button. The group started in
                    // either branch is closed once after the if.
                    if (customNavigationIcon != null) {
                        innerComposer.startReplaceableGroup(1761447144);
                        customNavigationIcon.invoke(innerComposer, changed >> 9 & 0xe);
                    } else {
                        innerComposer.startReplaceableGroup(1761447210);
                        ImageVector menuIcon = MainScreenKt.menu;
                        if (menuIcon == null) {
                            // Built only when menu is still null; later calls find the cached
                            // vector and skip this block.
                            ImageVector.Builder iconBuilder = ComposeCalls.ImageVectorBuilder("Filled.Menu", 24.0F, 24.0F, 24.0F, 24.0F, ComposeCalls.getUnspecified(), VectorKt.getDefaultTintBlendMode(), false);
                            int fillType = VectorKt.getDefaultFillType();
                            SolidColor fill = ComposeCalls.SolidColor(ComposeCalls.getBlack());
                            PathBuilder path = new PathBuilder();
                            // Three bars, each 18 wide and 2 high, in the 24 by 24 viewport. They
                            // sit at y 16 to 18, 11 to 13 and 6 to 8, all spanning x 3 to 21.
                            path.moveTo(3.0F, 18.0F);
                            path.horizontalLineToRelative(18.0F);
                            path.verticalLineToRelative(-2.0F);
                            path.lineTo(3.0F, 16.0F);
                            path.verticalLineToRelative(2.0F);
                            path.close();
                            path.moveTo(3.0F, 13.0F);
                            path.horizontalLineToRelative(18.0F);
                            path.verticalLineToRelative(-2.0F);
                            path.lineTo(3.0F, 11.0F);
                            path.verticalLineToRelative(2.0F);
                            path.close();
                            path.moveTo(3.0F, 6.0F);
                            path.verticalLineToRelative(2.0F);
                            path.horizontalLineToRelative(18.0F);
                            path.lineTo(21.0F, 6.0F);
                            path.lineTo(3.0F, 6.0F);
                            path.close();
                            ComposeCalls.addPath(iconBuilder, (List) path.getNodes(), fillType, "", fill, 1.0F, null, 1.0F, 1.0F, 0, 2, 1.0F, 0.0F, 1.0F, 0.0F);
                            menuIcon = iconBuilder.build();
                            MainScreenKt.menu = menuIcon;
                        }
                        // A click on the menu button runs NavigatorMenuAction with the navigator
                        // given to VaultTopBar.
                        ComposeComponentsKt.IconButton(menuIcon, StringResources_androidKt.stringResource(com.daltalin.vault.file.R.string.action_menu, innerComposer, 0), new NavigatorMenuAction(navigator), innerComposer,
                                0);
                    }
                    innerComposer.endReplaceableGroup();
                }
                return Unit.INSTANCE;
            }
        }
        ComposableLambda navigationIconSlot = ComposableLambdaKt.composableLambda(composerImpl, -1626055086, true, new NavigationIconContent());
        final class ToolbarActionsContent extends Lambda implements Function3 {
            public ToolbarActionsContent() {
                super(3);
            }

            @Override
            public final Object invoke(Object o1, Object o2, Object o3) {
                RowScope rowScope = (RowScope) o1;
                Composer innerComposer = (Composer) o2;
                int intValue = ((Number) o3).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$Toolbar");
                // When the caller left the rowScope bits empty, they are set to 4 if rowScope
                // changed since the last composition and to 2 if not, so the skip test below can
                // use them.
                if ((intValue & 0xe) == 0) {
                    intValue |= innerComposer.changed(rowScope) ? 4 : 2;
                }
                if ((intValue & 0x5b) == 18 && innerComposer.getSkipping()) {
                    innerComposer.skipToGroupEnd();
                } else {
                    innerComposer.startReplaceableGroup(1761447412);
                    VaultData.VaultState value = (VaultData.VaultState) ((State) vaultState).getValue();
                    VaultData.VaultState open = VaultData.VaultState.OPEN;
                    // The caller's actions are drawn only while the vault is OPEN.
                    if (value == open) {
                        actions.invoke(rowScope, innerComposer, intValue & 0xe | changed >> 9 & 0x70);
                    }
                    innerComposer.endReplaceableGroup();
                    // The more menu needs an OPEN vault and a null pending operation, so it is
                    // hidden while an operation is set.
                    if ((VaultData.VaultState) ((State) vaultState).getValue() == open && (Pair) ((State) pendingOperation).getValue() == null) {
                        // VaultMoreMenu gets defaults 2, so it falls back to the empty overflow
                        // content.
                        MainScreenKt.VaultMoreMenu(viewModel, null, innerComposer, 8, 2);
                    }
                }
                return Unit.INSTANCE;
            }
        }
        ComposableLambda actionsSlot = ComposableLambdaKt.composableLambda(composerImpl, 1583541819, true, new ToolbarActionsContent());
        // Before getSelectedPaths has a value, the EmptySet default makes the count 0.
        int selectionCount = ((Set) selectedPaths.getValue()).size();
        final class ClearSelectionClick extends Lambda implements Function0 {
            public ClearSelectionClick() {
                super(0);
            }

            @Override
            public final Object invoke() {
                viewModel.clearSelection();
                return Unit.INSTANCE;
            }
        }
        ClearSelectionClick clearSelection = new ClearSelectionClick();
        Function2 restartNavigationIcon = navigationIconContent;
        Function2 restartTitle = titleContent;
        // SelectionTopBar receives the three slots built above along with the count of selected
        // paths, the clear callback and selectionActions. The change bits for selectionActions are
        // shifted left by 9 and masked before being passed on.
        ComposeComponentsKt.SelectionTopBar((Function2) titleSlot, null, isNewOrLocked, (Function2) navigationIconSlot, (Function3) actionsSlot, selectionCount, clearSelection, null, selectionActions, composerImpl, 0xe000000 & changed << 9 | 0x6c06, 130);
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            final class RestartVaultTopBar extends Lambda implements Function2 {
                public RestartVaultTopBar() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o1, Object o2) {
                    Composer restartComposer = (Composer) o1;
                    ((Number) o2).intValue();
                    // The restart passes the title and icon after defaulting, plus the original
                    // defaults mask, so the same fallbacks apply again.
                    MainScreenKt.VaultTopBar(viewModel, navigator, restartTitle, restartNavigationIcon, actions, selectionActions, restartComposer, changed | 1, defaults);
                    return Unit.INSTANCE;
                }
            }
            scopeUpdate.updateScope(new RestartVaultTopBar());
        }
    }

    /**
     * Overflow menu for one vault. Bit 2 of defaults means no menuContent was given, and the empty
     * overflow content is used instead. The items come from OverflowMenuContent, which gets
     * menuContent, the change bits, the vault, the current Context and the observed vault state.
     */
    public static final void VaultMoreMenu(VaultData data, Function3 menuContent, Composer composer, int changed, int defaults) {
        Composer composerImpl = composer.startRestartGroup(-1315326585);
        if ((defaults & 2) != 0) {
            menuContent = MainScreenComposables.emptyOverflowContent;
        }
        Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        State vaultState = LiveDataAdapterKt.observeAsState(data.getVaultState(), composerImpl, 0);
        // The menu button uses the filled more-vert icon and the same menu label string as the
        // navigation button.
        ComposeComponentsKt.IconDropdownMenu(MoreVertKt.getMoreVert(Icons.Filled.INSTANCE), StringResources_androidKt.stringResource(com.daltalin.vault.file.R.string.action_menu, composerImpl, 0),
                (Function3) ComposableLambdaKt.composableLambda(composerImpl, 1811174418, true, new OverflowMenuContent(menuContent, changed, data, context, vaultState)), composerImpl, 384);
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart carries menuContent after defaulting and the original defaults, so a
            // missing menu stays the empty content.
            scopeUpdate.updateScope(new VaultMoreMenuRecompose(data, menuContent, changed, defaults));
        }
    }
}
