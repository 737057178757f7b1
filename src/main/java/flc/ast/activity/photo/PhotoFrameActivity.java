/*
 * Overlays a decorative frame on the image at the launch path. The photo is loaded with Glide into
 * the frame view's image view. A horizontal list of eleven FrameBean entries picks which drawable
 * fills the frame view's model view. mCurrentIndex tracks the selected entry so that a tap can
 * clear the old selection flag before setting the new one. The ensure action starts
 * PhotoFrameSaveTask with this activity through RxUtil.
 */
package flc.ast.activity.photo;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.FrameAdapter;
import flc.ast.bean.FrameBean;
import flc.ast.databinding.ActivityPhotoFrameBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;

import task.PhotoFrameSaveTask;

/**
 * 照片边框页面
 */
public class PhotoFrameActivity extends BaseAc<ActivityPhotoFrameBinding> {

    private String mImgPath;
    private FrameAdapter mFrameAdapter;
    /**
     * Index of the currently selected entry. initView resets it to 0, the no-frame entry.
     */
    private int mCurrentIndex;

    /**
     * Titles are read from tab_frame by index, so that array must hold at least eleven strings or
     * titles[10] throws ArrayIndexOutOfBoundsException. The first entry passes 0 as its third
     * value, matching onItemClickCallback's no-frame case for position 0.
     */
    private void getFrameData() {
        List<FrameBean> list = new ArrayList<>();
        String[] titles = getResources().getStringArray(R.array.tab_frame);
        list.add(new FrameBean(R.drawable.icon_frame_none, titles[0], 0));
        list.add(new FrameBean(R.drawable.icon_frame1, titles[1], R.drawable.item_img_frame1));
        list.add(new FrameBean(R.drawable.icon_frame3, titles[2], R.drawable.item_img_frame3));
        list.add(new FrameBean(R.drawable.icon_frame4, titles[3], R.drawable.item_img_frame4));
        list.add(new FrameBean(R.drawable.icon_frame5, titles[4], R.drawable.item_img_frame5));
        list.add(new FrameBean(R.drawable.icon_frame6, titles[5], R.drawable.item_img_frame6));
        list.add(new FrameBean(R.drawable.icon_frame7, titles[6], R.drawable.item_img_frame7));
        list.add(new FrameBean(R.drawable.icon_frame8, titles[7], R.drawable.item_img_frame8));
        list.add(new FrameBean(R.drawable.icon_frame9, titles[8], R.drawable.item_img_frame9));
        list.add(new FrameBean(R.drawable.icon_frame10, titles[9], R.drawable.item_img_frame10));
        list.add(new FrameBean(R.drawable.icon_frame2, titles[10], R.drawable.item_img_frame2));
        mFrameAdapter.setList(list);
    }

    private void saveImage() {
        RxUtil.create(new PhotoFrameSaveTask(this));
    }

    public static void start(Context context, String path) {
        Intent intent = IntentUtil.getIntent(context, PhotoFrameActivity.class);
        intent.putExtra("path", path);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        // Needs mFrameAdapter, which initView creates, so initData must run after it.
        getFrameData();
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.includeTitle.container);
        mDataBinding.includeTitle.tvTitleEnsure.setOnClickListener(this);
        mDataBinding.includeTitle.tvTitleEnsure.setText(R.string.frame);
        mDataBinding.includeTitle.ivTitleBack.setOnClickListener(this);
        mImgPath = getIntent().getStringExtra("path");
        // The photo goes into the frame view's image view. The frame drawable is set separately on
        // its model view.
        Glide.with(this).load(mImgPath).into(mDataBinding.frameView.getTfImgView());
        mCurrentIndex = 0;
        mDataBinding.rvFrame.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mFrameAdapter = new FrameAdapter();
        mDataBinding.rvFrame.setAdapter(mFrameAdapter);
        mFrameAdapter.setOnItemClickListener(this);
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
        if (view.getId() == R.id.tvTitleEnsure) {
            saveImage();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Clearing the previous item by mCurrentIndex keeps only one entry flagged. Example:
        // tapping 3 while 0 is selected unflags 0, flags 3, stores 3 and shows entry 3's cover.
        mFrameAdapter.getItem(mCurrentIndex).setSelected(false);
        mFrameAdapter.getItem(position).setSelected(true);
        mFrameAdapter.notifyDataSetChanged();
        mCurrentIndex = position;
        if (position == 0) {
            // setImageResource(0) leaves the model view with no drawable, which removes any frame.
            mDataBinding.frameView.getModelImgView().setImageResource(0);
        } else {
            mDataBinding.frameView.getModelImgView()
                    .setImageResource(mFrameAdapter.getItem(position).getCover());
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_photo_frame;
    }
}
