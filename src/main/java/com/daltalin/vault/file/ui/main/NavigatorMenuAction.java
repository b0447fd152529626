package com.daltalin.vault.file.ui.main;

import app.browser.ListCallbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Menu button of the top bar: asks the navigator to open the drawer.
 */
public final class NavigatorMenuAction extends Lambda implements Function0 {
    public final ListCallbacks<Unit> navigator;

    public NavigatorMenuAction(ListCallbacks<Unit> navigator) {
        super(0);
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        this.navigator.onClick();
        return Unit.INSTANCE;
    }
}
