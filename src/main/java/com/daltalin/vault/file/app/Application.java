/*
 * Supplies the app-wide Coil ImageLoader, built with a custom keyer and fetcher factory for
 * MediaItem plus decoders for GIFs and video frames, so MediaItem objects can be loaded as images
 * directly.
 */
package com.daltalin.vault.file.app;

import app.media.MediaItem;

import coil.ComponentRegistry;
import coil.ImageLoader;
import coil.ImageLoaderFactory;
import coil.decode.GifDecoder;
import coil.decode.VideoFrameDecoder;

import imaging.ThumbnailComponents;

public final class Application extends android.app.Application implements ImageLoaderFactory {
    @Override
    public final ImageLoader newImageLoader() {
        ImageLoader.Builder builder = new ImageLoader.Builder(this);
        ComponentRegistry.Builder registryBuilder = new ComponentRegistry.Builder();
        // The keyer gives each MediaItem its cache key; registering both it and the fetcher for
        // MediaItem lets requests pass a MediaItem as their data.
        registryBuilder.add(ThumbnailComponents.keyer, MediaItem.class);
        registryBuilder.add(ThumbnailComponents.fetcherFactory, MediaItem.class);
        registryBuilder.add(new GifDecoder.Factory());
        registryBuilder.add(new VideoFrameDecoder.Factory());
        builder.components(registryBuilder.build());
        return builder.build();
    }
}
