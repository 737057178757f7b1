/*
 * Stand-in for stark's BaseNoModelActivity: sets the layout returned by onCreate() through data
 * binding, keeps the binding in mDataBinding and the activity in mContext, then calls initView()
 * and initData().
 */
package stark.common.basic.base;

import android.content.Context;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

public abstract class BaseNoModelActivity<DB extends ViewDataBinding> extends FragmentActivity {
    protected DB mDataBinding;
    protected Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mDataBinding = DataBindingUtil.setContentView(this, onCreate());
        initView();
        initData();
    }

    protected abstract int onCreate();

    protected abstract void initView();

    protected abstract void initData();
}
