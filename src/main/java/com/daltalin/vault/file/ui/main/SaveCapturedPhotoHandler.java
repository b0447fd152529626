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
 * Runs when the camera returns and starts saving the photo only when one was taken.
 */
public final class SaveCapturedPhotoHandler extends Lambda implements Function1 {
    public final Vault $vault;
    public final File $file;
    public final CoroutineScope $scope;

    public SaveCapturedPhotoHandler(CoroutineScope coroutineScope, Vault vault, File file) {
        super(1);
        this.$scope = coroutineScope;
        this.$vault = vault;
        this.$file = file;
    }

    @Override
    public final Object invoke(Object obj) {
        // A cancelled capture does nothing and shows no feedback.
        if (((Boolean) obj).booleanValue()) {
            // The save runs on the IO dispatcher inside the given scope, so this returns
            // immediately. Cancelling that scope also cancels a save still running.
            BuildersKt.launch(this.$scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new SavePhotoCoroutine(this.$vault, this.$file, null));
        }
        return Unit.INSTANCE;
    }
}
