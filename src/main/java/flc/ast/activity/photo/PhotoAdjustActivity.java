/*
 * Lets the user tune brightness, contrast and saturation of the image at the launch path, then
 * save the result. A horizontal tab list picks which of three seek bars is visible. Each seek bar
 * move maps its progress onto a ColorTuneRange, stores the value in one of three fields, and
 * rebuilds mRetBitmap from the path's bitmap using all three values at once. Loading and saving
 * run as RxUtil tasks that are handed this activity. The title's ensure action saves only once
 * mRetBitmap exists.
 */
package flc.ast.activity.photo;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.imgedit.model.ColorTuneRange;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.TabTitleAdapter;
import flc.ast.databinding.ActivityPhotoAdjustBinding;

import java.util.Arrays;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;

import filter.BitmapColorTuner;

import task.AdjustBitmapLoader;
import task.PhotoAdjustSaveTask;

/**
 * 照片调整页面
 */
public class PhotoAdjustActivity extends BaseAc<ActivityPhotoAdjustBinding> implements SeekBar.OnSeekBarChangeListener {

    /**
     * Path from the intent's "path" extra, set in initView. Every adjustment restarts from the
     * bitmap ImageUtils.getBitmap returns for this path, so one effect does not stack on the last.
     */
    private String mEnhancePath;
    private Bitmap mCurrentBitmap;
    /**
     * Latest adjusted output. It stays null until adjust first returns a bitmap, and while it is
     * null onClickCallback refuses to save.
     */
    private Bitmap mRetBitmap;

    /**
     * These three values are always passed to BitmapColorTuner.adjust together. Brightness and
     * saturation start at 1 and contrast at 0 until a seek bar moves.
     */
    private float mBrightness = 1f;
    private float mSaturation = 1f;
    private float mContrast = 0f;

    private TabTitleAdapter mTabTitleAdapter;

    /**
     * Maps progress linearly from the bar's min..max onto the range, starting at range.getMin().
     * Example: min 0, max 100 and progress 25 give fraction 0.25, so a range of width 2 starting at 0
     * yields 0.5. getMin needs API 26. If max equals min, the float division gives NaN or
     * infinity.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private float calSeekBarRealValue(SeekBar seekBar, int progress, ColorTuneRange range) {
        float fraction = (progress - seekBar.getMin()) * 1f / (seekBar.getMax() - seekBar.getMin());
        float offset = range.getRange() * fraction;
        return range.getMin() + offset;
    }

    /**
     * Static accessors expose the private bitmaps to code that holds only the activity.
     */
    public static Bitmap getCurrentBitmap(PhotoAdjustActivity photoAdjustActivity) {
        return photoAdjustActivity.mCurrentBitmap;
    }

    public static Bitmap getRetBitmap(PhotoAdjustActivity photoAdjustActivity) {
        return photoAdjustActivity.mRetBitmap;
    }

    /**
     * The save task is built with this activity. Callers must ensure mRetBitmap is non-null, and
     * onClickCallback checks this first.
     */
    private void saveImg() {
        RxUtil.create(new PhotoAdjustSaveTask(this));
    }

    /**
     * The path travels as the "path" extra, which initView reads back.
     */
    public static void start(Context context, String path) {
        Intent intent = IntentUtil.getIntent(context, PhotoAdjustActivity.class);
        intent.putExtra("path", path);
        context.startActivity(intent);
    }

    /**
     * The old result is kept in preBitmap so it is recycled only after the new one is on screen.
     * It is recycled only if it is not already recycled and is not the same object ImageUtils.getBitmap returns
     * for the path. If adjust returns null, the old bitmap stays displayed and is not recycled.
     */
    private void updateImageViewBitmap() {
        Bitmap preBitmap = mRetBitmap;
        mRetBitmap = BitmapColorTuner.adjust(ImageUtils.getBitmap(mEnhancePath), mBrightness, mSaturation, mContrast);
        if (mRetBitmap != null) {
            mDataBinding.ivImg.setImageBitmap(mRetBitmap);
            if (preBitmap != null &&
                    !preBitmap.isRecycled() &&
                    preBitmap != ImageUtils.getBitmap(mEnhancePath)) {
                preBitmap.recycle();
            }
        }
    }

    @Override
    public void initData() {
        // Tab titles come from tab_adjust. onItemClickCallback treats positions 0, 1 and 2 as
        // brightness, contrast and saturation.
        String[] tabs = getResources().getStringArray(R.array.tab_adjust);
        mTabTitleAdapter.setList(Arrays.asList(tabs));
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.includeTitle.container);

        mEnhancePath = getIntent().getStringExtra("path");
        mDataBinding.includeTitle.tvTitleEnsure.setText(getString(R.string.adjust));
        mDataBinding.includeTitle.tvTitleEnsure.setOnClickListener(this);
        mDataBinding.includeTitle.ivTitleBack.setOnClickListener(this);
        // Unadjusted source bitmap for the path.
        mCurrentBitmap = ImageUtils.getBitmap(mEnhancePath);
        mDataBinding.includeTitle.tvTitleEnsure.setText(R.string.adjust);
        mTabTitleAdapter = new TabTitleAdapter();
        mDataBinding.rvTab.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mDataBinding.rvTab.setAdapter(mTabTitleAdapter);
        mTabTitleAdapter.setOnItemClickListener(this);
        RxUtil.create(new AdjustBitmapLoader(this));
        mDataBinding.sbContrast.setOnSeekBarChangeListener(this);
        mDataBinding.sbBrightness.setOnSeekBarChangeListener(this);
        mDataBinding.sbSaturation.setOnSeekBarChangeListener(this);
        mDataBinding.includeTitle.ivTitleBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Rapid repeat taps are dropped before any dispatch. Back is handled here, and every other
        // view goes to the base onClick.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        if (v.getId() == R.id.ivTitleBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        // With no adjusted bitmap (no bar moved yet, or adjust returned null), ToastUtils.showShort is called
        // with invalid_image_source instead of saving.
        if (id == R.id.tvTitleEnsure) {
            if (mRetBitmap != null) {
                saveImg();
            } else {
                ToastUtils.showShort(R.string.invalid_image_source);
            }
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter instanceof TabTitleAdapter) {
            // The selection is stored on the adapter and the whole list is redrawn. Only the
            // chosen tab's bar stays visible, and positions above 2 change nothing.
            mTabTitleAdapter.selectedPosition = position;
            mTabTitleAdapter.notifyDataSetChanged();
            if (position == 0) {
                mDataBinding.sbBrightness.setVisibility(View.VISIBLE);
                mDataBinding.sbContrast.setVisibility(View.GONE);
                mDataBinding.sbSaturation.setVisibility(View.GONE);
            } else if (position == 1) {
                mDataBinding.sbBrightness.setVisibility(View.GONE);
                mDataBinding.sbContrast.setVisibility(View.VISIBLE);
                mDataBinding.sbSaturation.setVisibility(View.GONE);
            } else if (position == 2) {
                mDataBinding.sbBrightness.setVisibility(View.GONE);
                mDataBinding.sbContrast.setVisibility(View.GONE);
                mDataBinding.sbSaturation.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Each change, whether from the user or from code, recomputes only the matching field and then
     * rebuilds the full image. Dragging therefore runs adjust once per progress step. Ids of other
     * bars match no case and are ignored.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (seekBar.getId()) {
            case R.id.sbSaturation:
                mSaturation = calSeekBarRealValue(mDataBinding.sbSaturation, progress, ColorTuneRange.SATURATION);
                updateImageViewBitmap();
                break;
            case R.id.sbBrightness:
                mBrightness = calSeekBarRealValue(mDataBinding.sbBrightness, progress, ColorTuneRange.BRIGHTNESS);
                updateImageViewBitmap();
                break;
            case R.id.sbContrast:
                mContrast = calSeekBarRealValue(mDataBinding.sbContrast, progress, ColorTuneRange.CONTRAST);
                updateImageViewBitmap();
                break;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public int onCreate() {
        return R.layout.activity_photo_adjust;
    }
}
