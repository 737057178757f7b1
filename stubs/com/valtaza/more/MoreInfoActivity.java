/* Stand-in for the maker's "more" screen library: the screen that lists the more-items. */
package com.valtaza.more;

import android.app.Activity;

public class MoreInfoActivity extends Activity {
}
