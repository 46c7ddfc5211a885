/*
 * Holds the file to rename and the dialog's EditText from when the dialog was built; onClick turns
 * the text into a sibling path, then either shows one toast or rescans and reloads.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

import com.pribelio.videomaker.pictures.music.photos.R;
import com.pribelio.videomaker.pictures.music.photos.ui.mystudio.MyStudioActivity;

import java.io.File;

/**
 * "OK" of the rename dialog: the video gets the typed name (".mp4" added back) and the list is
 * reloaded. An empty name or one another video has is refused.
 */
public class RenameConfirmListener implements DialogInterface.OnClickListener {
    public MyStudioActivity activity;
    public File file;
    public EditText edtName;

    public RenameConfirmListener(MyStudioActivity activity, File file, EditText edtName) {
        this.activity = activity;
        this.file = file;
        this.edtName = edtName;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Surrounding spaces are dropped, so typing "  trip " targets trip.mp4 in the same folder.
        String name = edtName.getText().toString().trim();
        File renamed = new File(file.getParent(), name + ".mp4");
        // Tests stop at the first failure; keeping the current name is also refused, because the
        // target file then already exists.
        if (name.isEmpty() || renamed.exists() || !file.renameTo(renamed)) {
            Toast.makeText(activity, R.string.rename_failed, Toast.LENGTH_SHORT).show();
        } else {
            MediaScanner.scanFile(activity, file.getAbsolutePath());
            MediaScanner.scanFile(activity, renamed.getAbsolutePath());
            activity.loadFiles();
        }
        dialog.dismiss();
    }
}
