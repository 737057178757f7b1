/*
 * Stand-in for XPopup's BasePopupView: a view that inflates getImplLayoutId() into itself, calls
 * onCreate() once, and is shown in a PopupWindow (below the anchor when there is one).
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public abstract class BasePopupView extends FrameLayout {
    public View atView;
    public boolean destroyOnDismiss;
    public boolean hasShadowBg = true;
    private boolean created;
    private PopupWindow window;

    public BasePopupView(Context context) {
        super(context);
    }

    protected abstract int getImplLayoutId();

    protected void onCreate() {
    }

    public BasePopupView show() {
        if (!created) {
            created = true;
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
            onCreate();
        }
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        // This stub shows the popup in a PopupWindow, which XPopup itself does not use.
        window = new PopupWindow(this, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setOutsideTouchable(true);
        // hasShadowBg only adds elevation here, whereas XPopup dims the screen behind the popup.
        if (hasShadowBg) window.setElevation(8f);
        View anchor = atView;
        if (anchor != null) {
            window.showAsDropDown(anchor);
        } else {
            View root = getRootFrom(getContext());
            if (root != null) window.showAtLocation(root, android.view.Gravity.CENTER, 0, 0);
        }
        return this;
    }

    private static View getRootFrom(Context c) {
        while (c instanceof android.content.ContextWrapper) {
            if (c instanceof android.app.Activity) return ((android.app.Activity) c).getWindow().getDecorView();
            c = ((android.content.ContextWrapper) c).getBaseContext();
        }
        return null;
    }

    public void dismiss() {
        if (window != null) window.dismiss();
        window = null;
        if (destroyOnDismiss) removeAllViews();
    }

    public boolean isShow() {
        return window != null && window.isShowing();
    }
}
