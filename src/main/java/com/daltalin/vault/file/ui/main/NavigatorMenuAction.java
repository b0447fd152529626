package com.daltalin.vault.file.ui.main;

import app.browser.ScreenNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Menu button of the top bar: asks the navigator to open the drawer.
 */
public final class NavigatorMenuAction extends Lambda implements Function0 {
    public final ScreenNavigator<Unit> navigator;

    public NavigatorMenuAction(ScreenNavigator<Unit> navigator) {
        super(0);
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        // Each invoke asks to open the drawer. The navigator decides what happens if it is already
        // open.
        this.navigator.openDrawer();
        return Unit.INSTANCE;
    }
}
