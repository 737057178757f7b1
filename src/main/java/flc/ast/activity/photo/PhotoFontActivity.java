/*
 * Adds a text sticker over the image at the launch path. The image is shown with Glide, and typing
 * in etText goes through PhotoFontTextWatcher. A grid of sixteen hex colors sets the sticker's
 * text color, with the first color preselected. tvText and the title's ensure action both hide the
 * sticker's help box, then start their task with this activity: PhotoFontPreviewTask for tvText
 * and PhotoFontSaveTask for ensure. resultPath is private and reachable only through the static
 * getter and setter.
 */
package flc.ast.activity.photo;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.ColorAdapter;
import flc.ast.databinding.ActivityPhotoFontBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;

import task.PhotoFontTextWatcher;
import task.PhotoFontPreviewTask;
import task.PhotoFontSaveTask;

/**
 * 照片贴字页面
 */
public class PhotoFontActivity extends BaseAc<ActivityPhotoFontBinding> {

    private String mImgPath;
    private ColorAdapter mColorAdapter;
    /**
     * Null until setResultPath is called.
     */
    private String resultPath;

    public static String getResultPath(PhotoFontActivity photoFontActivity) {
        return photoFontActivity.resultPath;
    }

    /**
     * Needs mColorAdapter from initView, so initData must run after it. Every entry must be a
     * valid #RRGGBB string, or Color.parseColor throws IllegalArgumentException.
     */
    private void getColorList() {
        List<String> colorList = new ArrayList<>();
        colorList.add("#000000");
        colorList.add("#D8D8D8");
        colorList.add("#FFFFFF");
        colorList.add("#FFE602");
        colorList.add("#06CF67");
        colorList.add("#0078FF");
        colorList.add("#9236FF");
        colorList.add("#FF320D");
        colorList.add("#F7B500");
        colorList.add("#812A15");
        colorList.add("#266287");
        colorList.add("#1FCD2B");
        colorList.add("#FF8C00");
        colorList.add("#FF00FF");
        colorList.add("#D990DE");
        colorList.add("#FF5592");
        // The selection is set before setList so the first swatch renders as selected, and the
        // sticker is synced to that color (#000000) right away.
        mColorAdapter.selectedPosition = 0;
        mColorAdapter.setList(colorList);
        mDataBinding.textStickerView.setTextColor(Color.parseColor(mColorAdapter.getItem(mColorAdapter.selectedPosition)));
    }

    public static void setResultPath(PhotoFontActivity photoFontActivity, String resultPath) {
        photoFontActivity.resultPath = resultPath;
    }

    /**
     * Same preparation as saveImg, but it starts the preview task. Neither method turns the help
     * box back on.
     */
    private void saveCurrentImg() {
        mDataBinding.textStickerView.setShowHelpBox(false);
        RxUtil.create(new PhotoFontPreviewTask(this));
    }

    private void saveImg() {
        mDataBinding.textStickerView.setShowHelpBox(false);
        RxUtil.create(new PhotoFontSaveTask(this));
    }

    public static void start(Context context, String path) {
        Intent intent = IntentUtil.getIntent(context, PhotoFontActivity.class);
        intent.putExtra("path", path);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        getColorList();
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.includeTitle.container);
        mImgPath = getIntent().getStringExtra("path");
        Glide.with(this).load(mImgPath).into(mDataBinding.ivImg);
        mDataBinding.includeTitle.tvTitleEnsure.setOnClickListener(this);
        mDataBinding.includeTitle.tvTitleEnsure.setText(R.string.font);
        mDataBinding.includeTitle.ivTitleBack.setOnClickListener(this);
        mDataBinding.tvText.setOnClickListener(this);
        //文字监听
        mDataBinding.etText.addTextChangedListener(new PhotoFontTextWatcher(this));
        mColorAdapter = new ColorAdapter();
        // Eight columns, so the sixteen colors fill two rows.
        mDataBinding.rvColor.setLayoutManager(new GridLayoutManager(this, 8));
        mDataBinding.rvColor.setAdapter(mColorAdapter);
        mColorAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Fast repeat taps are ignored. Back is handled directly, and other views go to the base
        // onClick.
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
        // tvText starts the preview task and the ensure button starts the save task.
        if (id == R.id.tvText) {
            saveCurrentImg();
        } else if (id == R.id.tvTitleEnsure) {
            saveImg();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The position indexes the color list, and the whole grid is redrawn to move the
        // highlight.
        mColorAdapter.selectedPosition = position;
        mColorAdapter.notifyDataSetChanged();
        mDataBinding.textStickerView.setTextColor(Color.parseColor(mColorAdapter.getItem(position)));
    }

    @Override
    public int onCreate() {
        return R.layout.activity_photo_font;
    }
}
