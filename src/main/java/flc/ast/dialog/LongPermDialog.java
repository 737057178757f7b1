/*
 * A two-button dialog. The first button only dismisses. The second dismisses and then, if a
 * listener was given, casts that listener to HomeSaveCallback and passes it to PermissionUtils.requestDrawOverlays inside a
 * CallbackDispatcher built with 29. RecordingPerDialog does the same with 28.
 */
package flc.ast.dialog;

import listener.LongPermListener;

import app.dispatch.CallbackDispatcher;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.PermissionUtils;

import flc.ast.R;
import flc.ast.databinding.DialogLongPerStyleBinding;
import flc.ast.fragment.HomeSaveCallback;

import stark.common.basic.base.BaseSmartDialog;

public class LongPermDialog extends BaseSmartDialog<DialogLongPerStyleBinding> implements View.OnClickListener {
    private LongPermListener listener;

    public LongPermDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initView(View view) {
        mDataBinding.tvConfirm.setOnClickListener(this);
        mDataBinding.tvCancel.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_long_per_style;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tvCancel) {
            dismiss();
        } else if (id == R.id.tvConfirm) {
            dismiss();
            if (listener != null) {
                HomeSaveCallback callback = (HomeSaveCallback) listener;
                // setListener accepts any LongPermListener, but this cast means the listener must
                // actually be a HomeSaveCallback. The dialog is already dismissed before the
                // dispatch is made.
                PermissionUtils.requestDrawOverlays(new CallbackDispatcher(callback, 29));
            }
        }
    }

    public void setListener(LongPermListener listener) {
        this.listener = listener;
    }
}
