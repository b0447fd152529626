/*
 * Predicate reporting whether a picture's path is in the selection held by a Compose State. It
 * reads the State each time it runs, so it reflects the current selection rather than the one
 * present at construction.
 */
package com.daltalin.vault.file.ui.main;

import androidx.compose.runtime.State;

import app.vault.browse.VaultFileItem;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import java.util.Set;

public final class SelectedPictureFilter extends Lambda implements Function1 {
    public final State<Set<String>> selectedNames;

    public SelectedPictureFilter(State selectedNames) {
        super(1);
        this.selectedNames = selectedNames;
    }

    @Override
    public final Object invoke(Object obj) {
        VaultFileItem picture = (VaultFileItem) obj;
        Intrinsics.checkNotNullParameter(picture, "it");
        // The result is a boxed Boolean.
        return this.selectedNames.getValue().contains(picture.path);
    }
}
