package com.daltalin.vault.file.app;

import b5.o_2;
import b5.r_2;

import imaging.MediaItemKeyer;
import imaging.ThumbnailComponents;

import media.MediaItem;

import z4.a_2;
import z4.f_2;
import z4.g_2;
import z4.h_2;

/**
 * The application provides the image loader, so loads of media items go through the thumbnail
 * keyer and fetcher registered here.
 */
public final class Application extends android.app.Application implements g_2 {
    @Override
    public final h_2 a() {
        f_2.a_2 builder = new f_2.a_2(this);
        a_2.a_3 registryBuilder = new a_2.a_3();
        MediaItemKeyer keyer = ThumbnailComponents.keyer;
        // The keyer gives each media item its cache key; the fetcher added after it produces the
        // image for that item.
        registryBuilder.c.add(new f8.f_2(keyer, MediaItem.class));
        registryBuilder.a(ThumbnailComponents.fetcherFactory, MediaItem.class);
        // Two decoders are appended after the fetcher, so media items have more than one decode
        // path.
        registryBuilder.e.add(new o_2.a_2(0));
        registryBuilder.e.add(new r_2.a_2());
        builder.c = registryBuilder.c();
        return builder.a();
    }
}
