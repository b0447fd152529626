package com.daltalin.vault.file.ui.main;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.vault.Vault;

/**
 * Runs after a permission request and starts saving the photo only when permission was granted.
 */
public final class PermissionGrantedAction extends Lambda implements Function1 {
    public final Vault $destination;
    public final File $file;
    public final h9.a0_2 $scope;

    public PermissionGrantedAction(h9.a0_2 coroutineScope, Vault destination, File file) {
        super(1);
        this.$scope = coroutineScope;
        this.$destination = destination;
        this.$file = file;
    }

    @Override
    public final Object invoke(Object obj) {
        // A denied permission does nothing and shows no feedback.
        if (((Boolean) obj).booleanValue()) {
            a0.g2_2.Q(this.$scope, h9.k0_2.b, 0, new SavePhotoCoroutine(this.$destination, this.$file, null), 2);
        }
        return Unit.INSTANCE;
    }
}
