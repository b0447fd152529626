package app.browser;

import app.media.MediaItem;

/**
 * An entry with a name, icon and column span.
 */
public interface SettingEntry<T> {
    String getName();
    int getSpan();
    MediaItem getIcon();
}
