package com.daltalin.vault.file.ui.main;

import android.content.Context;

import app.ui.j4_2;

import java.util.List;
import java.util.Set;

import n1.w_2$a;

import t.b_2$b;

/**
 * Compose UI for the vault picker. Each function mirrors the compiled composable calling
 * convention: it opens a restart group, emits its content, then registers a lambda that re-invokes
 * itself on recomposition.
 */
public final class MainScreenKt {
    /**
     * changed carries the caller's parameter-change bits. The restart lambda passes changed | 1,
     * forcing re-execution of the group instead of skipping it.
     */
    public static final void VaultListScreen(t.j_2 columnScope, VaultViewModel viewModel, r8.a_2<f8.l_2> close, g0.h_2 composer, int changed) {
        s8.j_2.e(columnScope, "<this>");
        s8.j_2.e(viewModel, "viewModel");
        s8.j_2.e(close, "close");
        g0.i_2 composerImpl = composer.s(-888087912);
        Context context = (Context) composerImpl.C(androidx.compose.ui.platform.y_2.b_4);
        s0.h_2.a_2 modifier = s0.h_2.a_2.j;
        s0.h_2 headerModifier = t.j1_2.f(t.j1_2.g(modifier, 150));
        float horizontalPadding = 20;
        s0.h_2 paddedHeaderModifier = androidx.activity.o_2.O(headerModifier, horizontalPadding, 0.0F, 2);
        b_2$b horizontalArrangement = t.b_2.e;
        s0.b_2.b_3 verticalAlignment = s0.a_2.a_3.h;
        composerImpl.g(693286680);
        l1.b0_2 measurePolicy = t.c1_2.a(horizontalArrangement, verticalAlignment, composerImpl);
        composerImpl.g(-1323940314);
        f2.b_2 density = (f2.b_2) composerImpl.C(androidx.compose.ui.platform.r0_2.e_4);
        f2.j_2 layoutDirection = (f2.j_2) composerImpl.C(androidx.compose.ui.platform.r0_2.k_3);
        androidx.compose.ui.platform.c2_2 viewConfiguration = (androidx.compose.ui.platform.c2_2) composerImpl.C(androidx.compose.ui.platform.r0_2.o_3);
        n1.f_2.f.getClass();
        w_2$a nodeFactory = n1.f_2.a_2.b_4;
        n0.a_2 skippableContent = androidx.compose.ui.platform.x_2.p(paddedHeaderModifier);
        // The Row node can only be inserted when the composer's applier is the expected node-tree
        // applier. Any other applier fails before a node is created.
        if (!(composerImpl.a_4 instanceof g0.d_2)) {
            androidx.activity.result.f_2.a0();
            throw null;
        }
        composerImpl.v();
        // Inserting creates a fresh layout node via nodeFactory. Otherwise the existing node is
        // reused, so the property setters below update it in place.
        if (composerImpl.L) {
            composerImpl.E(nodeFactory);
        } else {
            composerImpl.p();
        }
        // Property updates are written in the fixed order measure policy, density, layout
        // direction, then view configuration. The group keys passed afterwards must match this
        // sequence.
        composerImpl.x = false;
        androidx.activity.o_2.W(composerImpl, measurePolicy, n1.f_2.a_2.e_4);
        androidx.activity.o_2.W(composerImpl, density, n1.f_2.a_2.d_4);
        androidx.activity.o_2.W(composerImpl, layoutDirection, n1.f_2.a_2.f);
        d.a_2.c(0, skippableContent, androidx.fragment.app.a1_2.g(composerImpl, viewConfiguration, n1.f_2.a_2.g, composerImpl), composerImpl, 2058660585, -678309503);
        j4_2.b(g1.c_2.K(com.daltalin.vault.file.R.string.title_vaults, composerImpl), null, 0L, c0.b_2.u(30), null, null, null, 0L,
                null, null, 0L, 0, false, 0, null, null, composerImpl, 3072, 0, 65526);
        // Closes the Row's groups in reverse of the order they were opened above. Removing or
        // reordering any call unbalances the slot table.
        g0.d0_2.b(composerImpl, false, false, true, false);
        composerImpl.S(false);
        // The vault list is observed with an empty list as its initial value, so the LazyColumn
        // below renders zero items until the first emission.
        g0.k1_2 vaultListState = ba.w_2.e(viewModel.vaultList, g8.t_2.j, composerImpl);
        g0.k1_2 selectedVaultState = ba.w_2.d(viewModel.selectedVault, composerImpl);
        final class VaultListContent extends s8.k_2 implements r8.l_2 {
            public VaultListContent() {
                super(1);
            }

            @Override
            public final Object e0(Object scope) {
                u.i0_2 lazyListScope = (u.i0_2) scope;
                s8.j_2.e(lazyListScope, "$this$LazyColumn");
                // Item count is read from state at composition time. A change in list size
                // triggers recomposition through the state read.
                u.i0_2.c(lazyListScope, ((List) ((g0.a3_2) vaultListState).getValue()).size(), null,
                        androidx.activity.result.f_2.K(-1691158885, new VaultListItemContent((g0.a3_2) vaultListState, (g0.a3_2) selectedVaultState, context, viewModel, close), true),
                        6);
                return f8.l_2.a;
            }
        }
        // weight(1, fill = true) lets the list take all remaining column height, keeping the
        // floating action button below it on screen.
        u.e_2.a(androidx.activity.o_2.M(columnScope.a(1.0F, true), 5), null, null, false, null, null, null, false, new VaultListContent(), composerImpl,
                0, 254);
        s0.h_2 fabModifier = androidx.activity.o_2.N(t.j1_2.f(modifier), 10, horizontalPadding);
        final class NewVaultClick extends s8.k_2 implements r8.a_2 {
            public NewVaultClick() {
                super(0);
            }

            @Override
            public final Object C() {
                List<VaultData> vaults = viewModel.vaultList.d();
                // With two or more vaults, q5.e_2.c(context) decides the path: when it is false,
                // q5.e_2.a(context) runs instead of the create dialog. A null list counts as zero
                // vaults.
                if ((vaults != null ? vaults.size() : 0) >= 2 && !q5.e_2.c(context)) {
                    q5.e_2.a(context);
                } else {
                    Context dialogContext = context;
                    CreateVaultNameHandler nameHandler = new CreateVaultNameHandler(dialogContext, viewModel);
                    s8.j_2.e(dialogContext, "context");
                    String title = dialogContext.getString(com.daltalin.vault.file.R.string.action_new_vault);
                    s8.j_2.d(title, "context.getString(title)");
                    String hint = dialogContext.getString(com.daltalin.vault.file.R.string.label_name);
                    s8.j_2.d(hint, "context.getString(hint)");
                    String positiveButtonText = dialogContext.getString(com.daltalin.vault.file.R.string.action_create);
                    s8.j_2.d(positiveButtonText, "context.getString(positiveButtonText)");
                    // The dialog hands the entered name to CreateVaultNameHandler. Its Boolean
                    // result decides whether the input is accepted.
                    new y5.h_2(dialogContext, title, hint, positiveButtonText, nameHandler).c.show();
                }
                return f8.l_2.a;
            }
        }
        e0.r_2.a(new NewVaultClick(), fabModifier, false, null, null, null, null, null, null, MainScreenComposables.newVaultFabContent, composerImpl, 805306416, 508);
        // V() returns null when nothing in this scope read state, and then no restart lambda is
        // needed.
        g0.z1_2 scopeUpdate = composerImpl.V();
        if (scopeUpdate != null) {
            final class RestartVaultListScreen extends s8.k_2 implements r8.p_2 {
                public RestartVaultListScreen() {
                    super(2);
                }

                @Override
                public final Object Z(Object o1, Object o2) {
                    g0.h_2 restartComposer = (g0.h_2) o1;
                    ((Number) o2).intValue();
                    MainScreenKt.VaultListScreen(columnScope, viewModel, close, restartComposer, changed | 1);
                    return f8.l_2.a;
                }
            }
            scopeUpdate.d = new RestartVaultListScreen();
        }
    }

    public static final void VaultTopBar(VaultData viewModel, u5.q1_2<f8.l_2> navigator,
            r8.p_2<? super g0.h_2, ? super Integer, f8.l_2> title, r8.p_2<? super g0.h_2, ? super Integer, f8.l_2> navigationIcon,
            r8.q_2<? super t.e1_2, ? super g0.h_2, ? super Integer, f8.l_2> actions,
            r8.q_2<? super t.e1_2, ? super g0.h_2, ? super Integer, f8.l_2> selectionActions, g0.h_2 composer, int changed, int defaults) {
        s8.j_2.e(viewModel, "viewModel");
        s8.j_2.e(navigator, "navigator");
        s8.j_2.e(actions, "actions");
        s8.j_2.e(selectionActions, "selectionActions");
        g0.i_2 composerImpl = composer.s(67907039);
        r8.p_2 titleContent;
        // Bit 4 of defaults marks title as omitted, and bit 8 marks navigationIcon as omitted. A
        // null slot then falls back to the built-in content.
        if ((defaults & 4) != 0) {
            titleContent = null;
        } else {
            titleContent = title;
        }
        r8.p_2 navigationIconContent;
        if ((defaults & 8) != 0) {
            navigationIconContent = null;
        } else {
            navigationIconContent = navigationIcon;
        }
        g0.k1_2 vaultState = ba.w_2.d(viewModel.vaultState, composerImpl);
        g0.a3_2 selectedPaths = ba.w_2.e(viewModel.selectedPaths, g8.v_2.j, composerImpl);
        g0.k1_2 pendingOperation = ba.w_2.d(viewModel.pendingOperation, composerImpl);
        r8.p_2 customTitle = titleContent;
        final class TitleContent extends s8.k_2 implements r8.p_2 {
            public TitleContent() {
                super(2);
            }

            @Override
            public final Object Z(Object o1, Object o2) {
                g0.h_2 innerComposer = (g0.h_2) o1;
                // Bits 0xb == 2 mean the parameters are unchanged; while the composer can skip,
                // the body is not re-emitted.
                if ((((Number) o2).intValue() & 0xb) == 2 && innerComposer.w()) {
                    innerComposer.e();
                } else {
                    String text;
                    int defaultsMask;
                    int overflow;
                    int maxLines;
                    int changed1;
                    // A NEW vault always shows the set-password title, even when a custom title
                    // was supplied.
                    if ((VaultData.VaultState) ((g0.a3_2) vaultState).getValue() == VaultData.VaultState.NEW) {
                        innerComposer.g(1761446553);
                        text = g1.c_2.K(com.daltalin.vault.file.R.string.title_set_password, innerComposer);
                        defaultsMask = 65534;
                        overflow = 0;
                        maxLines = 0;
                        changed1 = 0;
                    } else {
                        if (customTitle != null) {
                            innerComposer.g(1761446676);
                            // Shifting changed by 6 extracts the title parameter's change bits for
                            // the custom slot.
                            customTitle.Z(innerComposer, changed >> 6 & 0xe);
                            innerComposer.A();
                            return f8.l_2.a;
                        }
                        innerComposer.g(1761446748);
                        String name = viewModel.name;
                        // Unnamed vaults fall back to the app name. Here the text is limited to
                        // one line with ellipsis overflow.
                        text = name == null ? g1.c_2.K(com.daltalin.vault.file.R.string.app_name, innerComposer) : name;
                        overflow = 2;
                        maxLines = 1;
                        changed1 = 3120;
                        defaultsMask = 55294;
                    }
                    j4_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, overflow, false, maxLines, null, null, innerComposer, 0, changed1,
                            defaultsMask);
                    innerComposer.A();
                }
                return f8.l_2.a;
            }
        }
        n0.a_2 titleSlot = androidx.activity.result.f_2.J(composerImpl, -118403185, new TitleContent());
        // NEW and LOCKED are passed as the same flag to the toolbar, so both states share one
        // appearance.
        boolean isNewOrLocked = (VaultData.VaultState) vaultState.getValue() == VaultData.VaultState.NEW
                || (VaultData.VaultState) vaultState.getValue() == VaultData.VaultState.LOCKED;
        r8.p_2 customNavigationIcon = navigationIconContent;
        final class NavigationIconContent extends s8.k_2 implements r8.p_2 {
            public NavigationIconContent() {
                super(2);
            }

            @Override
            public final Object Z(Object o1, Object o2) {
                g0.h_2 innerComposer = (g0.h_2) o1;
                if ((((Number) o2).intValue() & 0xb) == 2 && innerComposer.w()) {
                    innerComposer.e();
                } else {
                    if (customNavigationIcon != null) {
                        innerComposer.g(1761447144);
                        customNavigationIcon.Z(innerComposer, changed >> 9 & 0xe);
                    } else {
                        innerComposer.g(1761447210);
                        // The menu icon vector is built once and cached in a static field. Later
                        // compositions reuse the cached instance.
                        b1.c_2 menuIcon = androidx.compose.ui.platform.x_2.c;
                        if (menuIcon == null) {
                            b1.c_2.a_2 iconBuilder = new b1.c_2.a_2("Filled.Menu");
                            int fillType = b1.m_2.a;
                            x0.k0_2 fill = new x0.k0_2(x0.r_2.b);
                            v.g_2 path = new v.g_2(1);
                            path.j(3.0F, 18.0F);
                            path.g(18.0F);
                            path.m(-2.0F);
                            path.h(3.0F, 16.0F);
                            path.m(2.0F);
                            path.c();
                            path.j(3.0F, 13.0F);
                            path.g(18.0F);
                            path.m(-2.0F);
                            path.h(3.0F, 11.0F);
                            path.m(2.0F);
                            path.c();
                            path.j(3.0F, 6.0F);
                            path.m(2.0F);
                            path.g(18.0F);
                            path.h(21.0F, 6.0F);
                            path.h(3.0F, 6.0F);
                            path.c();
                            b1.c_2.a_2.c(iconBuilder, (List) path.a, fill);
                            menuIcon = iconBuilder.d();
                            androidx.compose.ui.platform.x_2.c = menuIcon;
                        }
                        u5.e_2.a(menuIcon, g1.c_2.K(com.daltalin.vault.file.R.string.action_menu, innerComposer), new NavigatorMenuAction(navigator), innerComposer,
                                0);
                    }
                    innerComposer.A();
                }
                return f8.l_2.a;
            }
        }
        n0.a_2 navigationIconSlot = androidx.activity.result.f_2.J(composerImpl, -1626055086, new NavigationIconContent());
        final class ToolbarActionsContent extends s8.k_2 implements r8.q_2 {
            public ToolbarActionsContent() {
                super(3);
            }

            @Override
            public final Object X(Object o1, Object o2, Object o3) {
                t.e1_2 rowScope = (t.e1_2) o1;
                g0.h_2 innerComposer = (g0.h_2) o2;
                int intValue = ((Number) o3).intValue();
                s8.j_2.e(rowScope, "$this$Toolbar");
                // When the caller gave no stability info for rowScope, it is compared now: 4 means
                // changed and 2 means same.
                if ((intValue & 0xe) == 0) {
                    intValue |= innerComposer.H(rowScope) ? 4 : 2;
                }
                if ((intValue & 0x5b) == 18 && innerComposer.w()) {
                    innerComposer.e();
                } else {
                    innerComposer.g(1761447412);
                    VaultData.VaultState value = (VaultData.VaultState) ((g0.a3_2) vaultState).getValue();
                    VaultData.VaultState open = VaultData.VaultState.OPEN;
                    // Caller actions appear only for an OPEN vault.
                    if (value == open) {
                        actions.X(rowScope, innerComposer, intValue & 0xe | changed >> 9 & 0x70);
                    }
                    innerComposer.A();
                    // The more-menu is also hidden while a pending operation exists, so menu
                    // actions cannot start during one.
                    if ((VaultData.VaultState) ((g0.a3_2) vaultState).getValue() == open && (f8.f_2) ((g0.a3_2) pendingOperation).getValue() == null) {
                        MainScreenKt.VaultMoreMenu(viewModel, null, innerComposer, 8, 2);
                    }
                }
                return f8.l_2.a;
            }
        }
        n0.a_2 actionsSlot = androidx.activity.result.f_2.J(composerImpl, 1583541819, new ToolbarActionsContent());
        int selectionCount = ((Set) selectedPaths.getValue()).size();
        final class ClearSelectionClick extends s8.k_2 implements r8.a_2 {
            public ClearSelectionClick() {
                super(0);
            }

            @Override
            public final Object C() {
                viewModel.clearSelection();
                return f8.l_2.a;
            }
        }
        ClearSelectionClick clearSelection = new ClearSelectionClick();
        r8.p_2 restartNavigationIcon = navigationIconContent;
        r8.p_2 restartTitle = titleContent;
        // The flag 0x6c06 ORs in the static-slot bits. selectionActions' change bits are shifted
        // from changed into that parameter's position.
        u5.e_2.n(titleSlot, null, isNewOrLocked, navigationIconSlot, actionsSlot, selectionCount, clearSelection, null, selectionActions, composerImpl, 0xe000000 & changed << 9 | 0x6c06, 130);
        g0.z1_2 scopeUpdate = composerImpl.V();
        if (scopeUpdate != null) {
            final class RestartVaultTopBar extends s8.k_2 implements r8.p_2 {
                public RestartVaultTopBar() {
                    super(2);
                }

                @Override
                public final Object Z(Object o1, Object o2) {
                    g0.h_2 restartComposer = (g0.h_2) o1;
                    ((Number) o2).intValue();
                    MainScreenKt.VaultTopBar(viewModel, navigator, restartTitle, restartNavigationIcon, actions, selectionActions, restartComposer, changed | 1, defaults);
                    return f8.l_2.a;
                }
            }
            scopeUpdate.d = new RestartVaultTopBar();
        }
    }

    public static final void VaultMoreMenu(VaultData data, r8.q_2 menuContent, g0.h_2 composer, int changed, int defaults) {
        g0.i_2 composerImpl = composer.s(-1315326585);
        // Bit 2 of defaults means menuContent was omitted, and the default menu items are used
        // instead.
        if ((defaults & 2) != 0) {
            menuContent = MainScreenComposables.defaultMenuItems;
        }
        Context context = (Context) composerImpl.C(androidx.compose.ui.platform.y_2.b_4);
        g0.k1_2 vaultState = ba.w_2.d(data.vaultState, composerImpl);
        u5.e_2.k(g1.c_2.v(), g1.c_2.K(com.daltalin.vault.file.R.string.action_menu, composerImpl),
                androidx.activity.result.f_2.J(composerImpl, 1811174418, new VaultMoreMenuContent(menuContent, changed, data, context, vaultState)), composerImpl, 384);
        g0.z1_2 scopeUpdate = composerImpl.V();
        if (scopeUpdate != null) {
            scopeUpdate.d = new VaultMoreMenuRestart(data, menuContent, changed, defaults);
        }
    }
}
