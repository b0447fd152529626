/*
 * Shared function that opens a FileInputStream on a VaultEntry's path and returns it. The caller
 * owns the stream and must close it.
 */
package ui.files.picker;

import java.io.File;
import java.io.FileInputStream;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.media.VaultEntry;

public final class OpenFileInputStream extends Lambda implements Function1 {
    public static final OpenFileInputStream INSTANCE = new OpenFileInputStream();

    public OpenFileInputStream() {
        super(1);
    }

    @Override
    public final Object invoke(Object entryArg) {
        try {
            VaultEntry entry = (VaultEntry) entryArg;
            Intrinsics.checkNotNullParameter(entry, "it");
            return new FileInputStream(new File(entry.path));
        } catch (Throwable e) {
            // Any failure, such as FileNotFoundException for a missing or unreadable path, leaves
            // through rethrow as the same unwrapped exception, even though invoke declares no
            // checked exceptions.
            throw rethrow(e);
        }
    }

    // Passes checked exceptions on without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked, so the original throwable itself is thrown and nothing is ever
        // returned.
        throw (T) thrown;
    }
}
