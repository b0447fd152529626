/*
 * Predicate that marks as expired, for the cache cleaner, regular files at least 20 whole minutes
 * old and directories with no listable entries.
 */
package com.daltalin.vault.file.util;

import java.io.File;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ExpiredFileFilter extends Lambda implements Function1 {

    public static final ExpiredFileFilter INSTANCE = new ExpiredFileFilter();

    public ExpiredFileFilter() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        File file = (File) value;
        boolean isFile = file.isFile();
        boolean expired = false;
        // Age is floored to whole minutes: 1,199,000 ms (19 min 59 s) divides to 19, so the file
        // is not expired; 1,200,000 ms gives 20, so it is expired.
        if (isFile) {
            // Files last modified at least 20 minutes ago
            if ((System.currentTimeMillis() - file.lastModified()) / 60000 >= 20L) {
                expired = true;
            }
        } else {
            // Directories that are empty or cannot be listed
            File[] children = file.listFiles();
            // A path that no longer exists lands here too and counts as expired.
            if (children == null || (children.length == 0)) {
                expired = true;
            }
        }
        return expired;
    }
}
