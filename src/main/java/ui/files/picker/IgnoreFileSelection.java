/*
 * Shared no-op selection callback that takes a VaultEntry and a Boolean. It checks that the entry
 * is non-null and unboxes the flag, so a null for either one throws; otherwise it returns Unit
 * without touching anything.
 */
package ui.files.picker;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.media.VaultEntry;

public final class IgnoreFileSelection extends Lambda implements Function2 {
    public static final IgnoreFileSelection INSTANCE = new IgnoreFileSelection();

    public IgnoreFileSelection() {
        super(2);
    }

    @Override
    public final Object invoke(Object fileArg, Object selectedArg) {
        VaultEntry file = (VaultEntry) fileArg;
        ((Boolean) selectedArg).booleanValue();
        Intrinsics.checkNotNullParameter(file, "file");
        return Unit.INSTANCE;
    }
}
