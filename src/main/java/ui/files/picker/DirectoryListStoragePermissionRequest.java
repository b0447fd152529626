/*
 * Asks for broad storage access when invoked. From API 30 (VERSION_CODES.R) on, it opens the
 * system all-files-access settings screen; below that, it starts the WRITE_EXTERNAL_STORAGE
 * runtime request. FilesViewModel.refreshStoragePermission checks the same two conditions on the
 * same version split.
 */
package ui.files.picker;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

public final class DirectoryListStoragePermissionRequest extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   public final Context context;
   public final androidx.activity.compose.ManagedActivityResultLauncher<String, Boolean> permissionLauncher;

   public DirectoryListStoragePermissionRequest(Context context, androidx.activity.compose.ManagedActivityResultLauncher<String, Boolean> permissionLauncher) {
      super(0);
      this.context = context;
      this.permissionLauncher = permissionLauncher;
   }

   @Override
   public final Object invoke() {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
         // startActivity returns no result to this lambda, so whether access was granted has to be
         // read afterwards, for example by refreshStoragePermission.
         this.context.startActivity(new Intent("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION"));
      } else {
         this.permissionLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE");
      }
      return kotlin.Unit.INSTANCE;
   }
}
