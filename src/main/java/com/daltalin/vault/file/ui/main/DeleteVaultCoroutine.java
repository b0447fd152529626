/*
 * Suspend lambda that runs a vault's deletion in labelled stages. At label 0 it sets the vault
 * state to DELETING and switches to the IO dispatcher to run DeleteFiles. At 1 it resumes from
 * there and calls the vault's onChange, and at 2 it resumes after onChange and finishes. Both
 * classes use the same pattern: create copies the lambda with the same VaultData for a new
 * continuation, and invoke creates that copy and starts it with Unit.
 */
package com.daltalin.vault.file.ui.main;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * Deletes a vault: marks it DELETING, removes its folder off the main thread, then lets its owner
 * drop it from the vault list.
 */
public final class DeleteVaultCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final VaultData vaultData;

    public DeleteVaultCoroutine(VaultData vaultData, Continuation<? super DeleteVaultCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.vaultData = vaultData;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DeleteVaultCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DeleteVaultCoroutine(this.vaultData, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // Set before the switch to IO, so observers see DELETING for the whole time the
                // files are being removed.
                this.vaultData.getVaultState().setValue(VaultData.VaultState.DELETING);
                // The label is set before each suspending call so that resuming lands in the next
                // case. Case 1 then falls through to the onChange step.
                this.label = 1;
                // The Boolean from DeleteFiles is not read, so onChange runs whether or not every
                // file was removed.
                if (BuildersKt.withContext(Dispatchers.getIO(), new DeleteFiles(this.vaultData, null), this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            case 2:
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Set before calling onChange, so a suspended onChange resumes into case 2, which only
        // returns Unit.
        this.label = 2;
        // onChange is given the vault data and this continuation, so it is a suspending callback.
        // A direct return completes the deletion at once.
        if (this.vaultData.getOnChange().invoke(this.vaultData, this) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }

    /**
     * Removes the vault's folder with everything in it.
     */
    public static final class DeleteFiles extends SuspendLambda implements Function2<Object, Object, Object> {
        public final VaultData vaultData;

        public DeleteFiles(VaultData vaultData, Continuation<? super DeleteFiles> continuation) {
            super(2, (Continuation) continuation);
            this.vaultData = vaultData;
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            return ((DeleteFiles) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
            return (Continuation<Unit>) (Continuation) new DeleteFiles(this.vaultData, (Continuation) continuation);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            // Nothing suspends in this block, so it has no label and finishes in one step on the
            // IO thread.
            ResultKt.throwOnFailure(obj);
            // deleteRecursively works bottom-up and goes on after a failed entry. It returns false
            // if anything remains, and true if the folder is already gone.
            return Boolean.valueOf(FilesKt.deleteRecursively(this.vaultData.getVault().rootDir));
        }
    }
}
