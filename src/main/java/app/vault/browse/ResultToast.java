/*
 * Shows a long toast reporting whether a file operation finished or failed. The context comes from
 * the operation's getApplicationContext.
 */
package app.vault.browse;

import android.content.Context;
import android.widget.Toast;


import com.daltalin.vault.file.R;
import com.daltalin.vault.file.util.FileOperation;

public final class ResultToast implements Runnable {

    public final boolean success;

    public final FileOperation operation;

    public ResultToast(boolean success, FileOperation fileOperation) {
        this.success = success;
        this.operation = fileOperation;
    }

    @Override
    public final void run() {
        // true selects the finished message and false the generic error message.
        int message = this.success ? R.string.message_finished : R.string.error_occurred;
        Context context = this.operation.getApplicationContext();
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }
}
