package app.media;

import functions.Producer;

import java.io.InputStream;

public final class MediaItem {
    public final String path;
    public final Producer<InputStream> inputStream;

    public MediaItem(String path, Producer<? extends InputStream> inputStream) {
        this.path = path;
        this.inputStream = (Producer<InputStream>) inputStream;
    }
}
