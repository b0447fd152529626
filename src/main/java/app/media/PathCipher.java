/*
 * Encrypts and decrypts file paths one segment at a time with AES in CBC mode and PKCS5 padding,
 * and opens streams that encrypt or decrypt content as it is read. encryptPath splits on
 * File.separatorChar, turns each name into base64 text usable as a file name and rejoins;
 * decryptPath undoes those steps in reverse. Keys come from deriveKey's PBKDF2 stretch of a
 * password and salt, and checked crypto exceptions are rethrown unchecked through sneakyThrow.
 */
package app.media;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import kotlin.collections.CollectionsKt;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class PathCipher {
    /**
     * Sixteen zero bytes, the AES block size; decryptPath falls back to it for segments that carry
     * no '-' suffix.
     */
    public static final IvParameterSpec ZERO_IV = new IvParameterSpec(new byte[16]);
    
    /**
     * Each segment becomes base64(ciphertext) + '-' + base64(iv), with an all-zero IV, so the same
     * name always encrypts to the same segment and a path can be looked up by encrypting it.
     */
    public static String encryptPath(String path, SecretKey key) {
        Intrinsics.checkNotNullParameter(path, "path");
        // Limit 0 means no limit and empty pieces are kept, so "/a" gives "" and "a"; the empty
        // name still pads to one 16-byte block and comes back empty on decryption.
        Iterable iterable = StringsKt.split(path, new char[]{File.separatorChar}, false, 0);
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator<String> iterator = iterable.iterator();
        while(iterator.hasNext()) {
            String name = iterator.next();
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // A fresh array per segment; it is both handed to the cipher and encoded as the
            // suffix, so the suffix always matches the IV that segment was encrypted with.
            byte[] ivBytes = new byte[16];
            // Reading the CipherInputStream to its end makes the cipher emit the final padded
            // block; a 5-byte name yields 16 bytes of ciphertext, or 24 base64 characters.
            ByteStreamsKt.copyTo(openEncryptStream(new ByteArrayInputStream(
                    name.getBytes(Charsets.UTF_8)), key, new IvParameterSpec(ivBytes)), baos, 8192);
            byte[] result = Base64.encode(baos.toByteArray(), Base64.NO_WRAP);
            String encrypted = new StringBuilder().append(new String(result, Charsets.UTF_8)).append('-')
                    .append(new String(Base64.encode(ivBytes, Base64.NO_WRAP), Charsets.UTF_8)).toString();
            // Standard base64 may contain '/', the separator on Android, which a later split would
            // cut on; '.' is outside the base64 alphabet, so decryptPath can swap it back
            // unambiguously.
            arrayList.add(StringsKt.replace(encrypted, '/', '.', false));
        }
        // Rejoins with the same character used to split, so the segment count, including empty
        // leading or trailing pieces, is preserved.
        Iterator segments = arrayList.iterator();
        if (!segments.hasNext()) {
            throw new UnsupportedOperationException("Empty collection can't be reduced.");
        }
        Object joined = segments.next();
        while (segments.hasNext()) {
            String segment = (String) segments.next();
            joined = new StringBuilder((String) joined).append(File.separatorChar).append(segment).toString();
        }
        return (String) joined;
    }

    /**
     * Returns a stream that encrypts lazily as it is read; any setup failure, such as an unusable
     * key, is rethrown unchecked.
     */
    public static CipherInputStream openEncryptStream(ByteArrayInputStream inputStream, SecretKey key, IvParameterSpec iv) {
        try {
            Intrinsics.checkNotNullParameter(iv, "iv");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
            cipher.init(Cipher.ENCRYPT_MODE, key, iv);
            return new CipherInputStream(inputStream, cipher);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * 100000 PBKDF2-HMAC-SHA512 iterations produce 256 bits, used as an AES-256 key; the same
     * password and salt always give the same key, which encrypted path lookups rely on.
     */
    public static SecretKeySpec deriveKey(String password, byte[] salt) throws NoSuchAlgorithmException, InvalidKeySpecException {
        char[] chars = password.toCharArray();
        Intrinsics.checkNotNullExpressionValue(chars, "this as java.lang.String).toCharArray()");
        PBEKeySpec spec = new PBEKeySpec(chars, salt, 100000, 256);
        byte[] encoded = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA512").generateSecret(spec).getEncoded();
        return new SecretKeySpec(encoded, "AES");
    }

    /**
     * Decrypts file content as it is read; the IV must be the one used for encryption, or the
     * first block comes out garbled.
     */
    public static CipherInputStream openDecryptStream(FileInputStream inputStream, SecretKey key, IvParameterSpec iv) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
        cipher.init(Cipher.DECRYPT_MODE, key, iv);
        return new CipherInputStream(inputStream, cipher);
    }

    public static String decryptPath(String path, SecretKey key) {
        try {
            Iterable parts = StringsKt.split(path, new char[]{File.separatorChar}, false, 0);
            Collection decrypted = new ArrayList(CollectionsKt.collectionSizeOrDefault(parts, 10));
            for (Object tmp : parts) {
                String segment = (String) tmp;
                // Undo encryptPath's '/'-to-'.' swap before base64 decoding.
                segment = StringsKt.replace(segment, '.', '/', false);
                // base64 never contains '-', so the first '-' splits ciphertext from IV; e.g.
                // "X-Y" gives separator 1 and IV text "Y". With no '-', the whole segment is
                // ciphertext.
                int separator = StringsKt.indexOf(segment, '-', 0, false);
                if (separator == -1) {
                    separator = segment.length();
                }
                byte[] ivBytes = null;
                if (separator != segment.length()) {
                    String ivText = segment.substring(separator + 1);
                    Intrinsics.checkNotNullExpressionValue(ivText, "this as java.lang.String).substring(startIndex)");
                    ivBytes = StringsKt.encodeToByteArray(ivText);
                }
                IvParameterSpec iv;
                if (ivBytes != null) {
                    iv = new IvParameterSpec(Base64.decode(ivBytes, Base64.NO_WRAP));
                }
                else {
                    iv = ZERO_IV;
                }
                String cipherText = segment.substring(0, separator);
                Intrinsics.checkNotNullExpressionValue(cipherText, "this as java.lang.String…ing(startIndex, endIndex)");
                byte[] encrypted = Base64.decode(StringsKt.encodeToByteArray(cipherText), Base64.NO_WRAP);
                ByteArrayInputStream input = new ByteArrayInputStream(encrypted);
                ByteArrayOutputStream output = new ByteArrayOutputStream();
                Intrinsics.checkNotNullParameter(iv, "iv");
                Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
                cipher.init(Cipher.DECRYPT_MODE, key, iv);
                // Decrypted bytes go into output, but the last block and padding removal only
                // happen when this stream is closed, which is why output is read after the finally
                // block.
                OutputStream cipherOutput = new CipherOutputStream(output, cipher);
                Throwable failure = null;
                try {
                    ByteStreamsKt.copyTo(input, cipherOutput, 8192);
                } catch (Throwable caught) {
                    failure = caught;
                    throw caught;
                } finally {
                    // Closes the cipher stream even on failure, attaching any close error to the
                    // original one.
                    CloseableKt.closeFinally(cipherOutput, failure);
                }
                byte[] plain = output.toByteArray();
                Intrinsics.checkNotNullExpressionValue(plain, "outputStream.toByteArray()");
                segment = new String(plain, Charsets.UTF_8);
                decrypted.add(segment);
            }
            Iterator segments = decrypted.iterator();
            if (!segments.hasNext()) {
                throw new UnsupportedOperationException("Empty collection can't be reduced.");
            }
            Object joined = segments.next();
            while (segments.hasNext()) {
                String segment = (String) segments.next();
                joined = new StringBuilder((String) joined).append(File.separatorChar).append(segment).toString();
            }
            return (String) joined;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is what gets thrown;
        // callers let T be an unchecked type and write "throw sneakyThrow(...)" so the statement
        // visibly ends the branch, though it never returns.
        throw (T) thrown;
    }
}
