/* Stand-in for the prompt-dialog library's state selector: a plain StateListDrawable. */
package drawable;

import android.graphics.drawable.StateListDrawable;

public class StateSelectorDrawable extends StateListDrawable {
}
