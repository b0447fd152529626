/*
 * One-argument Kotlin function that answers whether a File is a directory, boxed as a Boolean; any
 * non-File argument fails the cast.
 */
package com.daltalin.vault.file.ui.main;

import java.io.File;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DirectoryCheck extends Lambda implements Function1 {
    public static final DirectoryCheck INSTANCE = new DirectoryCheck();

    public DirectoryCheck() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        return Boolean.valueOf(((File) obj).isDirectory());
    }
}
