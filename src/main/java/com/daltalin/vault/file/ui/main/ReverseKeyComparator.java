package com.daltalin.vault.file.ui.main;

import storage.VaultEntry;

import java.util.Comparator;

/**
 * Orders entries by last modified time, newest first, because the operands are swapped.
 */
public final class ReverseKeyComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ba.l0_2.r(((VaultEntry) second).lastModified, ((VaultEntry) first).lastModified);
    }
}
