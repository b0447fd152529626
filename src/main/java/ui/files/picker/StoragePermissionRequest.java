package ui.files.picker;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

/**
 * Asks for broad storage access: on API 30 and later it opens the all-files access settings, below
 * that it requests the write permission.
 */
public final class StoragePermissionRequest extends s8.k_2 implements r8.a_2 {
   public final Context context;
   public final a.j_2<String, Boolean> permissionLauncher;

   public StoragePermissionRequest(Context context, a.j_2<String, Boolean> permissionLauncher) {
      super(0);
      this.context = context;
      this.permissionLauncher = permissionLauncher;
   }

   @Override
   public final Object C() {
      if (Build.VERSION.SDK_INT >= 30) {
         // This screen gives no result, so the caller should check the permission again when it
         // resumes.
         this.context.startActivity(new Intent("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION"));
      } else {
         this.permissionLauncher.a("android.permission.WRITE_EXTERNAL_STORAGE");
      }
      return f8.l_2.a;
   }
}
