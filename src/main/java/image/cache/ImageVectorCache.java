/*
 * Cache map from a resource id and theme to weakly held entries, each pairing an ImageVector with
 * a config flags value. Key and ImageVectorEntry compare and hash all their fields, so an equal id
 * and theme map to the same slot. Because the values are WeakReferences, a stored reference can
 * return null once its entry is no longer strongly held elsewhere. The HashMap has no
 * synchronisation of its own.
 */
package image.cache;

import android.content.res.Resources;

import androidx.compose.ui.graphics.vector.ImageVector;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

/**
 * A cache for image vectors.
 */
public final class ImageVectorCache {
   /**
    * The weak values let an entry be collected when nothing else uses it, while the key and the
    * WeakReference object itself stay in the map until they are removed.
    */
   public final HashMap<Key, WeakReference<ImageVectorEntry>> entries = new HashMap<>();

   public static final class Key {
      public final Resources.Theme theme;
      public final int id;

      /**
       * The constructor takes the id first, while equals, hashCode and toString handle the theme
       * first.
       */
      public Key(int id, Resources.Theme theme) {
         this.theme = theme;
         this.id = id;
      }

      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof Key)) {
            return false;
         } else {
            Key key = (Key)other;
            // Two keys match only when the themes are equal under Resources.Theme.equals and the
            // ids are equal.
            if (!Intrinsics.areEqual(this.theme, key.theme)) {
               return false;
            } else {
               return this.id == key.id;
            }
         }
      }

      @Override
      public final int hashCode() {
         // Computed as theme hash × 31 + id, so keys that are equal always hash alike.
         int result = this.theme.hashCode() * 31;
         return result + Integer.hashCode(this.id);
      }

      @Override
      public final String toString() {
         StringBuilder builder = new StringBuilder();
         builder.append("Key(theme=");
         builder.append(this.theme);
         builder.append(", id=");
         builder.append(this.id);
         builder.append(')');
         final String result = builder.toString();
         return result;
      }
   }

   public static final class ImageVectorEntry {
      public final ImageVector imageVector;
      /**
       * Part of the entry's equality and hash, alongside the vector.
       */
      public final int configFlags;

      public ImageVectorEntry(ImageVector imageVector, int configFlags) {
         this.imageVector = imageVector;
         this.configFlags = configFlags;
      }

      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof ImageVectorEntry)) {
            return false;
         } else {
            ImageVectorEntry entry = (ImageVectorEntry)other;
            // Entries are equal only when the vectors are equal and the flags match.
            if (!Intrinsics.areEqual(this.imageVector, entry.imageVector)) {
               return false;
            } else {
               return this.configFlags == entry.configFlags;
            }
         }
      }

      @Override
      public final int hashCode() {
         int result = this.imageVector.hashCode() * 31;
         return result + Integer.hashCode(this.configFlags);
      }

      @Override
      public final String toString() {
         StringBuilder builder = new StringBuilder();
         builder.append("ImageVectorEntry(imageVector=");
         builder.append(this.imageVector);
         builder.append(", configFlags=");
         builder.append(this.configFlags);
         builder.append(')');
         final String result = builder.toString();
         return result;
      }
   }
}
