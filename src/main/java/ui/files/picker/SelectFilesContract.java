package ui.files.picker;

import android.content.Intent;

import androidx.activity.ComponentActivity;

import com.daltalin.vault.file.ui.files.SelectFilesActivity;

import java.io.File;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Launches the file selection screen and reads back the chosen files.
 */
public final class SelectFilesContract extends c.a_2<Unit, List<? extends File>> {
    @Override
    public final Intent a(ComponentActivity context, Object inputArg) {
        Unit input = (Unit) inputArg;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(input, "input");
        Intent intent = new Intent(context, SelectFilesActivity.class);
        return intent;
    }

    @Override
    public final Object c(Intent intent, int resultCode) {
        // A missing intent or extra means cancellation and yields null rather than an empty list.
        File[] files = (File[]) (intent != null ? intent.getSerializableExtra("com.example.vault.key.files") : null);
        // The array is turned into a List in the same order.
        return files != null ? g8.l_2.d1(files) : null;
    }
}
