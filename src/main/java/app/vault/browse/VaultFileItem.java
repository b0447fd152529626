/*
 * Wraps a vault entry as a browser file entry. Its name is the last path segment, its size comes
 * from the entry, and its icon is a MediaItem that carries a stream opener. The opener reads
 * through the vault when one is set, or from the file system path when the vault is null. No
 * stream is opened at construction, only when the opener is invoked.
 */
package app.vault.browse;

import java.io.File;
import java.io.FileInputStream;

import app.browser.MediaFileEntry;
import app.media.MediaItem;
import app.media.VaultEntry;
import app.vault.Vault;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class VaultFileItem implements MediaFileEntry<MediaItem> {
    public VaultFileItem(Vault vault, VaultEntry file) {
        this.vault = vault;
        this.file = file;

        String filePath = file.path;
        // The name is the text after the last '/', so "a/b.jpg" gives "b.jpg"; a path without a
        // slash is kept whole.
        this.name = filePath.substring(kotlin.text.StringsKt.lastIndexOf(filePath, '/', kotlin.text.StringsKt.getLastIndex(filePath), false) + 1);
        this.path = file.path;
        this.size = file.size;

        // Opens the entry through the vault when there is one, else straight from disk.
        final class StreamOpener extends Lambda implements Function0 {
            StreamOpener() {
                super(0);
            }

            @Override
            public Object invoke() {
                try {
                    Vault vault = VaultFileItem.this.vault;
                    return vault != null
                            ? vault.openInputStream(VaultFileItem.this.file.path)
                            : new FileInputStream(new File(VaultFileItem.this.file.path));
                } catch (Throwable thrown) {
                    // Checked exceptions such as IOException are rethrown unchanged instead of
                    // wrapped, even though Function0.invoke declares none. Callers see the
                    // original exception type.
                    throw sneakyThrow(thrown);
                }
            }

            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                // The cast to T is erased, so the original throwable itself is thrown. The
                // RuntimeException return type only lets the call site write throw.
                throw (T) thrown;
            }
        }
        this.content = new MediaItem(this.path, new StreamOpener());
    }

    @Override
    public long getSize() {
        return this.size;
    }

    @Override
    public MediaItem getIcon() {
        return this.content;
    }

    @Override
    public String getName() {
        return this.name;
    }

    public final Vault vault;

    public final VaultEntry file;

    public final String name;

    public final String path;

    public final long size;

    public final MediaItem content;
}
