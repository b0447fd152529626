package com.daltalin.vault.file.ui.main;

import app.media.MediaFilesKt;
import app.media.VaultEntry;
import app.vault.browse.VaultFileItem;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Keeps only entries whose file extension is a known video type, then sorts them by file name and
 * wraps each one as a VaultFileItem.
 */
public final class CollectVideos extends Lambda implements Function1 {
    public final VaultData data;

    public CollectVideos(VaultData vaultData) {
        super(1);
        this.data = vaultData;
    }

    @Override
    public final Object invoke(Object pictures) {
        // Any list that is not an ImmutableList fails this cast.
        Iterable files = (kotlinx.collections.immutable.ImmutableList) pictures;
        Intrinsics.checkNotNullParameter(files, "files");
        ArrayList destination = new ArrayList();
        for (Object element : files) {
            VaultEntry entry = (VaultEntry) element;
            // A null entry throws here instead of being skipped.
            Intrinsics.checkNotNullParameter(entry, "<this>");
            String path = entry.path;
            // The name is taken after the last '/'. A path with no slash keeps its whole value.
            String name = path.substring(kotlin.text.StringsKt.lastIndexOf(path, '/', kotlin.text.StringsKt.getLastIndex(path), false) + 1);
            Intrinsics.checkNotNullExpressionValue(name, "this as java.lang.String).substring(startIndex)");
            // A name with no '.' gives an empty extension, and that is matched against the video
            // set like any other value.
            String extension = kotlin.text.StringsKt.substringAfterLast(name, '.', "");
            // The extension is used as written, not lowercased, so its case must match the entries
            // in the set.
            if (MediaFilesKt.getVideoExtensions().contains(extension)) {
                destination.add(element);
            }
        }

        // Sorting happens before wrapping, so the output order follows the case-insensitive name
        // order.
        Iterable sorted = kotlin.collections.CollectionsKt.sortedWith(destination, new FileNameComparator<>());
        VaultData vaultData = this.data;
        // The initial capacity of 10 is only a sizing hint for the list.
        ArrayList destination2 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(sorted, 10));
        Iterator iterator2 = sorted.iterator();
        while (iterator2.hasNext()) {
            // Every item gets the vault returned when this runs.
            destination2.add(new VaultFileItem(vaultData.getVault(), (VaultEntry) iterator2.next()));
        }
        // The result cannot be changed by the caller.
        return kotlinx.collections.immutable.ExtensionsKt.toImmutableList(destination2);
    }
}
