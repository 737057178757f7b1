/*
 * Stand-in for the picture selector library's BaseSelectActivity: base of its picker screens,
 * with a plain loading dialog (showLoadingDialog / dismissLoadingDialog).
 */
package com.valtaza.picselect.activity;

import android.app.ProgressDialog;

import androidx.fragment.app.FragmentActivity;

public class BaseSelectActivity extends FragmentActivity {
    protected ProgressDialog mLoadingDialog;

    public void showLoadingDialog(String msg) {
        if (mLoadingDialog == null) mLoadingDialog = new ProgressDialog(this);
        mLoadingDialog.setMessage(msg);
        mLoadingDialog.show();
    }

    public void dismissLoadingDialog() {
        if (mLoadingDialog != null) mLoadingDialog.dismiss();
    }
}
