package app.browser;

import app.media.MediaItem;

/**
 * A setting entry exposing its name, id and icon.
 */
public interface SettingItem<T> {
    String getName();
    long getId();
    MediaItem getIcon();
}
