package com.daltalin.vault.file.ui.main;

import java.io.File;
import java.io.FileInputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.crypto.CipherOutputStream;

import app.vault.Vault;

@l8.e_2(c = "com.daltalin.vault.file.ui.main.ImageScreen$TakePictureAction$takePictureLauncher$1$1", f = "ImageScreen.kt", l = {}, m = "invokeSuspend")
public final class SavePhotoCoroutine extends l8.i_2 implements r8.p_2 {

    public final Vault vault;
    public final File file;

    public SavePhotoCoroutine(Vault vault, File file, j8.d_2<? super SavePhotoCoroutine> continuation) {
        super(2, (j8.d_2) continuation);

        this.vault = vault;
        this.file = file;
    }

    @Override
    public final Object Z(Object obj, Object obj2) {
        return ((SavePhotoCoroutine) (Object) a((h9.a0_2) obj, (j8.d_2) obj2)).j(f8.l_2.a);
    }

    @Override
    public final j8.d_2<f8.l_2> a(Object obj, j8.d_2<?> continuation) {
        return (j8.d_2<f8.l_2>) (j8.d_2) new SavePhotoCoroutine(vault, this.file, (j8.d_2) continuation);
    }

    @Override
    public final Object j(Object obj) {
        try {
            ba.l0_2.Z(obj);

            String format = new SimpleDateFormat("yyyyMMdd_kkmmss").format(new Date());
            CipherOutputStream cos = vault.openOutputStream("Camera/" + format + ".jpg");

            // Copy the captured photo into the encrypted stream, closing both streams
            Throwable outputError = null;
            try {
                FileInputStream fis = new FileInputStream(this.file);
                Throwable inputError = null;
                try {
                    a0.g2_2.v(fis, cos);
                } catch (Throwable e) {
                    inputError = e;
                    throw e;
                } finally {
                    a0.g2_2.m(fis, inputError);
                }
            } catch (Throwable e) {
                outputError = e;
                throw e;
            } finally {
                a0.g2_2.m(cos, outputError);
            }

            this.file.delete();
            return f8.l_2.a;
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
