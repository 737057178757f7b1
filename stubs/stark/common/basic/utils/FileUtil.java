/*
 * Stand-in for stark's FileUtil: new file paths under the app files folder (utilcode PathUtils.getFilesPathExternalFirst()),
 * creating the folder.
 */
package stark.common.basic.utils;

import com.blankj.utilcode.util.PathUtils;

import java.io.File;

public final class FileUtil {
    /** dir + "/" + current time + ext, e.g. generateFilePath("/MyWork", ".jpg"). */
    public static String generateFilePath(String dir, String ext) {
        return generateFilePathByName(dir, System.currentTimeMillis() + ext);
    }

    public static String generateFilePathByName(String dir, String name) {
        File d = new File(PathUtils.getFilesPathExternalFirst() + dir);
        d.mkdirs();
        return new File(d, name).getAbsolutePath();
    }
}
