/*
 * Lets the user draw over an image, given by path, with a pen or eraser whose color and size they
 * choose, and passes saving to PhotoPaintSaveTask through RxUtil. initView loads the image with
 * Glide, builds the brush and wires the buttons, color grid and size seek bar. initData then fills
 * the color list and attaches the brush to the drawing view, so it must run after initView, which
 * creates the adapter and brush it uses. Pen and eraser share one PenBrush switched by
 * setIsEraser, while each mode keeps its own size field, which other classes reach through the
 * static accessors.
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
import com.vilyever.drawingview.brush.drawing.PenBrush;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.ColorAdapter;
import flc.ast.databinding.ActivityPhotoPaintBinding;

import java.util.ArrayList;
import java.util.List;

import listener.SeekBarProgressListener;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;

import task.PhotoPaintSaveTask;

public class PhotoPaintActivity extends BaseAc<ActivityPhotoPaintBinding> {

    /**
     * Read from the "path" extra, which start() always sets; Glide loads it as is.
     */
    private String mImgPath;
    private PenBrush mPenBrush;
    /**
     * Kept apart so each mode remembers its own width; the slider is reset to the matching value
     * whenever the mode changes.
     */
    private int mPenSize, mEraserSize;
    private ColorAdapter mColorAdapter;

    // Static accessors for the helper classes that work on this activity's state.
    public static int getEraserSize(PhotoPaintActivity activity) {
        return activity.mEraserSize;
    }

    public static PenBrush getPenBrush(PhotoPaintActivity activity) {
        return activity.mPenBrush;
    }

    public static int getPenSize(PhotoPaintActivity activity) {
        return activity.mPenSize;
    }

    public static void setEraserSize(PhotoPaintActivity activity, int eraserSize) {
        activity.mEraserSize = eraserSize;
    }

    public static void setPenSize(PhotoPaintActivity activity, int penSize) {
        activity.mPenSize = penSize;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_photo_paint;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.titleBar.eventContainer);
        mDataBinding.titleBar.titleText.setText(R.string.paint);
        mDataBinding.titleBar.titleText.setOnClickListener(this);
        mDataBinding.titleBar.saveButton.setOnClickListener(this);
        mImgPath = getIntent().getStringExtra("path");
        Glide.with(this).load(mImgPath).into(mDataBinding.photoImage);
        // Both sizes are set before the brush is built, so the setSize call below sees 20 rather
        // than the default 0.
        mPenSize = mEraserSize = 20;
        mDataBinding.colorRecycler.setLayoutManager(new GridLayoutManager(mContext, 8));
        mColorAdapter = new ColorAdapter();
        mDataBinding.colorRecycler.setAdapter(mColorAdapter);
        mColorAdapter.setOnItemClickListener(this);
        mPenBrush = new PenBrush();
        mPenBrush.setSize(mPenSize);
        // Pen mode is the starting state, which matches the brush, whose eraser flag has not been
        // set yet.
        mDataBinding.penButton.setSelected(true);
        mDataBinding.sizeSeekBar.setOnSeekBarChangeListener(new SeekBarProgressListener(this, 1));
        mDataBinding.penButton.setOnClickListener(this);
        mDataBinding.eraserButton.setOnClickListener(this);
    }

    @Override
    public void initData() {
        getColorList();
    }

    private void getColorList() {
        List<String> list = new ArrayList<>();
        list.add("#5237F4");
        list.add("#000000");
        list.add("#FFFFFF");
        list.add("#FFE602");
        list.add("#06CF67");
        list.add("#0078FF");
        list.add("#9236FF");
        list.add("#FF320D");
        list.add("#F7B500");
        list.add("#812A15");
        list.add("#266287");
        list.add("#1FCD2B");
        list.add("#FF8C00");
        list.add("#FF00FF");
        list.add("#FF6159");
        list.add("#FF5592");
        // The selection is set before setList so the first swatch is drawn highlighted, matching
        // the color applied to the brush just below.
        mColorAdapter.selectedPosition = 0;
        mColorAdapter.setList(list);
        mPenBrush.setColor(Color.parseColor(list.get(0)));
        // The brush reaches the drawing view only here, after its color is set, so strokes before
        // initData have no brush.
        mDataBinding.drawingView.setBrush(mPenBrush);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        // Only this id triggers a save; clicks on any other view reaching this callback are
        // ignored.
        if (id == R.id.tvTitleEnsure) {
            saveImg();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The whole list is refreshed so the old highlight clears. The color comes from the hex
        // string at that position, so position 1 gives "#000000", black. The color changes even
        // while the eraser is active.
        mColorAdapter.selectedPosition = position;
        mColorAdapter.notifyDataSetChanged();
        mPenBrush.setColor(Color.parseColor(mColorAdapter.getItem(position)));
    }

    @Override
    public void onClick(View v) {
        // Clicks that FastClickUtil reports as too quick are dropped entirely, including the back
        // action.
        if (!FastClickUtil.isFastClick()) {
            int id = v.getId();
            if (id == R.id.ivTitleBack) {
                onBackPressed();
            } else if (id == R.id.secondImage) {
                // pen selected
                mDataBinding.penButton.setSelected(true);
                mDataBinding.eraserButton.setSelected(false);
                mPenBrush.setIsEraser(false);
                // Moving the slider to mPenSize shows the pen's own width, for example 20 until it
                // is changed.
                mDataBinding.sizeSeekBar.setProgress(mPenSize);
            } else if (id == R.id.thirdImage) {
                // eraser selected
                mDataBinding.penButton.setSelected(false);
                mDataBinding.eraserButton.setSelected(true);
                // Only the flag changes; the shared brush keeps its color for when the pen is
                // selected again.
                mPenBrush.setIsEraser(true);
                mDataBinding.sizeSeekBar.setProgress(mEraserSize);
            } else {
                super.onClick(v);
            }
        }
    }

    private void saveImg() {
        // No progress dialog is shown here; the task receives this activity.
        RxUtil.create(new PhotoPaintSaveTask(this));
    }

    /**
     * Callers must pass the image path, which initView reads from the "path" extra.
     */
    public static void start(Context context, String path) {
        Intent intent = IntentUtil.getIntent(context, PhotoPaintActivity.class);
        intent.putExtra("path", path);
        context.startActivity(intent);
    }
}
