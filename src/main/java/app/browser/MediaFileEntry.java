package app.browser;

import app.media.MediaItem;

/**
 * A media file entry exposing its name, size and icon.
 */
public interface MediaFileEntry<T> {
    String getName();
    /**
     * The size is a long, so values past the int range fit.
     */
    long getSize();
    MediaItem getIcon();
}
