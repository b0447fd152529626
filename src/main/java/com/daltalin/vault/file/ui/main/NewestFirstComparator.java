/*
 * Orders vault entries newest first, because the second entry's lastModified is passed as the
 * first argument to compareValues; any other argument type fails the cast.
 */
package com.daltalin.vault.file.ui.main;

import app.media.VaultEntry;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class NewestFirstComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((VaultEntry) second).lastModified, ((VaultEntry) first).lastModified);
    }
}
