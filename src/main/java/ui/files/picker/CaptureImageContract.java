/*
 * Launches a camera capture that writes straight into a given file and reports only whether it
 * succeeded. createIntent creates the target's parent directories, turns the file into a content
 * URI through FileProvider and passes that URI as the capture output. parseResult then looks only
 * at the result code, since the image itself lands in the file.
 */
package ui.files.picker;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.ComponentActivity;
import androidx.core.content.FileProvider;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class CaptureImageContract extends androidx.activity.result.contract.ActivityResultContract<File, Boolean> {

    @Override
    public final Intent createIntent(android.content.Context context, File file) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(file, "input");
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        File parentFile = file.getParentFile();
        // A file with no parent skips this step. The mkdirs result is ignored, so an existing
        // directory and one that could not be created both carry on.
        if (parentFile != null) {
            parentFile.mkdirs();
        }

        // getUriForFile throws IllegalArgumentException when the file lies outside the paths
        // configured for this provider authority.
        Uri outputUri = FileProvider.getUriForFile(context, "com.example.vault.file.FileProvider", file);
        Intrinsics.checkNotNullExpressionValue(outputUri, "getUriForFile(this, \"com\u2026file.FileProvider\", file)");
        intent.putExtra("output", outputUri);
        return intent;
    }

    @Override
    public final Boolean parseResult(int resultCode, Intent intent) {
        boolean success = false;
        // Any code but RESULT_OK, including cancel, means no photo.
        if (resultCode == android.app.Activity.RESULT_OK) {
            success = true;
        }

        return success;
    }
}
