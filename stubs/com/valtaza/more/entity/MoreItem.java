/* Stand-in for the "more" screen library's item: what a tap on it does on the more screen. */
package com.valtaza.more.entity;

import com.valtaza.more.MoreInfoActivity;

public interface MoreItem {
    void action(MoreInfoActivity activity);
}
