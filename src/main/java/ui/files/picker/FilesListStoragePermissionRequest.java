/*
 * Asks for broad storage access in the way the running Android version supports. On API 30 (R) and
 * later it opens the system all-files-access settings screen, whose outcome does not come back
 * through this object. Earlier versions launch the runtime write-storage permission request, and
 * its answer goes to the launcher's own callback.
 */
package ui.files.picker;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FilesListStoragePermissionRequest extends Lambda implements Function0 {
    public final Context context;
    public final androidx.activity.compose.ManagedActivityResultLauncher<String, Boolean> permissionLauncher;

    public FilesListStoragePermissionRequest(Context context, androidx.activity.compose.ManagedActivityResultLauncher<String, Boolean> permissionLauncher) {
        super(0);
        this.context = context;
        this.permissionLauncher = permissionLauncher;
    }

    @Override
    public final Object invoke() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Intent intent = new Intent("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION");
            this.context.startActivity(intent);
        } else {
            this.permissionLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE");
        }

        return Unit.INSTANCE;
    }
}
