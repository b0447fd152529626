/*
 * Reads a leading integer from a file name, taking the text before the first '-' and parsing it,
 * and returns null when there is no dash or that prefix is not an integer. It holds no state, so
 * the single shared INSTANCE serves every caller.
 */
package com.daltalin.vault.file.ui.main;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import java.io.File;

public final class FileIndexParser extends Lambda implements Function1 {
    public static final FileIndexParser INSTANCE = new FileIndexParser();

    public FileIndexParser() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        File it = (File) obj;
        String name = it.getName();
        Intrinsics.checkNotNullExpressionValue(name, "it.name");
        // Only the first dash counts: "12-3-a.jpg" yields 12, and "-5.jpg" yields an empty prefix
        // that fails to parse, so it returns null.
        int indexOf = StringsKt.indexOf(name, '-', 0, false);
        if (indexOf != -1) {
            String name2 = it.getName();
            Intrinsics.checkNotNullExpressionValue(name2, "it.name");
            String substring = name2.substring(0, indexOf);
            Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            // A non-numeric prefix such as "img-1.jpg" gives "img", which fails to parse and falls
            // through to return null.
            Integer intOrNull = StringsKt.toIntOrNull(substring);
            if (intOrNull != null) {
                return Integer.valueOf(intOrNull.intValue());
            }
        }
        return null;
    }
}
