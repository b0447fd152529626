/*
 * Serializable value record of a file's path, size, modification time and directory flag, with
 * equality and hashing over all four fields and two shared comparators for sorting. withSize
 * derives a copy with a new size, leaving the original unchanged.
 */
package app.media;

import com.daltalin.vault.file.ui.main.FileNameComparator;

import java.io.Serializable;
import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

public final class VaultEntry implements Serializable {
    public static final Comparator<VaultEntry> NAME_ORDER = new FileNameComparator<>();
    /**
     * Ascending by size; comparingLong compares the longs directly, so large sizes cannot overflow
     * as a subtraction would.
     */
    public static final Comparator<VaultEntry> SIZE_ORDER = Comparator.comparingLong(entry -> entry.size);

    public String path;
    public long size;
    public long lastModified;
    public boolean directory;

    /**
     * Leaves path null and the numeric fields zero.
     */
    public VaultEntry() {
    }

    public VaultEntry(String path, long size, long lastModified, boolean directory) {
        Intrinsics.checkNotNullParameter(path, "path");
        this.path = path;
        this.size = size;
        this.lastModified = lastModified;
        this.directory = directory;
    }

    public static VaultEntry withSize(VaultEntry entry, long size) {
        String path = entry.path;
        long lastModified = entry.lastModified;
        boolean directory = entry.directory;
        // Throws if the source entry's path is null, as after the no-argument constructor.
        Intrinsics.checkNotNullParameter(path, "path");
        return
                new VaultEntry(path, size, lastModified, directory);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Breaking out of the labeled block skips return false and reaches return true only when
        // all four fields match.
        matches: {
            if (other instanceof VaultEntry) {
                VaultEntry entry = (VaultEntry)other;
                if (Intrinsics.areEqual(this.path, entry.path) && this.size == entry.size && this.lastModified == entry.lastModified
                        && this.directory == entry.directory) {
                    break matches;
                }
            }

            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Folds fields as ((path*31 + size)*31 + lastModified)*31 + directory, with Long.hashCode
        // mixing the upper 32 bits in; e.g. size 5 contributes 5.
        int hash = this.path.hashCode() * 31;
        int sizeHash = (hash + Long.hashCode(this.size)) * 31;
        int lastModifiedHash = (sizeHash + Long.hashCode(this.lastModified)) * 31;
        return
                lastModifiedHash + (this.directory ? 1 : 0);
    }

    @Override
    public final String toString() {
        return
                "FileRecord(path=" + this.path + ", size=" + this.size + ", lastModified=" + this.lastModified + ", directory="
                        + this.directory + ')';
    }
}
