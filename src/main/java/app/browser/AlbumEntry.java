package app.browser;

import app.media.MediaItem;

/**
 * An album entry with a name, icon and picture count.
 */
public interface AlbumEntry<T> {
    /**
     * The type parameter T is not used by any member.
     */
    String getName();
    int getCount();
    MediaItem getIcon();
}
