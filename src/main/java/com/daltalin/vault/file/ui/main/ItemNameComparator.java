package com.daltalin.vault.file.ui.main;

import java.util.Comparator;

import app.vault.browse.AlbumGroup;

/**
 * Orders album groups by the sort key of the last picture in each group, from largest to smallest.
 */
public final class ItemNameComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        // The arguments are swapped to get descending order. Every group must have at least one
        // picture.
        return kotlin.comparisons.ComparisonsKt.compareValues(kotlin.collections.CollectionsKt.first(((AlbumGroup) obj2).pictures).file.lastModified, kotlin.collections.CollectionsKt.first(((AlbumGroup) obj).pictures).file.lastModified);
    }
}
