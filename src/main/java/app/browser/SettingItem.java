package app.browser;

import app.media.MediaItem;

/**
 * A setting entry exposing its name, size and icon.
 */
public interface SettingItem<T> {
    String getName();
    long getSize();
    MediaItem getIcon();
}
