/* Stand-in for the crash SDK's storage helper (obfuscated name BitmapColorTuner): the folder crash logs go to. */
package crashlog;

import android.content.Context;

import java.io.File;

public class BitmapColorTuner {
    public static File getRootDir(Context context) {
        return new File(context.getFilesDir(), "crash");
    }
}
