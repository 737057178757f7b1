/*
 * Filter used by HomeFragment that rejects only the folder currently selected, and only when the
 * selection's mode is not 1.
 */
package flc.ast.fragment;

import java.io.File;
import java.io.FileFilter;

public final class HomeFileFilter implements FileFilter {
    public final HomeFragment fragment;

    public HomeFileFilter(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override 
    public final boolean accept(File file) {
        HomeFragment homeFragment = this.fragment;
        // 非模式 1 时排除当前所选路径本身
        if (HomeFragment.getSelectedFolder(homeFragment).mode != 1) {
            String selectedPath = HomeFragment.getSelectedFolder(homeFragment).path;
            // With mode 0 and path "/a/b", the file "/a/b" is rejected and "/a/c" is accepted. A
            // null path rejects nothing.
            if (selectedPath != null && selectedPath.equals(file.getAbsolutePath())) {
                return false;
            }
        }
        return true;
    }
}
