/*
 * Compares two vault entries by the part of their path after the last '/', lowercased with
 * Locale.ROOT so the order does not shift with the device language. Both sides are reduced the
 * same way and handed to compareValues.
 */
package com.daltalin.vault.file.ui.main;

import app.media.VaultEntry;
import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;
import java.util.Locale;

/* Orders vault entries by file name, ignoring case. */
public final class FileNameComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T left, T right) {
        // The cast throws ClassCastException if T is not a VaultEntry, so this comparator only
        // works on VaultEntry lists.
        VaultEntry entry = (VaultEntry) left;
        Intrinsics.checkNotNullParameter(entry, "<this>");
        String str = entry.path;
        // lastIndexOf gives -1 when there is no '/', so +1 keeps the whole path; for
        // "a/b/Clip.mp4" the last '/' is at 3 and substring(4) gives "Clip.mp4".
        String substring = str.substring(kotlin.text.StringsKt.lastIndexOf(str, '/', kotlin.text.StringsKt.getLastIndex(str), false) + 1);
        Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");
        Locale locale = Locale.ROOT;
        String lowerCase = substring.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");

        VaultEntry vaultEntry = (VaultEntry) right;
        Intrinsics.checkNotNullParameter(vaultEntry, "<this>");
        String str2 = vaultEntry.path;
        String substring2 = str2.substring(kotlin.text.StringsKt.lastIndexOf(str2, '/', kotlin.text.StringsKt.getLastIndex(str2), false) + 1);
        Intrinsics.checkNotNullExpressionValue(substring2, "this as java.lang.String).substring(startIndex)");
        String lowerCase2 = substring2.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase2, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        // Names that match after lowercasing compare as 0, so under a stable sort such entries
        // keep their input order.
        return kotlin.comparisons.ComparisonsKt.compareValues(lowerCase, lowerCase2);
    }
}
