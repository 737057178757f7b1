/*
 * Stand-in for stark's WorkPathUtil: paths in the app's work folders (work and copy under
 * PathUtils.getFilesPathExternalFirst()).
 */
package stark.common.basic.utils;

import com.blankj.utilcode.util.FileUtils;

public final class WorkPathUtil {
    public static String generatePngFilePath() {
        return FileUtil.generateFilePath("/work", ".png");
    }

    /** A new .mp4 path in the work folder named after the source video. */
    public static String generateVideoFilePath(String srcPath) {
        return FileUtil.generateFilePathByName("/work", FileUtils.getFileNameNoExtension(srcPath) + "_" + System.currentTimeMillis() + ".mp4");
    }

    /** A path named name in the copy folder; when unique, a time prefix keeps names apart. */
    public static String generateFilePathByNameInCopyDir(String name, boolean unique) {
        return FileUtil.generateFilePathByName("/copy", unique ? System.currentTimeMillis() + "_" + name : name);
    }
}
