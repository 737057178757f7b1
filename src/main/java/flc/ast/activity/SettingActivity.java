/*
 * Settings screen: the countdown shown before a recording starts (chosen in CountDownDialog, whose
 * index is kept under the SPUtil key "pos") and the recording settings kept by SettingManager
 * (resolution and picture quality step through their values on each tap; sound and landscape
 * switch on and off).
 */
package flc.ast.activity;

import android.view.View;

import com.valtaza.screenshot.PqMode;
import com.valtaza.screenshot.ResolutionMode;
import com.valtaza.screenshot.SettingManager;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivitySettingBinding;
import flc.ast.dialog.CountDownDialog;

import stark.common.basic.utils.SPUtil;

/**
 * Every value shown on this screen is read from storage each time it is displayed, so after any
 * change the screen reflects what was saved.
 */
public class SettingActivity extends BaseAc<ActivitySettingBinding> {

    @Override
    protected int onCreate() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initView() {
        mDataBinding.ivBack.setOnClickListener(v -> finish());
        mDataBinding.countDownText.setOnClickListener(this);
        mDataBinding.resolutionText.setOnClickListener(this);
        mDataBinding.qualityText.setOnClickListener(this);
        mDataBinding.muteText.setOnClickListener(this);
        mDataBinding.landscapeText.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        String[] strings = getResources().getStringArray(R.array.count_down_array);
        // The saved "pos" indexes count_down_array, with 0 (the first entry) when nothing is
        // saved; it has to stay within the array's length.
        mDataBinding.countDownText.setText(strings[SPUtil.getInt(mContext, "pos", 0)]);
        showRecordSettings();
    }

    private void showRecordSettings() {
        // The enum constant names are shown as they are, for example RES_720P or FHD.
        mDataBinding.resolutionText.setText(SettingManager.getResolutionMode().name());
        mDataBinding.qualityText.setText(SettingManager.getPqMode().name());
        // The selected state of the view shows whether sound is muted and whether landscape is on.
        mDataBinding.muteText.setSelected(SettingManager.getRecMute());
        mDataBinding.landscapeText.setSelected(SettingManager.getIsLandscape());
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.countDownText) {
            CountDownDialog dialog = new CountDownDialog(mContext);
            // The dialog opens with the saved choice preselected, and a PreviewDeleteCallback
            // holding this activity with kind 2 is set as its listener.
            dialog.selIndex = SPUtil.getInt(mContext, "pos", 0);
            dialog.setListener(new PreviewDeleteCallback(this, 2));
            dialog.show();
        } else if (id == R.id.resolutionText) {
            ResolutionMode[] modes = ResolutionMode.values();
            // Each tap steps to the next resolution and wraps around through (ordinal + 1) %
            // length; for example, RES_1080P (ordinal 2) gives 3 % 3 = 0, which is RES_480P.
            SettingManager.setResolutionMode(modes[(SettingManager.getResolutionMode().ordinal() + 1) % modes.length]);
            showRecordSettings();
        } else if (id == R.id.qualityText) {
            PqMode[] modes = PqMode.values();
            // Picture quality cycles the same way, so FHD wraps around to SD.
            SettingManager.setPqMode(modes[(SettingManager.getPqMode().ordinal() + 1) % modes.length]);
            showRecordSettings();
        } else if (id == R.id.muteText) {
            // The switch flips the stored value, and showRecordSettings then redraws the screen
            // from storage.
            SettingManager.setRecMute(!SettingManager.getRecMute());
            showRecordSettings();
        } else if (id == R.id.landscapeText) {
            SettingManager.setIsLandscape(!SettingManager.getIsLandscape());
            showRecordSettings();
        }
    }
}
