/*
 * Static wrappers over blankj utilcode's FileUtils; each one returns that library's success flag
 * unchanged.
 */
package unnamed;

import java.io.File;

/**
 * File chores of the render: wipe a file or a whole folder, make room for a file.
 */
public class FileOps {

    // A file or a folder with everything in it; a missing or null path is fine
    public static boolean delete(String path) {
        return com.blankj.utilcode.util.FileUtils.delete(path);
    }

    // Only the folders: the caller creates the file itself
    public static boolean prepareParentDir(String filePath) {
        // getParentFile() returns null for a path with no folder part, and that null is what then
        // reaches createOrExistsDir.
        return com.blankj.utilcode.util.FileUtils.createOrExistsDir(new File(filePath).getParentFile());
    }

    // The folders and an empty file, when the file is not there yet
    public static boolean prepareFile(String filePath) {
        // True when the file was created and also when it already existed.
        return com.blankj.utilcode.util.FileUtils.createOrExistsFile(filePath);
    }
}
