/*
 * Settings screen: the countdown picked in CountDownDialog is shown and stored under "pos".
 */
package flc.ast;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import flc.ast.activity.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stark.common.basic.utils.SPUtil;

/**
 * Robolectric runs the activity and its dialog on the JVM, so clicks act directly on views.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {
    @Test
    public void countdownChoiceIsStoredUnderPos() {
        // setup() drives create, start and resume, so the data binding exists before the click.
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        activity.mDataBinding.countDownText.performClick();
        // getLatestDialog returns the dialog the click just opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.recyclerViewStyle);
        // getChildAt(2) is the third laid-out row; both assertions below expect that same index 2.
        list.getChildAt(2).performClick();
        dialog.findViewById(R.id.tvConfirm).performClick();
        // The default -1 separates "nothing stored" from a stored 0.
        assertEquals(2, SPUtil.getInt(activity, "pos", -1));
        assertEquals(activity.getResources().getStringArray(R.array.count_down_array)[2],
                activity.mDataBinding.countDownText.getText().toString());
    }
}
