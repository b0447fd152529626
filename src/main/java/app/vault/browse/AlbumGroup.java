package app.vault.browse;

import android.content.Context;

import com.daltalin.vault.file.R;

import g8.r_2;

import app.browser.SettingEntry;
import app.model.MediaItem;
import app.model.VaultEntry;

/**
 * One album in the browse list: its pictures, display name, path, picture count and cover image.
 */
public final class AlbumGroup implements SettingEntry<MediaItem> {
    public AlbumGroup(Context context, VaultEntry vaultEntry, b9.a_2<VaultFileItem> pictures) {
        this.album = vaultEntry;
        this.pictures = pictures;
        String name;
        if (vaultEntry != null) {
            String albumPath = vaultEntry.path;
            // Keeps only the text after the last slash, e.g. "a/b/Trip" gives "Trip"; a path with
            // no slash gives the whole path.
            name = albumPath.substring(a9.l_2.k1(albumPath, '/', 0, 6) + 1);
        } else {
            name = context.getString(R.string.label_no_album);
        }
        this.name = name;
        String path;
        // Entries without an album, or with a null path, get an empty path rather than null.
        if (vaultEntry == null || (path = vaultEntry.path) == null) {
            path = "";
        }
        this.path = path;
        this.count = pictures.size();
        // The cover comes from one element of the picture list, so an album must hold at least one
        // picture.
        this.cover = r_2.T0(pictures).content;
    }

    @Override
    public int getSpan() {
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

    public final b9.a_2<VaultFileItem> pictures;

    public final String name;

    public final String path;

    public final int count;

    public final MediaItem cover;
}
