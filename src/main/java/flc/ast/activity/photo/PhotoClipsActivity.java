/*
 * Crops the image at the launch path to a chosen aspect ratio. initView reads the path and fills a
 * horizontal list with the ten static RatioItem presets. initData then shows the bitmap fit to
 * screen with scaling off and posts a SwitchRunnable to the image view. Picking a preset resets
 * the crop rectangle from the image view's bitmap rect and that ratio. The ensure action shows a
 * saving dialog and hands this activity to PhotoClipSaveTask through RxUtil.
 */
package flc.ast.activity.photo;

import app.task.SwitchRunnable;

import zoom.DisplayType;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ImageUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.imgedit.model.RatioItem;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.CropAdapter;
import flc.ast.databinding.ActivityPhotoClipsBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;

import task.PhotoClipSaveTask;

/**
 * 照片剪切页面
 */
public class PhotoClipsActivity extends BaseAc<ActivityPhotoClipsBinding> {

    private String mImgPath;
    private CropAdapter mCropAdapter;
    /**
     * Static presets, filled once when the class loads and shared by every instance. Each ratio is
     * the label's a divided by b, so "3:4" is 0.75 and "3:1" is 3. The first entry instead carries
     * -1 with the free icon.
     */
    private static List<RatioItem> dataList = new ArrayList<>();

    static {
        dataList.add(new RatioItem("无", -1f, R.drawable.icon_clip_free));
        dataList.add(new RatioItem("1:1", 1f, R.drawable.icon_clip_1_1));
        dataList.add(new RatioItem("1:2", 0.5f, R.drawable.icon_clip_1_2));
        dataList.add(new RatioItem("1:3", 0.33333334f, R.drawable.icon_clip_1_3));
        dataList.add(new RatioItem("2:3", 0.6666667f, R.drawable.icon_clip_2_3));
        dataList.add(new RatioItem("3:4", 0.75f, R.drawable.icon_clip_3_4));
        dataList.add(new RatioItem("2:1", 2f, R.drawable.icon_clip_2_1));
        dataList.add(new RatioItem("3:1", 3f, R.drawable.icon_clip_3_1));
        dataList.add(new RatioItem("3:2", 1.5f, R.drawable.icon_clip_3_2));
        dataList.add(new RatioItem("4:3", 1.3333334f, R.drawable.icon_clip_4_3));
    }

    /**
     * Static accessor exposing the path to code that holds only the activity.
     */
    public static String getImgPath(PhotoClipsActivity photoClipsActivity) {
        return photoClipsActivity.mImgPath;
    }

    public static void start(Context context, String path) {
        Intent intent = IntentUtil.getIntent(context, PhotoClipsActivity.class);
        intent.putExtra("path", path);
        context.startActivity(intent);
    }

    /**保存裁切的图片*/
    public void applyCropImage() {
        // The saving dialog is raised before the save task is created.
        showDialog(getString(R.string.saving_tip));
        RxUtil.create(new PhotoClipSaveTask(this));
    }

    @Override
    public void initData() {
        // Depends on initView having already set mImgPath. Scaling is switched off so the image
        // stays at its fit-to-screen placement.
        mDataBinding.ivImg.setImageBitmap(ImageUtils.getBitmap(mImgPath));
        mDataBinding.ivImg.setDisplayType(DisplayType.FIT_TO_SCREEN);
        mDataBinding.ivImg.setScaleEnabled(false);
        // View.post queues this on the UI thread behind pending work. SwitchRunnable receives this
        // activity and the code 29.
        mDataBinding.ivImg.post(new SwitchRunnable(this, 29));
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.includeTitle.container);
        mImgPath = getIntent().getStringExtra("path");
        mDataBinding.includeTitle.tvTitleEnsure.setText(R.string.work_clip);
        mDataBinding.includeTitle.tvTitleEnsure.setOnClickListener(this);
        mDataBinding.includeTitle.ivTitleBack.setOnClickListener(this);
        mDataBinding.rvCrop.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mCropAdapter = new CropAdapter();
        mDataBinding.rvCrop.setAdapter(mCropAdapter);
        mCropAdapter.setOnItemClickListener(this);
        // Every opening of this screen hands the same static list to the adapter.
        mCropAdapter.setList(dataList);
    }

    @Override
    public void onClick(View v) {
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
        if (id == R.id.tvTitleEnsure) {
            applyCropImage();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The tapped position indexes both the adapter and dataList, whose order matches. The crop
        // view is reset from the image view's bitmap rect and that item's ratio, so "3:2" passes
        // 1.5.
        mCropAdapter.selectedPosition = position;
        mCropAdapter.notifyDataSetChanged();
        mDataBinding.cropView.setRatioCropRect(mDataBinding.ivImg.getBitmapRect(), mCropAdapter.getItem(position).getRatio());
    }

    @Override
    public int onCreate() {
        return R.layout.activity_photo_clips;
    }
}
