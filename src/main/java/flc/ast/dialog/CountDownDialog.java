/*
 * A bottom-anchored dialog that lists the count_down_array strings and lets the user pick one.
 * Tapping a row only moves the adapter's highlight. The first button just closes the dialog. The
 * other branch closes it and, when a listener is set, writes the chosen string into
 * SettingActivity's countDownText and stores the index under "pos" through SPUtil. The listener
 * has to be a PreviewDeleteCallback whose activity is a SettingActivity.
 */
package flc.ast.dialog;

import listener.CountDownListener;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import flc.ast.R;
import flc.ast.activity.SettingActivity;
import flc.ast.activity.PreviewDeleteCallback;
import flc.ast.adapter.CountDownAdapter;
import flc.ast.databinding.DialogCountDownStyleBinding;

import java.util.Arrays;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.SPUtil;

public class CountDownDialog extends BaseSmartDialog<DialogCountDownStyleBinding> implements View.OnClickListener {

    private CountDownAdapter mCountDownAdapter;

    /**
     * Starting highlighted row. It is copied into the adapter only when getCountDownData runs from
     * initView, so it must be set before then to take effect.
     */
    public int selIndex;

    private CountDownListener listener;
    public CountDownDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initView(View view) {
        mCountDownAdapter = new CountDownAdapter();
        mDataBinding.recyclerViewStyle.setLayoutManager(new LinearLayoutManager(getContext()));
        mDataBinding.recyclerViewStyle.setAdapter(mCountDownAdapter);
        // A tap moves the highlight and redraws. Nothing is saved until the confirm branch of
        // onClick reads selectedPosition.
        mCountDownAdapter.setOnItemClickListener((adapter, itemView, position) -> {
            mCountDownAdapter.selectedPosition = position;
            mCountDownAdapter.notifyDataSetChanged();
        });
        mDataBinding.tvCancel.setOnClickListener(this);
        mDataBinding.tvConfirm.setOnClickListener(this);

        getCountDownData();
    }

    private void getCountDownData() {
        String[] strings = getContext().getResources().getStringArray(R.array.count_down_array);
        // The selection is set before setList, so the first bind of the rows already shows it.
        mCountDownAdapter.selectedPosition = selIndex;
        mCountDownAdapter.setList(Arrays.asList(strings));
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_count_down_style;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;
        int id = v.getId();
        if (id == R.id.tvCancel) {
            dismiss();
        } else if (id == R.id.tvConfirm) {
            dismiss();
            if (listener != null) {
                // 将选中的倒计时显示到设置页并保存
                int position = mCountDownAdapter.selectedPosition;
                // The selected index is used directly into the same array. For example, a
                // highlight on position 2 shows the third entry and stores 2 under "pos".
                SettingActivity activity = (SettingActivity) ((PreviewDeleteCallback) listener).target;
                String[] strings = activity.getResources().getStringArray(R.array.count_down_array);
                activity.mDataBinding.countDownText.setText(strings[position]);
                SPUtil.putInt(activity.mContext, "pos", position);
            }
        }
    }

    public static CountDownAdapter getCountDownAdapter(CountDownDialog dialog) {
        return dialog.mCountDownAdapter;
    }

    public void setListener(CountDownListener listener) {
        this.listener = listener;
    }
}
