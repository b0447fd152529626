/*
 * Maps an (order, VaultData) pair to its VaultData, dropping the order once VaultViewModel has
 * sorted the parsed vault folders by it.
 */
package com.daltalin.vault.file.ui.main;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VaultDataExtractor extends Lambda implements Function1 {
    public static final VaultDataExtractor INSTANCE = new VaultDataExtractor();

    public VaultDataExtractor() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Pair) obj, "it");
        return (VaultData) ((Pair) obj).getSecond();
    }
}
