/*
 * Stand-in for stark's BaseNoModelActivity: sets the layout returned by onCreate() through data
 * binding, keeps the binding in mDataBinding and the activity in mContext, then calls initView()
 * and initData().
 */
package stark.common.basic.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

public abstract class BaseNoModelActivity<DB extends ViewDataBinding> extends FragmentActivity {
    public DB mDataBinding;
    public Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mDataBinding = DataBindingUtil.setContentView(this, onCreate());
        initView();
        initData();
    }

    private ProgressDialog mLoadingDialog;

    /** Shows the screen's plain loading dialog with the given message. */
    public void showDialog(String msg) {
        if (mLoadingDialog == null) mLoadingDialog = new ProgressDialog(this);
        mLoadingDialog.setMessage(msg);
        mLoadingDialog.show();
    }

    public void dismissDialog() {
        if (mLoadingDialog != null) mLoadingDialog.dismiss();
    }

    /** Dismisses the loading dialog after the given delay. */
    public void dismissDialog(long delayMillis) {
        new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(this::dismissDialog, delayMillis);
    }

    protected abstract int onCreate();

    protected abstract void initView();

    protected abstract void initData();
}
