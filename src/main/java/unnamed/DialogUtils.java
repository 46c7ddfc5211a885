/*
 * Builds a ProgressDialog with the given message.
 */
package unnamed;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;

/**
 * The wait dialog of the long tasks. It is returned unshown and cannot be cancelled, so the screen
 * decides when it shows and the task decides when it ends.
 */
public class DialogUtils {

    public static Dialog createLoadingDialog(Context context, String message) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage(message);
        // With cancelable false, neither Back nor a touch outside closes it; only a dismiss from
        // code does.
        dialog.setCancelable(false);
        return dialog;
    }
}
