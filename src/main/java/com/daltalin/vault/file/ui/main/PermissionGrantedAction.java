package com.daltalin.vault.file.ui.main;

import app.vault.Vault;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Runs after a permission request and starts saving the photo only when permission was granted.
 */
public final class PermissionGrantedAction extends Lambda implements Function1 {
    public final Vault $destination;
    public final File $file;
    public final CoroutineScope $scope;

    public PermissionGrantedAction(CoroutineScope coroutineScope, Vault destination, File file) {
        super(1);
        this.$scope = coroutineScope;
        this.$destination = destination;
        this.$file = file;
    }

    @Override
    public final Object invoke(Object obj) {
        // A denied permission does nothing and shows no feedback.
        if (((Boolean) obj).booleanValue()) {
            BuildersKt.launch(this.$scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new SavePhotoCoroutine(this.$destination, this.$file, null));
        }
        return Unit.INSTANCE;
    }
}
