/*
 * Coroutine body that moves a captured photo into the vault. It encrypts the temporary file into a
 * timestamped entry under "Camera/" and then deletes the temporary file. invoke and create follow
 * the SuspendLambda pattern: each start builds a fresh instance with the same vault and file, then
 * runs invokeSuspend once. It has no suspension points, so the whole copy runs synchronously on
 * whichever dispatcher launches it.
 */
package com.daltalin.vault.file.ui.main;

import java.io.File;
import java.io.FileInputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.crypto.CipherOutputStream;

import app.vault.Vault;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.daltalin.vault.file.ui.main.ImageScreen$TakePictureAction$takePictureLauncher$1$1", f = "ImageScreen.kt", l = {}, m = "invokeSuspend")
public final class SavePhotoCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Vault vault;
    public final File file;

    public SavePhotoCoroutine(Vault vault, File file, Continuation<? super SavePhotoCoroutine> continuation) {
        super(2, (Continuation) continuation);

        this.vault = vault;
        this.file = file;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The coroutine scope argument is only cast here. Unit is passed as the initial result, so
        // invokeSuspend starts straight away.
        return ((SavePhotoCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each create call returns a new instance bound to the new continuation, so one
        // SavePhotoCoroutine can be started more than once.
        return (Continuation<Unit>) (Continuation) new SavePhotoCoroutine(vault, this.file, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // If the resume value carries a failure, it is rethrown before any file work starts.
            ResultKt.throwOnFailure(obj);

            // The name is the current local time. For a capture at 14:05:09 the entry name ends in
            // _140509.jpg. The kk pattern counts hours 1 to 24, so the midnight hour is written as
            // 24.
            String format = new SimpleDateFormat("yyyyMMdd_kkmmss").format(new Date());
            CipherOutputStream cos = vault.openOutputStream("Camera/" + format + ".jpg");

            // Copy the captured photo into the encrypted stream, closing both streams
            Throwable outputError = null;
            // The nested try blocks close the input stream first, then the encrypted output
            // stream. If copying or closing throws, the first error is rethrown and any later
            // close error is attached to it through closeFinally.
            try {
                FileInputStream fis = new FileInputStream(this.file);
                Throwable inputError = null;
                try {
                    // The copy uses an 8192-byte buffer and runs until the input file is
                    // exhausted.
                    ByteStreamsKt.copyTo(fis, cos, 8192);
                } catch (Throwable e) {
                    inputError = e;
                    throw e;
                } finally {
                    CloseableKt.closeFinally(fis, inputError);
                }
            } catch (Throwable e) {
                outputError = e;
                throw e;
            } finally {
                CloseableKt.closeFinally(cos, outputError);
            }

            // The deletion is reached only after both streams close without an exception. On
            // failure the temporary file stays in place, and the delete call's boolean result is
            // ignored.
            this.file.delete();
            return Unit.INSTANCE;
        } catch (Throwable error) {
            // Any throwable, including checked IOExceptions, propagates as-is without being
            // wrapped.
            throw sneakyThrow(error);
        }
    }

    // The generic cast lets a checked exception leave a method that declares none. The return type
    // exists only so callers can write throw.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
