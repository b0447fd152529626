/*
 * Predicate reporting whether a video's path is in the selection held by a Compose State of an
 * ImmutableSet. The State is read on each call, so later changes to the selection are seen without
 * building a new filter.
 */
package com.daltalin.vault.file.ui.main;

import androidx.compose.runtime.State;

import app.vault.browse.VaultFileItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.collections.immutable.ImmutableSet;

public final class SelectedVideoFilter extends Lambda implements Function1 {
    public final State<ImmutableSet<String>> selectedNames;

    public SelectedVideoFilter(State<? extends ImmutableSet<String>> selectedNames) {
        super(1);
        // The double cast turns the wildcard State into a State of ImmutableSet<String>; it is
        // unchecked, and reading through it only returns set values.
        this.selectedNames = (State<ImmutableSet<String>>) (State) selectedNames;
    }

    @Override
    public final Object invoke(Object obj) {
        VaultFileItem video = (VaultFileItem) obj;
        Intrinsics.checkNotNullParameter(video, "it");
        return this.selectedNames.getValue().contains(video.path);
    }
}
