/*
 * Takes an immutable list of vault entries and returns an immutable list of album groups. Entries
 * are kept when they are not directories and their extension is in the image extension set. Kept
 * entries are bucketed under the input entry whose path equals their parent path, and each bucket
 * becomes VaultFileItem rows sorted with NewestFirstComparator. The parent lookup scans the full
 * input list, directories included, so every picture's parent directory must itself appear in that
 * list.
 */
package com.daltalin.vault.file.ui.main;

import app.vault.browse.AlbumGroup;
import app.vault.browse.VaultFileItem;
import app.media.MediaFilesKt;
import app.media.VaultEntry;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

/**
 * Builds picture albums from a file listing: one album per parent directory, newest album first.
 */
public final class GroupFilesByParent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Gives the vault to each VaultFileItem and the context to each AlbumGroup.
     */
    public final VaultData vaultData;

    public GroupFilesByParent(VaultData vaultData) {
        super(1);
        this.vaultData = vaultData;
    }

    @Override
    public final Object invoke(Object input) {
        // Any input that is not an ImmutableList fails this cast with ClassCastException.
        Iterable files = (kotlinx.collections.immutable.ImmutableList) input;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(files, "files");
        // Keep only non-directory entries whose extension is a picture type
        ArrayList pictures = new ArrayList<>();
        for (Object element : files) {
            VaultEntry file = (VaultEntry) element;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(file, "<this>");
            boolean isPicture = false;
            if (!file.directory) {
                String path = file.path;
                // lastIndexOf gives -1 when the path has no slash, so +1 makes the start 0 and the
                // whole path is the name; "pics/a.jpg" gives "a.jpg".
                String name = path.substring(kotlin.text.StringsKt.lastIndexOf(path, '/', kotlin.text.StringsKt.getLastIndex(path), false) + 1);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(name, "this as java.lang.String).substring(startIndex)");
                // The default "" is used when the name has no dot, so "a.jpg" gives "jpg" and
                // "README" gives an empty extension.
                String extension = kotlin.text.StringsKt.substringAfterLast(name, '.', "");
                if (MediaFilesKt.getImageExtensions().contains(extension)) {
                    isPicture = true;
                }
            }
            if (isPicture) {
                pictures.add(element);
            }
        }
        // Group the pictures by their parent directory entry
        LinkedHashMap groupBy = new LinkedHashMap<>();
        for (Object element : pictures) {
            VaultEntry file = (VaultEntry) element;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(file, "<this>");
            int lastSlash = kotlin.text.StringsKt.lastIndexOf(file.path, '/', kotlin.text.StringsKt.getLastIndex(file.path), false);
            VaultEntry parent = null;
            String parentPath;
            // A path with no slash leaves parentPath null, so parent stays null and all such
            // pictures share one group keyed by null, which LinkedHashMap allows.
            if (lastSlash != -1) {
                parentPath = file.path.substring(0, lastSlash);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(parentPath, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            } else {
                parentPath = null;
            }
            if (parentPath != null) {
                // Linear scan of the whole input for the entry whose path equals parentPath; if
                // none matches, NoSuchElementException ends the whole grouping. The cost grows
                // with pictures times entries.
                Iterator it = files.iterator();
                do {
                    if (!it.hasNext()) {
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                    parent = (VaultEntry) it.next();
                } while (!kotlin.jvm.internal.Intrinsics.areEqual(parent.path, parentPath));
            }
            // Grouping relies on VaultEntry equality as a map key; pictures in one directory find
            // the same first matching entry and so land in one list.
            Object group = groupBy.get(parent);
            if (group == null) {
                group = new ArrayList<>();
                groupBy.put(parent, group);
            }
            ((List) group).add(element);
        }
        // One album per directory, newest files first
        VaultData vaultData = this.vaultData;
        ArrayList albums = new ArrayList<>(groupBy.size());
        for (Map.Entry entry : (Set<Map.Entry>) groupBy.entrySet()) {
            // sortedWith returns a new stable-sorted list, so files with equal lastModified keep
            // their input order.
            Iterable groupFiles = kotlin.collections.CollectionsKt.sortedWith((Iterable) entry.getValue(), new NewestFirstComparator<>());
            ArrayList items = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(groupFiles, 10));
            for (VaultEntry file : (Iterable<VaultEntry>) groupFiles) {
                items.add(new VaultFileItem(vaultData.getVault(), file));
            }
            kotlinx.collections.immutable.ImmutableList itemList = kotlinx.collections.immutable.ExtensionsKt.toImmutableList(items);
            albums.add(new AlbumGroup(vaultData.getContext(), (VaultEntry) entry.getKey(), itemList));
        }
        // Albums are sorted newest first at the end, so the map order does not show in the result.
        return kotlinx.collections.immutable.ExtensionsKt.toImmutableList(kotlin.collections.CollectionsKt.sortedWith(albums, new AlbumNewestFirstComparator<>()));
    }
}
