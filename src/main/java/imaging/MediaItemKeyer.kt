package imaging

import app.media.MediaItem
import coil.key.Keyer
import coil.request.Options

/** Caches a media item's image under its path in the vault */
class MediaItemKeyer : Keyer<MediaItem> {
    /**
     * Items with the same path share one cache entry, whatever the request options.
     */
    override fun key(data: MediaItem, options: Options): String = data.path
}
