/*
 * Stand-in for utilcode's ToastUtils.IToast (obfuscated name O_2): wraps an android Toast,
 * the settings it was made from and the view that shows the text.
 */
package com.blankj.utilcode.util;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

public abstract class O_2 {
    public final Toast a;
    public final T_2 b;
    public View c;

    protected O_2(T_2 utils) {
        b = utils == null ? T_2.b : utils;
        a = new Toast(Utils.getApp());
    }

    /** Applies duration and text from the message view before showing. */
    public void c() {
        a.setDuration(Toast.LENGTH_SHORT);
        TextView tv = c == null ? null : c.findViewById(android.R.id.message);
        if (tv != null) a.setText(tv.getText());
    }

    /** Shows the toast. */
    public abstract void d();

    /** Cancels the toast. */
    public void a() {
        a.cancel();
    }
}
