/*
 * Screen for building a poster from a list of image paths on top of BasePosterMakeActivity. It
 * supplies the base class with the style RecyclerView and PosterView from its data binding.
 * Callers launch it through start or startForRet, which pack a ThemeMode and the path list into
 * the extras; initMyData reads the mode back. Tapping the save view shows a dialog and runs
 * MergeResultCallback through RxUtil.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.poster.BasePosterMakeActivity;
import com.valtaza.poster.lib.PosterView;

import flc.ast.R;
import flc.ast.databinding.ActivityCoverMergerBinding;

import java.util.ArrayList;

import stark.common.basic.constant.ThemeMode;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.ActivityUtil;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StatusBarUtils;

public class CoverMergerActivity extends BasePosterMakeActivity<ActivityCoverMergerBinding> {

    /**
     * Stays NIGHT only when there is no launch intent; otherwise initMyData overwrites it from the
     * "mode" extra.
     */
    private ThemeMode mThemeMode = ThemeMode.NIGHT;
    private static final String KEY_MODE = "mode";

    public static void start(Context context, ThemeMode mode, ArrayList<String> pathList) {
        startForRet(context, mode, pathList, null);
    }

    /**
     * The mode goes under KEY_MODE, which initMyData reads, and the paths go under "path". reqCode
     * may be null, which is what start passes.
     */
    public static void startForRet(Context context, ThemeMode mode, ArrayList<String> pathList, @Nullable Integer reqCode) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_MODE, mode);
        bundle.putStringArrayList("path", pathList);
        ActivityUtil.startActivityForRet(context, CoverMergerActivity.class, bundle, reqCode);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_cover_merger;
    }

    @NonNull
    @Override
    public RecyclerView getPostStyleRv() {
        return mDataBinding.recycler;
    }

    @NonNull
    @Override
    public PosterView getPosterView() {
        return mDataBinding.poster;
    }

    @Override
    public void initMyData() {
        super.initMyData();
        Intent intent = getIntent();
        if (intent != null) {
            mThemeMode = (ThemeMode) intent.getSerializableExtra(KEY_MODE);
        }
    }

    @Override
    public void initView() {
        StatusBarUtils.setStatusBarTranslate(this);
        StatusBarUtils.setSystemStatusTextColor(true, this);
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.itemTop.tvTitle.setText(R.string.cover_merger_ensure);
        // Title taps reach onClick but fall through to super.onClick, since only ivBack is handled
        // there.
        mDataBinding.itemTop.tvTitle.setOnClickListener(this);
        mDataBinding.itemTop.ivBack.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        // Only the save view is acted on; any other id passed here is ignored.
        if (v.getId() == R.id.tvTitleEnsure) {
            save();
        }
    }

    @Override
    public void onClick(View v) {
        // Taps for which FastClickUtil.isFastClick is true are dropped before either the back
        // action or the base handler runs.
        if (!FastClickUtil.isFastClick()) {
            if (v.getId() == R.id.ivTitleBack) {
                onBackPressed();
            } else {
                super.onClick(v);
            }
        }
    }

    @Override
    public void save() {
        showDialog(getString(R.string.cover_saving));
        // The dialog is shown before MergeResultCallback, which receives this activity, is
        // started.
        RxUtil.create(new MergeResultCallback(this));
    }

    @Override
    public void initData() {

    }
}
