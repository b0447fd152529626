/*
 * Pairs a path with a function returning an InputStream; the cast only narrows the wildcard type.
 */
package app.media;

import kotlin.jvm.functions.Function0;

import java.io.InputStream;

public final class MediaItem {
    public final String path;
    public final Function0<InputStream> inputStream;

    public MediaItem(String path, Function0<? extends InputStream> inputStream) {
        this.path = path;
        this.inputStream = (Function0<InputStream>) inputStream;
    }
}
