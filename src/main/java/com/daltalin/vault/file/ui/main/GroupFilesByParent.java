package com.daltalin.vault.file.ui.main;

import app.vault.browse.AlbumGroup;
import app.vault.browse.VaultFileItem;
import storage.MediaTypes;
import storage.VaultEntry;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

/**
 * Builds picture albums from a file listing: one album per parent directory, sorted by name.
 */
public final class GroupFilesByParent extends s8.k_2 implements r8.l_2 {
    public final VaultData vaultData;

    public GroupFilesByParent(VaultData vaultData) {
        super(1);
        this.vaultData = vaultData;
    }

    @Override
    public final Object e0(Object input) {
        Iterable files = (b9.a_2) input;
        s8.j_2.e(files, "files");
        // Keep only non-directory entries whose extension is a picture type
        ArrayList pictures = new ArrayList<>();
        for (Object element : files) {
            VaultEntry file = (VaultEntry) element;
            s8.j_2.e(file, "<this>");
            boolean isPicture = false;
            if (!file.isDirectory) {
                String path = file.path;
                String name = path.substring(a9.l_2.k1(path, '/', 0, 6) + 1);
                s8.j_2.d(name, "this as java.lang.String).substring(startIndex)");
                // A name with no dot yields an empty extension, which never matches, so the file
                // is skipped.
                String extension = a9.l_2.w1(name, '.', "");
                if (MediaTypes.PICTURE_EXTENSIONS.contains(extension)) {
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
            s8.j_2.e(file, "<this>");
            // A file at the root has no separator, so its group key is null.
            int lastSlash = a9.l_2.k1(file.path, '/', 0, 6);
            VaultEntry parent = null;
            String parentPath;
            if (lastSlash != -1) {
                parentPath = file.path.substring(0, lastSlash);
                s8.j_2.d(parentPath, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            } else {
                parentPath = null;
            }
            if (parentPath != null) {
                // The parent must itself be in the listing; if it is not, this throws
                // NoSuchElementException.
                Iterator it = files.iterator();
                do {
                    if (!it.hasNext()) {
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                    parent = (VaultEntry) it.next();
                } while (!s8.j_2.a(parent.path, parentPath));
            }
            // The linked map keeps groups in the order their first picture appeared, before the
            // final sort.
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
            // Sorts the files of each album newest first.
            Iterable groupFiles = g8.r_2.j1((Iterable) entry.getValue(), new ReverseKeyComparator<>());
            ArrayList items = new ArrayList<>(g8.n_2.K0(groupFiles, 10));
            for (VaultEntry file : (Iterable<VaultEntry>) groupFiles) {
                items.add(new VaultFileItem(vaultData.vault, file));
            }
            b9.a_2 itemList = a0.g2_2.u0(items);
            albums.add(new AlbumGroup(vaultData.context, (VaultEntry) entry.getKey(), itemList));
        }
        // Albums are sorted by name at the end, so the map order does not show in the result.
        return a0.g2_2.u0(g8.r_2.j1(albums, new ItemNameComparator<>()));
    }
}
