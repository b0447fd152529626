/*
 * Builds one album entry for the browser list from a vault entry and its pictures. The display
 * name, path, picture count and cover image are all worked out once, in the constructor. The
 * getters then return those stored values unchanged.
 */
package app.vault.browse;

import android.content.Context;

import com.daltalin.vault.file.R;

import kotlin.collections.CollectionsKt;

import app.browser.AlbumEntry;
import app.media.MediaItem;
import app.media.VaultEntry;

public final class AlbumGroup implements AlbumEntry<MediaItem> {
    /**
     * A null vaultEntry stands for pictures with no album. It gets the localized no-album label
     * and an empty path.
     */
    public AlbumGroup(Context context, VaultEntry vaultEntry, kotlinx.collections.immutable.ImmutableList<VaultFileItem> pictures) {
        this.album = vaultEntry;
        this.pictures = pictures;
        String name;
        if (vaultEntry != null) {
            String albumPath = vaultEntry.path;
            // The name is the text after the last '/', so "photos/trip" gives "trip". With no
            // slash, lastIndexOf returns -1 and the whole path is kept.
            name = albumPath.substring(kotlin.text.StringsKt.lastIndexOf(albumPath, '/', kotlin.text.StringsKt.getLastIndex(albumPath), false) + 1);
        } else {
            name = context.getString(R.string.label_no_album);
        }
        this.name = name;
        String path;
        if (vaultEntry == null || (path = vaultEntry.path) == null) {
            path = "";
        }
        this.path = path;
        this.count = pictures.size();
        // CollectionsKt.first throws NoSuchElementException on an empty list, so every album must
        // hold at least one picture.
        this.cover = CollectionsKt.first(pictures).content;
    }

    @Override
    public int getCount() {
        return this.count;
    }

    @Override
    public MediaItem getIcon() {
        return this.cover;
    }

    @Override
    public String getName() {
        return this.name;
    }

    public final VaultEntry album;

    public final kotlinx.collections.immutable.ImmutableList<VaultFileItem> pictures;

    public final String name;

    public final String path;

    public final int count;

    public final MediaItem cover;
}
