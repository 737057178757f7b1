/*
 * Stand-in for XPopup's builder: collects the options and applies them to the custom popup.
 */
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;

public final class XPopup {
    public static final class Builder {
        private boolean destroyOnDismiss;
        private boolean shadowBg = true;
        private View atView;

        /**
         * The context is ignored in this stub, whereas XPopup's builder keeps it for the popup.
         */
        public Builder(Context context) {
        }

        public Builder isDestroyOnDismiss(boolean b) {
            destroyOnDismiss = b;
            return this;
        }

        public Builder hasShadowBg(boolean b) {
            shadowBg = b;
            return this;
        }

        public Builder atView(View v) {
            atView = v;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popup) {
            popup.destroyOnDismiss = destroyOnDismiss;
            popup.hasShadowBg = shadowBg;
            popup.atView = atView;
            return popup;
        }
    }
}
