/*
 * A two-button dialog. The first button dismisses. The second dismisses and, when a listener is
 * set, hands it to PermissionUtils.requestDrawOverlays wrapped in a CallbackDispatcher built with 28. This mirrors LongPermDialog
 * apart from that number and the layout.
 */
package flc.ast.dialog;

import listener.RecordingPerListener;

import app.dispatch.CallbackDispatcher;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.PermissionUtils;

import flc.ast.R;
import flc.ast.databinding.DialogRecordingPerStyleBinding;
import flc.ast.fragment.HomeSaveCallback;

import stark.common.basic.base.BaseSmartDialog;

public class RecordingPerDialog extends BaseSmartDialog<DialogRecordingPerStyleBinding> implements View.OnClickListener {
    private RecordingPerListener listener;
    public RecordingPerDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initView(View view) {
        mDataBinding.tvCancel.setOnClickListener(this);
        mDataBinding.tvConfirm.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_recording_per_style;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tvCancel) {
            dismiss();
        } else if (id == R.id.tvConfirm) {
            dismiss();
            if (listener != null){
               // The listener must be a HomeSaveCallback for this cast to succeed, even though
               // setListener accepts any RecordingPerListener. The dialog is closed before the
               // dispatch.
               HomeSaveCallback callback = (HomeSaveCallback) listener;
               PermissionUtils.requestDrawOverlays(new CallbackDispatcher(callback, 28));
           }
        }
    }

    public void setListener(RecordingPerListener listener) {
        this.listener = listener;
    }
}
