package com.daltalin.vault.file.ui.main;

import java.util.Comparator;

import app.vault.browse.AlbumGroup;

/**
 * Orders album groups by the last-modified time of the first picture in each group, newest first.
 */
public final class AlbumNewestFirstComparator<T> implements Comparator {
    /**
     * Equal times give 0, so a stable sort keeps such groups in their input order.
     */
    @Override
    public final int compare(Object obj, Object obj2) {
        // The arguments are swapped to get descending order. Every group must have at least one
        // picture.
        return kotlin.comparisons.ComparisonsKt.compareValues(kotlin.collections.CollectionsKt.first(((AlbumGroup) obj2).pictures).file.lastModified, kotlin.collections.CollectionsKt.first(((AlbumGroup) obj).pictures).file.lastModified);
    }
}
