package app.browser;

import s5.MediaItem;

/**
 * An entry with a name, icon and column span.
 */
public interface SettingEntry<T> {
    String getName();
    int getSpan();
    MediaItem getIcon();
}
