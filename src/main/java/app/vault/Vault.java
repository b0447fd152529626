/*
 * Stores files under a root directory in encrypted form, with every stored path encrypted by
 * PathCipher under the vault key held in key. Each stored file is a pair: a data file named from
 * its path plus ".file", encrypted with its own random AES key, and a key file named from its path
 * plus ".key" that holds that key and IV as JSON encrypted with the vault key. getFileData finds
 * that pair or a directory, and openInputStream or openOutputStream then builds the cipher stream
 * over it. Listings map the on-disk tree back to plain paths through toEntry. While key is null,
 * requireKey throws and the vault can't be used.
 */
package app.vault;


import android.util.Base64;


import kotlin.io.FileTreeWalk;
import kotlin.io.FilesKt;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.nio.charset.Charset;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;


import kotlin.jvm.internal.Intrinsics;

import kotlin.sequences.FilteringSequence;
import kotlin.sequences.SequencesKt;

import app.media.PathCipher;
import app.media.VaultEntry;

import kotlin.io.ByteStreamsKt;


import kotlin.text.Charsets;
import kotlin.text.StringsKt;

/**
 * The key field is the whole unlock state: a set key unlocks the vault and null locks it, as
 * isLocked shows.
 */
public final class Vault implements Serializable {
   public SecretKey key;
   /**
    * Parent of the encrypted files directory; equals compares it along with the key bytes.
    */
   public final File rootDir;

   public Vault(File dir) {
      Intrinsics.checkNotNullParameter(dir, "dir");
      this.rootDir = dir;
   }

   /**
    * Creates the encrypted directory for dir, with any missing parents, after dropping a leading
    * "/". It throws if a file already has that path, and it also throws when the directory already
    * exists, because mkdirs is only tried when getFileData finds nothing.
    */
   public final void createDirectory(String dir) {
      Intrinsics.checkNotNullParameter(dir, "dir");
      String path = StringsKt.removePrefix(dir, "/");
      Vault.FileData data = this.getFileData(path);
      if (data != null && !data.isDirectory) {
         String message = "'" + path + "' is a file";
         throw new IllegalArgumentException(message.toString());
      } else {
         boolean created = data == null && (new File(this.getFilesDir(), PathCipher.encryptPath(path, this.requireKey()))).mkdirs();

         if (!created) {
            String message = "Couldn't create dir '" + path + "'";
            throw new IllegalArgumentException(message.toString());
         }
      }
   }

   /**
    * Lists every stored file and directory below the files directory. The walk's first element,
    * the files directory itself, is dropped, and mapNotNull removes the nulls toEntry returns for
    * key files and other non-data files. Directories come back from toEntry with size -1, so the
    * loop below replaces that size.
    */
   public final ArrayList listWithSizes() {
      ArrayList entries = SequencesKt.toCollection(SequencesKt.mapNotNull(SequencesKt.drop(FilesKt.walkTopDown(this.getFilesDir()), 1), new EntryMapper(this)), new ArrayList());
      int count = entries.size();

      // a directory's size is the sum of the sizes of the files below it
      for(int index = 0; index < count; ++index) {
         VaultEntry entry = (VaultEntry)entries.get(index);
         if (entry.directory) {
            long size = 0L;

            for (VaultEntry other : (ArrayList<VaultEntry>)entries) {
               // The "/" suffix keeps names that merely share a prefix out: for directory "a",
               // files "a/b" of size 10 and "a/c/d" of size 5 give 15, while a file "ab" adds
               // nothing.
               if (!other.directory && StringsKt.startsWith(other.path, entry.path + "/", false)) {
                  size += other.size;
               }
            }

            entries.set(index, VaultEntry.withSize(entry, size));
         }
      }

      return entries;
   }

   /**
    * Resolves a plain path to its stored form: a data file that has a matching key file, or else a
    * directory, with null for neither. A data file without its key file returns null without
    * checking for a directory of the same name. A file's size is the two on-disk lengths added
    * together.
    */
   public final Vault.FileData getFileData(String name) {
      String path = StringsKt.removePrefix(name, "/");
      File filesDir = this.getFilesDir();
      SecretKey key = this.requireKey();
      File dataFile = new File(filesDir, PathCipher.encryptPath(path + ".file", key));
      if (!dataFile.isFile()) {
         dataFile = null;
      }

      File baseDir = this.getFilesDir();
      SecretKey baseKey = this.requireKey();
      Vault.FileData data;
      if (dataFile != null) {
         File keyFile = new File(baseDir, PathCipher.encryptPath(path + ".key", baseKey));
         if (!keyFile.isFile()) {
            keyFile = null;
         }

         if (keyFile == null) {
            return null;
         }

         data = new Vault.FileData(path, dataFile.length() + keyFile.length(), dataFile.lastModified(), false, dataFile, keyFile);
      } else {
         File directory = new File(baseDir, PathCipher.encryptPath(path, baseKey));
         if (!directory.isDirectory()) {
            directory = null;
         }

         if (directory == null) {
            return null;
         }

         // A directory's size adds the on-disk lengths of every regular file in its subtree, key
         // files included; IsFileFilter keeps directories themselves from counting.
         FileTreeWalk walk = FilesKt.walkTopDown(directory);
         FilteringSequence files = new FilteringSequence<>(walk, true, IsFileFilter.INSTANCE);
         long size = 0L;
         java.util.Iterator iterator = files.iterator();
         while (iterator.hasNext()) {
            size += ((File)iterator.next()).length();
         }

         data = new Vault.FileData(path, size, directory.lastModified(), true, directory, null);
      }

      return data;
   }

   /**
    * Methods that build stored paths call this first, so a locked vault fails with
    * IllegalStateException before any file is read or written.
    */
   public final SecretKey requireKey() {
      SecretKey key = this.key;
      if (key != null) {
         return key;
      } else {
         throw new IllegalStateException("The vault is locked");
      }
   }

   /**
    * The files directory's own name is the encrypted form of "files", so it depends on the key and
    * can only be found while unlocked.
    */
   public final File getFilesDir() {
      return new File(this.rootDir, PathCipher.encryptPath("files", this.requireKey()));
   }

   /**
    * Vaults are equal when their roots match and their keys have the same encoded bytes; two
    * locked vaults on one root are equal, since Arrays.equals treats two nulls as equal.
    */
   @Override
   public final boolean equals(Object other) {
      Vault vault = other instanceof Vault ? (Vault)other : null;
      if (vault == null) {
         return false;
      } else {
         boolean equal = false;
         if (Intrinsics.areEqual(this.rootDir, vault.rootDir)) {
            Key ownKey = this.key;
            byte[] ownEncoded = ownKey != null ? ownKey.getEncoded() : null;
            Key otherKey = vault.key;
            byte[] otherEncoded = otherKey != null ? otherKey.getEncoded() : null;
            if (Arrays.equals(ownEncoded, otherEncoded)) {
               equal = true;
            }
         }

         return equal;
      }
   }

   public final boolean isLocked() {
      return this.key == null;
   }

   /**
    * Lists the direct children of path, with null, "" or "/" meaning the files directory itself.
    * Children that toEntry rejects, such as key files, are left out, and directory entries keep
    * size -1. Returns null when listFiles does, for instance when the directory doesn't exist.
    */
   public final ArrayList listChildren(String path) {
      File directory;
      if (path != null && !Intrinsics.areEqual(path, "") && !Intrinsics.areEqual(path, "/")) {
         directory = new File(this.getFilesDir(), PathCipher.encryptPath(path, this.requireKey()));
      } else {
         directory = this.getFilesDir();
      }

      File[] files = directory.listFiles();
      ArrayList children;
      if (files != null) {
         children = new ArrayList<>();

         for (File child : files) {
            Intrinsics.checkNotNullExpressionValue(child, "it");
            VaultEntry entry = this.toEntry(child);
            if (entry != null) {
               children.add(entry);
            }
         }
      } else {
         children = null;
      }

      return children;
   }

   /**
    * Opens a decrypting stream over a stored file's contents. It first decrypts the key file with
    * the vault key to recover the file's own AES key and IV, then wraps the data file with them.
    * Any exception, checked ones included, leaves through sneakyThrow with its original type,
    * although none is declared.
    */
   public final CipherInputStream openInputStream(String file) {
      try {
         Intrinsics.checkNotNullParameter(file, "file");
         Vault.FileData data = this.getFileData(file);
         if (data == null) {
            throw new IllegalArgumentException("File '" + file + "' not found");
         } else if (data.isDirectory) {
            String message = ("'" + file + "' is a directory").toString();
            throw new IllegalArgumentException(message);
         } else {
            SecretKey key = this.requireKey();
            File keyFile = data.keyFile;
            Intrinsics.checkNotNull(keyFile);
            FileInputStream keyStream = new FileInputStream(keyFile);
            byte[] bytes;
            try {
               // the key file starts with the iv of its encrypted json part
               byte[] iv = new byte[16];
               int read;

               // read may return fewer bytes than asked, so this loops until all 16 are in;
               // reaching end of stream first means the key file is too short.
               for(int offset = 0; offset < 16; offset += read) {
                  read = keyStream.read(iv, offset, 16 - offset);
                  if (read == -1) {
                     throw new IllegalStateException("Couldn't fully read an iv from the input stream");
                  }
               }

               InputStream header = PathCipher.openDecryptStream(keyStream, key, new IvParameterSpec(iv));
               // available() only sets the starting capacity, never below 8192; the buffer grows
               // as copyTo writes into it.
               ByteArrayOutputStream buffer = new ByteArrayOutputStream(Math.max(8192, header.available()));
               ByteStreamsKt.copyTo(header, buffer, 8192);
               bytes = buffer.toByteArray();
               Intrinsics.checkNotNullExpressionValue(bytes, "buffer.toByteArray()");
            } finally {
               keyStream.close();
            }
            Charset charset = Charsets.UTF_8;
            String text = new String(bytes, charset);
            JSONObject json = new JSONObject(text);
            // The JSON "key" and "iv" values are Base64 without line wraps, the form
            // openOutputStream writes.
            SecretKeySpec dataKey = new SecretKeySpec(Base64.decode(StringsKt.encodeToByteArray(json.getString("key")), Base64.NO_WRAP), "AES");
            // The data file is opened last, once its key is known, so a bad key file leaves it closed.
            File dataFile = data.file;
            FileInputStream dataStream = new FileInputStream(dataFile);
            return PathCipher.openDecryptStream(dataStream, dataKey, new IvParameterSpec(Base64.decode(StringsKt.encodeToByteArray(json.getString("iv")), Base64.NO_WRAP)));
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final int hashCode() {
      // Like equals, this takes a locked vault's null key.
      return Objects.hash(this.rootDir, this.key);
   }

   /**
    * Moves a stored file or directory to a new plain path. A directory is renamed as a whole, so
    * its contents move with it; a file moves its data file first and then its key file. If the key
    * file can't be moved, the data file has already been moved when the exception is thrown.
    */
   public final void renameFile(String oldFile, String newFile) {
      Intrinsics.checkNotNullParameter(oldFile, "oldFile");
      Intrinsics.checkNotNullParameter(newFile, "newFile");
      // Lookups drop a leading "/", so the new name is stored without one.
      newFile = StringsKt.removePrefix(newFile, "/");
      Vault.FileData data = this.getFileData(oldFile);
      if (data == null) {
         throw new IllegalArgumentException("File '" + oldFile + "' doesn't exist");
      } else {
         File filesDir = this.getFilesDir();
         String name;
         if (data.isDirectory) {
            name = newFile;
         } else {
            name = newFile + ".file";
         }

         File target = new File(filesDir, PathCipher.encryptPath(name, this.requireKey()));
         File keyTarget;
         if (data.keyFile != null) {
            keyTarget = new File(filesDir, PathCipher.encryptPath(newFile + ".key", this.requireKey()));
         } else {
            keyTarget = null;
         }

         // Creates the target's parent so a name inside a directory that doesn't exist yet can
         // still be moved there.
         target.getParentFile().mkdirs();

         if (!data.file.renameTo(target)) {
            String message = "'" + oldFile + "' couldn't be renamed to '" + newFile + "'";
            throw new IllegalStateException(message.toString());
         } else if (data.keyFile != null && !data.keyFile.renameTo(keyTarget)) {
            String message = "the key of '" + oldFile + "' couldn't be renamed".toString();
            throw new IllegalStateException(message);
         }
      }
   }

   /**
    * Turns one on-disk file under the files directory into an entry by decrypting its relative
    * path. A regular file counts only if its name ends in ".file" and its key file exists; other
    * regular files return null. Anything that isn't a regular file is taken as a directory with
    * size -1, which listWithSizes later replaces.
    */
   public final VaultEntry toEntry(File file) {
      SecretKey key = this.requireKey();
      File filesDir = this.getFilesDir();
      Intrinsics.checkNotNullParameter(file, "<this>");
      // path of the file relative to the files directory; a different root throws
      String relativePath = kotlin.io.FilesKt.toRelativeString(file, filesDir);

      String name = PathCipher.decryptPath(relativePath, key);
      Vault.FileData data;
      if (file.isFile()) {
         if (!StringsKt.endsWith(name, ".file", false)) {
            return null;
         }

         String path = StringsKt.removeSuffix(name, ".file");
         File baseDir = this.getFilesDir();
         SecretKey baseKey = this.requireKey();
         File keyFile = new File(baseDir, PathCipher.encryptPath(path + ".key", baseKey));
         if (!keyFile.isFile()) {
            return null;
         }

         data = new Vault.FileData(path, file.length() + keyFile.length(), file.lastModified(), false, file, keyFile);
      } else {
         data = new Vault.FileData(name, -1L, file.lastModified(), true, file, null);
      }

      return new VaultEntry(data.path, data.size, data.lastModified, data.isDirectory);
   }

   /**
    * Creates or replaces a stored file and returns a stream that encrypts what is written into its
    * data file. Each call makes a fresh 256-bit AES key and random IV, so rewriting a file changes
    * both its key file and its ciphertext. Only an existing directory at the path is refused.
    */
   public final CipherOutputStream openOutputStream(String file) throws IOException, InvalidAlgorithmParameterException,
           InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException, org.json.JSONException {
      Intrinsics.checkNotNullParameter(file, "file");
      String path = StringsKt.removePrefix(file, "/");
      Vault.FileData data = this.getFileData(path);
      if (data != null && data.isDirectory) {
         String message = ("'" + path + "' is a directory").toString();
         throw new IllegalArgumentException(message);
      } else {
         File filesDir = this.getFilesDir();
         SecretKey key = this.requireKey();
         File dataFile = new File(filesDir, PathCipher.encryptPath(path + ".file", key));
         key = this.requireKey();
         File keyFile = new File(filesDir, PathCipher.encryptPath(path + ".key", key));
         dataFile.getParentFile().mkdirs();
         keyFile.getParentFile().mkdirs();

         SecretKey vaultKey = this.requireKey();
         KeyGenerator keyGenerator = KeyGenerator.getInstance("AES");
         keyGenerator.init(256);
         Key dataKey = keyGenerator.generateKey();
         Intrinsics.checkNotNullExpressionValue(dataKey, "keyGenerator.generateKey()");
         byte[] ivBytes = new byte[16];
         (new SecureRandom()).nextBytes(ivBytes);
         IvParameterSpec dataIv = new IvParameterSpec(ivBytes);
         // the key file holds the data key and iv as json, encrypted with the vault key
         JSONObject json = new JSONObject();
         byte[] encodedKey = Base64.encode(dataKey.getEncoded(), Base64.NO_WRAP);
         Intrinsics.checkNotNullExpressionValue(encodedKey, "encodeBase64(dataKey.encoded)");
         Charset charset = Charsets.UTF_8;
         String keyText = new String(encodedKey, charset);
         json.put("key", keyText);
         byte[] encodedIv = Base64.encode(dataIv.getIV(), Base64.NO_WRAP);
         Intrinsics.checkNotNullExpressionValue(encodedIv, "encodeBase64(dataIv.iv)");
         String ivText = new String(encodedIv, charset);
         json.put("iv", ivText);
         // The key file gets its own random IV, written unencrypted at its start, where
         // openInputStream reads it back before decrypting the JSON.
         byte[] headerIvBytes = new byte[16];
         (new SecureRandom()).nextBytes(headerIvBytes);
         IvParameterSpec headerIv = new IvParameterSpec(headerIvBytes);
         // The key file is written whole and closed here; only the data stream goes to the caller.
         try (OutputStream keyStream = new FileOutputStream(keyFile)) {
            keyStream.write(headerIv.getIV());
            String jsonText = json.toString();
            Intrinsics.checkNotNullExpressionValue(jsonText, "json.toString()");
            byte[] bytes = jsonText.getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
            ByteStreamsKt.copyTo(PathCipher.openEncryptStream(new ByteArrayInputStream(bytes), vaultKey, headerIv), keyStream, 8192);
         }
         Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
         // The caller must close the returned stream, because the final padded block is written
         // only on close.
         cipher.init(Cipher.ENCRYPT_MODE, dataKey, dataIv);
         FileOutputStream dataStream = new FileOutputStream(dataFile);
         return new CipherOutputStream(dataStream, cipher);
      }
   }

   /**
    * Shows only the root path; the key is left out of the text.
    */
   @Override
   public final String toString() {
      return new StringBuilder().append("Vault(").append(this.rootDir.getPath()).append(')').toString();
   }

   // rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // T is inferred as RuntimeException at the call site, so no throws clause is needed; the
      // return type lets callers write throw sneakyThrow(...), and the method never returns.
      throw (T)thrown;
   }

   /**
    * Result of getFileData: for a file, file is the data file and keyFile its key file; for a
    * directory, file is the directory and keyFile is null.
    */
   public static final class FileData {
      public final String path;
      public long size;
      public final long lastModified;
      public final boolean isDirectory;
      public final File file;
      public final File keyFile;

      public FileData(String path, long size, long lastModified, boolean isDirectory, File file, File keyFile) {
         Intrinsics.checkNotNullParameter(path, "path");
         Intrinsics.checkNotNullParameter(file, "file");
         this.path = path;
         this.size = size;
         this.lastModified = lastModified;
         this.isDirectory = isDirectory;
         this.file = file;
         this.keyFile = keyFile;
      }

      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         }

         if (!(other instanceof Vault.FileData)) {
            return false;
         }

         Vault.FileData data = (Vault.FileData)other;
         if (!Intrinsics.areEqual(this.path, data.path)) {
            return false;
         }

         if (this.size != data.size) {
            return false;
         }

         if (this.lastModified != data.lastModified) {
            return false;
         }

         if (this.isDirectory != data.isDirectory) {
            return false;
         }

         if (!Intrinsics.areEqual(this.file, data.file)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.keyFile, data.keyFile)) {
            return false;
         }

         return true;
      }

      @Override
      public final int hashCode() {
         // Folds the six fields in order with multiplier 31; a null keyFile adds 0, so for
         // directories that last term is always zero.
         int hash = this.path.hashCode() * 31;
         hash = (Long.hashCode(this.size) + hash) * 31;
         hash = (Long.hashCode(this.lastModified) + hash) * 31;
         hash = (hash + (this.isDirectory ? 1 : 0)) * 31;
         hash = (this.file.hashCode() + hash) * 31;
         File keyFile = this.keyFile;
         return hash + (keyFile == null ? 0 : keyFile.hashCode());
      }

      @Override
      public final String toString() {
         return new StringBuilder().append("FileData(path=").append(this.path).append(", size=").append(this.size)
                 .append(", lastModified=").append(this.lastModified).append(", isDirectory=").append(this.isDirectory)
                 .append(", file=").append(this.file).append(", keyFile=").append(this.keyFile).append(')').toString();
      }
   }
}
