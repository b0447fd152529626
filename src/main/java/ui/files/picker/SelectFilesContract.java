/*
 * Starts SelectFilesActivity and reads back the chosen files as a List of File.
 */
package ui.files.picker;

import android.content.Intent;

import androidx.activity.ComponentActivity;

import com.daltalin.vault.file.ui.files.SelectFilesActivity;

import java.io.File;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SelectFilesContract extends androidx.activity.result.contract.ActivityResultContract<Unit, List<? extends File>> {
    @Override
    public final Intent createIntent(android.content.Context context, Unit input) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(input, "input");
        return new Intent(context, SelectFilesActivity.class);
    }

    @Override
    public final List<? extends File> parseResult(int resultCode, Intent intent) {
        // The result code is not checked. A missing intent or extra gives null, and an extra that
        // is not a File array throws ClassCastException. An array of two files becomes a
        // two-element list in the same order.
        File[] files = (File[]) (intent != null ? intent.getSerializableExtra("com.daltalin.vault.key.files") : null);
        return files != null ? kotlin.collections.ArraysKt.toList(files) : null;
    }
}
