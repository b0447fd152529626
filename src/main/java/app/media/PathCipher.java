package app.media;

import checks.NullChecks;

import codec.Base64Codec;

import collections.CollectionUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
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

import shared.Support;

import text.StringConversions;
import text.StringSearch;
import text.TextCharsets;

/**
 * Encrypts and decrypts a path one separator-delimited segment at a time, so the result has as
 * many segments as the input.
 */
public final class PathCipher {
    /**
     * All-zero IV that decryptPath uses for a segment that has no "-" suffix.
     */
    public static final IvParameterSpec ZERO_IV = new IvParameterSpec(new byte[16]);
    private static final SecureRandom RANDOM = new SecureRandom();
    
    /**
     * Each segment becomes base64(ciphertext) + '-' + base64(iv), with a fresh random IV each
     * time. The same name therefore encrypts differently on every call.
     */
    public static String encryptPath(String path, SecretKey key) {
        NullChecks.checkParameter(path, "path");
        Iterable iterable = StringSearch.split(path, new char[]{File.separatorChar});
        Collection arrayList = new ArrayList(CollectionUtils.sizeOrDefault(iterable, 10));
        Iterator<String> iterator = iterable.iterator();
        while(iterator.hasNext()) {
            String str = iterator.next();
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // AES has a 16-byte block, so CBC mode needs a 16-byte IV.
            byte[] ivBytes = new byte[16];
            RANDOM.nextBytes(ivBytes);
            Support.copyStream(openEncryptStream(new ByteArrayInputStream(
                    str.getBytes(TextCharsets.DEFAULT)), key, new IvParameterSpec(ivBytes)), baos);
            byte[] result = Base64Codec.encode(baos.toByteArray());
            String sb = new StringBuilder().append(new String(result, TextCharsets.DEFAULT)).append('-')
                    .append(new String(Base64Codec.encode(ivBytes), TextCharsets.DEFAULT)).toString();
            // Base64 may emit '/', which would split the segment when it is used as a path.
            // decryptPath maps '.' back to '/' before decoding.
            arrayList.add(StringConversions.replace(sb, '/', '.'));
        }
        Iterator segments = arrayList.iterator();
        // If the split yields no segments, this throws instead of returning an empty string.
        if (!segments.hasNext()) {
            throw new UnsupportedOperationException("Empty collection can't be reduced.");
        }
        Object joined = segments.next();
        while (segments.hasNext()) {
            String segment = (String) segments.next();
            joined = androidx.activity.result.a_2.b((String) joined).append(File.separatorChar).append(segment).toString();
        }
        return (String) joined;
    }

    /**
     * Reading the returned stream yields ciphertext. PKCS5 padding always adds 1 to 16 bytes, so a
     * 5-byte name encrypts to 16 bytes and a 16-byte name to 32. Setup exceptions are rethrown
     * unchecked.
     */
    public static CipherInputStream openEncryptStream(ByteArrayInputStream inputStream, SecretKey key, IvParameterSpec iv) {
        try {
            NullChecks.checkParameter(iv, "iv");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
            cipher.init(Cipher.ENCRYPT_MODE, key, iv);
            return new CipherInputStream(inputStream, cipher);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Deterministic: the same password and salt always give the same 256-bit AES key. The salt
     * must be kept to derive the key again. 100000 PBKDF2 iterations make each call deliberately
     * slow.
     */
    public static SecretKeySpec deriveKey(String password, byte[] salt) throws NoSuchAlgorithmException, InvalidKeySpecException {
        char[] chars = password.toCharArray();
        NullChecks.checkValue(chars, "this as java.lang.String).toCharArray()");
        PBEKeySpec spec = new PBEKeySpec(chars, salt, 100000, 256);
        byte[] encoded = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA512").generateSecret(spec).getEncoded();
        return new SecretKeySpec(encoded, "AES");
    }

    /**
     * The key and IV must match the ones used to encrypt, or the padding check fails at the end of
     * the stream.
     */
    public static CipherInputStream openDecryptStream(FileInputStream inputStream, SecretKey key, IvParameterSpec iv) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
        cipher.init(Cipher.DECRYPT_MODE, key, iv);
        return new CipherInputStream(inputStream, cipher);
    }

    /**
     * Reverses encryptPath. The encoded ciphertext must not contain '-', because everything after
     * the first '-' is read as the IV.
     */
    public static String decryptPath(String path, SecretKey key) {
        try {
            Iterable parts = StringSearch.split(path, new char[]{File.separatorChar});
            Collection decrypted = new ArrayList(CollectionUtils.sizeOrDefault(parts, 10));
            for (Object tmp : parts) {
                String segment = (String) tmp;
                segment = StringConversions.replace(segment, '.', '/');
                int separator = StringSearch.indexOf(segment, '-', 0, false, 6);
                // No '-' means the whole segment is ciphertext and ZERO_IV applies.
                if (separator == -1) {
                    separator = segment.length();
                }
                byte[] ivBytes = null;
                if (separator != segment.length()) {
                    String ivText = segment.substring(separator + 1);
                    NullChecks.checkValue(ivText, "this as java.lang.String).substring(startIndex)");
                    ivBytes = StringConversions.encodeToBytes(ivText);
                }
                IvParameterSpec iv;
                if (ivBytes != null) {
                    iv = new IvParameterSpec(Base64Codec.decode(ivBytes));
                }
                else {
                    iv = ZERO_IV;
                }
                String cipherText = segment.substring(0, separator);
                NullChecks.checkValue(cipherText, "this as java.lang.String…ing(startIndex, endIndex)");
                byte[] encrypted = Base64Codec.decode(StringConversions.encodeToBytes(cipherText));
                ByteArrayInputStream input = new ByteArrayInputStream(encrypted);
                ByteArrayOutputStream output = new ByteArrayOutputStream();
                NullChecks.checkParameter(iv, "iv");
                Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
                // 2 is Cipher.DECRYPT_MODE.
                cipher.init(2, key, iv);
                OutputStream cipherOutput = new CipherOutputStream(output, cipher);
                Throwable failure = null;
                try {
                    Support.copyStream(input, cipherOutput);
                } catch (Throwable caught) {
                    failure = caught;
                    throw caught;
                } finally {
                    // Closing the CipherOutputStream finishes the cipher, which writes the last
                    // block and strips its padding. Output must be read only after this close.
                    Support.closeFinally(cipherOutput, failure);
                }
                byte[] plain = output.toByteArray();
                NullChecks.checkValue(plain, "outputStream.toByteArray()");
                segment = new String(plain, TextCharsets.DEFAULT);
                decrypted.add(segment);
            }
            Iterator segments = decrypted.iterator();
            if (!segments.hasNext()) {
                throw new UnsupportedOperationException("Empty collection can't be reduced.");
            }
            Object joined = segments.next();
            while (segments.hasNext()) {
                String segment = (String) segments.next();
                joined = androidx.activity.result.a_2.b((String) joined).append(File.separatorChar).append(segment).toString();
            }
            return (String) joined;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
