package ui.files.picker;

import android.content.Intent;

import com.daltalin.vault.file.ui.files.SelectDirActivity;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

/**
 * Launches the folder selection screen with the given title and reads back the chosen folder.
 */
public final class PickDirectoryContract extends androidx.activity.result.contract.ActivityResultContract<String, File> {
    @Override
    public final Intent createIntent(android.content.Context context, String title) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, SelectDirActivity.class);
        // A null title is stored as given; no default is supplied here.
        intent.putExtra("com.daltalin.vault.key.title", title);
        return intent;
    }

    /**
     * resultCode is not read: any returned intent that carries the dir extra yields that file.
     */
    @Override
    public final File parseResult(int resultCode, Intent intent) {
        // A missing intent or extra means cancellation and yields null.
        return (File) (intent != null ? intent.getSerializableExtra("com.daltalin.vault.key.dir") : null);
    }
}
