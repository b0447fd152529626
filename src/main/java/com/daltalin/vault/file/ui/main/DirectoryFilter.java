/*
 * One-argument predicate that returns whether a File is a directory; VaultViewModel uses its
 * single instance to keep only directories when it lists vault folders.
 */
package com.daltalin.vault.file.ui.main;

import java.io.File;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DirectoryFilter extends Lambda implements Function1 {
    public static final DirectoryFilter INSTANCE = new DirectoryFilter();

    public DirectoryFilter() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        return Boolean.valueOf(((File) obj).isDirectory());
    }
}
