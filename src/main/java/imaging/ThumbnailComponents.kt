package imaging

import android.webkit.MimeTypeMap
import app.media.MediaItem
import coil.ImageLoader
import coil.decode.DataSource
import coil.decode.ImageSource
import coil.fetch.FetchResult
import coil.fetch.Fetcher
import coil.fetch.SourceResult
import coil.request.Options
import okio.buffer
import okio.source

/** Opens a media item's decrypted stream from its vault for the image decoders */
class MediaItemFetcher(private val item: MediaItem, private val options: Options) : Fetcher {
    override suspend fun fetch(): FetchResult {
        // Takes the text after the last dot, lowercased. "a/B.JPG" gives "jpg", and a name without
        // a dot gives "".
        val extension = item.path.substringAfterLast('.', "").lowercase()
        // The stream is opened anew on each fetch. The mime type is null when the extension is
        // unknown.
        return SourceResult(
            source = ImageSource(item.inputStream.invoke().source().buffer(), options.context),
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension),
            dataSource = DataSource.DISK
        )
    }

    class Factory : Fetcher.Factory<MediaItem> {
        override fun create(data: MediaItem, options: Options, imageLoader: ImageLoader): Fetcher =
            MediaItemFetcher(data, options)
    }
}

/** The image loader's parts for media items: their cache key and their fetcher */
object ThumbnailComponents {
    @JvmField
    val keyer = MediaItemKeyer()

    @JvmField
    val fetcherFactory = MediaItemFetcher.Factory()
}
