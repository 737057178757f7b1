/*
 * Merges the image paths from the launch intent into one long picture, stacked top to bottom or
 * placed side by side. initView reads the list, initData starts a merge with the current
 * direction, and each tap on the direction icon flips mVerticalType and starts another merge. Each
 * merge is handed to RxUtil.create as a LongMergeCallback built with this activity and the
 * direction. The static accessors give package code the list, the result field and the two
 * pairwise join helpers. Saving writes mBitmap, once it is set, to a file under /MyPhoto and
 * leaves the screen.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ImageUtils;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityLongMergerBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.BitmapUtil;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;

public class LongMergerActivity extends BaseAc<ActivityLongMergerBinding> {

    /**
     * Last merged picture. It stays null until setBitmap stores a result, and while it is null the
     * save tap does nothing.
     */
    private Bitmap mBitmap;
    /**
     * Paths from the "data" extra, in the order the caller listed them; null if the extra is
     * absent.
     */
    private List<String> mPicSplitList;
    /**
     * Direction handed to each merge. It starts true, and the icon shows fxhc while it is true and
     * fxhc2 while it is false.
     */
    private boolean mVerticalType = true;

    // Accessors used by the merge callback in this package
    public static List<String> getPicSplitList(LongMergerActivity activity) {
        return activity.mPicSplitList;
    }

    public static void setBitmap(LongMergerActivity activity, Bitmap bitmap) {
        activity.mBitmap = bitmap;
    }

    public static Bitmap mergeHorizontal(LongMergerActivity activity, Bitmap b1, Bitmap b2) {
        return activity.horizontalPintu(b1, b2);
    }

    public static Bitmap mergeVertical(LongMergerActivity activity, Bitmap b1, Bitmap b2) {
        return activity.pintu(b1, b2);
    }

    /**
     * The list is cast to ArrayList for the extra, so callers must pass an ArrayList or the cast
     * throws ClassCastException.
     */
    public static void start(Context context, List<String> picList) {
        Intent intent = IntentUtil.getIntent(context, LongMergerActivity.class);
        intent.putStringArrayListExtra("data", (ArrayList<String>) picList);
        context.startActivity(intent);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_long_merger;
    }

    @Override
    public void initData() {
        getLongFigureImage(mVerticalType);
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);

        mPicSplitList = getIntent().getStringArrayListExtra("data");

        mDataBinding.itemTop.tvSave.setText(R.string.merger);
        // tvSave has no case in onClick, so its tap falls through to super.onClick;
        // onClickCallback below handles its id.
        mDataBinding.itemTop.tvSave.setOnClickListener(this);
        mDataBinding.itemTop.tvTopBack.setOnClickListener(this);
        mDataBinding.imageDirection.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Taps that come too soon after the previous one are dropped, so a double tap cannot flip
        // the direction twice or start two merges.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ivTitleBack:
                ActivityUtils.finishAllActivitiesExceptOldest();
                onBackPressed();
                break;
            case R.id.imageDirection:
                // Each tap flips the direction, swaps the icon and starts a fresh merge with the
                // new value.
                mVerticalType = !mVerticalType;
                if (mVerticalType) {
                    mDataBinding.imageDirection.setImageResource(R.drawable.fxhc);
                } else {
                    mDataBinding.imageDirection.setImageResource(R.drawable.fxhc2);
                }
                getLongFigureImage(mVerticalType);
                break;
            default:
                super.onClick(view);
                break;
        }
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.tvTitleEnsure) {
            // If no merge result exists yet, the tap is ignored and the screen stays open.
            if (mBitmap != null) {
                // The name carries the current time in milliseconds, in the form
                // Tmp_<millis>Long.png.
                String savePath = FileUtil.generateFilePathByName("/MyPhoto", "Tmp_" + System.currentTimeMillis() + "Long.png");
                // The bitmap and path go to ImageUtils.save with Bitmap.CompressFormat.PNG. Only a true
                // result triggers the success text, but the screen is left either way.
                boolean isSaveSuc = ImageUtils.save(mBitmap, savePath, Bitmap.CompressFormat.PNG);
                if (isSaveSuc) {
                    ToastUtils.showShort(R.string.save_photo_suc_tip);
                }
                ActivityUtils.finishAllActivitiesExceptOldest();
                onBackPressed();
            }
        }
    }

    private void getLongFigureImage(boolean isVertical) {
        // The progress dialog is shown before the work is handed to RxUtil.
        showDialog(getString(R.string.long_figure_content));
        RxUtil.create(new LongMergeCallback(this, isVertical));
    }

    /**
     * Joins two pictures left to right at one shared height. If b1 is over 1024 px tall, its width
     * is scaled in proportion and both are passed to ImageUtils.scale with height 1024: 800x2048 gives
     * 400x1024. b2 gets a width scaled to b1's height: 600x300 gives 600*1024/300 = 2048. The
     * canvas is then 400+2048 = 2448 wide and 1024 high. b1 is drawn at x 0 and b2 at x equal to
     * b1's width. Integer division truncates each computed width.
     */
    private Bitmap horizontalPintu(Bitmap b1, Bitmap b2) {
        Bitmap newBitmap;
        int b1Height = b1.getHeight();
        //第一个图片高度大于1024时按比例缩小
        if (b1Height > 1024) {
            int b1Width = b1.getWidth() * 1024 / b1.getHeight();
            b1 = ImageUtils.scale(b1, b1Width, 1024);
            b1Height = 1024;
        }
        //第二个图片高度不等于第一个图片高度
        if (b2.getHeight() != b1Height) {
            int b2Width = b2.getWidth() * b1Height / b2.getHeight();
            //相加两个图片的宽度
            newBitmap = Bitmap.createBitmap(b1.getWidth() + b2Width, b1Height, Bitmap.Config.ARGB_8888);
            //创建Canvas
            Canvas cv = new Canvas(newBitmap);
            b2 = ImageUtils.scale(b2, b2Width, b1Height);
            //绘制2个顶点的位置
            cv.drawBitmap(b1, 0, 0, null);
            cv.drawBitmap(b2, b1.getWidth(), 0, null);
        } else {//等于
            // The heights already match, so b2 is drawn unchanged and the width is the plain sum
            // of both widths.
            int newW = b1.getWidth();
            newBitmap = Bitmap.createBitmap(b2.getWidth() + newW, b1Height, Bitmap.Config.ARGB_8888);
            Canvas cv = new Canvas(newBitmap);
            cv.drawBitmap(b1, 0, 0, null);
            cv.drawBitmap(b2, b1.getWidth(), 0, null);
        }
        return newBitmap;
    }

    /**
     * Joins two pictures top to bottom at one shared width. If b1 is over 1024 px wide, its height
     * is scaled in proportion: 2048x1000 gives 1024x500 through ImageUtils.scale. b2 gets a height scaled to
     * b1's width: 512x300 gives 300*1024/512 = 600. The canvas is then 1024 wide and 500+600 =
     * 1100 high, with b2 drawn at y equal to b1's height.
     */
    private Bitmap pintu(Bitmap b1, Bitmap b2) {
        Bitmap newBitmap;
        int b1Width = b1.getWidth();
        //第一个图片宽度大于1024时按比例缩小
        if (b1Width > 1024) {
            int b1Height = b1.getHeight() * 1024 / b1.getWidth();
            b1 = ImageUtils.scale(b1, 1024, b1Height);
            b1Width = 1024;
        }
        if (b2.getWidth() != b1Width) {
            //第二个图片
            int b2Height = b2.getHeight() * b1Width / b2.getWidth();
            //创建一个能装下2个图片的bitmap
            newBitmap = Bitmap.createBitmap(b1Width, b1.getHeight() + b2Height, Bitmap.Config.ARGB_8888);
            //创建Canvas
            Canvas cv = new Canvas(newBitmap);
            b2 = ImageUtils.scale(b2, b1Width, b2Height);
            //绘制2个顶点的位置
            cv.drawBitmap(b1, 0, 0, null);
            cv.drawBitmap(b2, 0, b1.getHeight(), null);
        } else {
            // The widths already match, so b2 keeps its own height and the canvas height is the
            // plain sum of both heights.
            int b1Height = b1.getHeight();
            newBitmap = Bitmap.createBitmap(b1Width, b1Height + b2.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas cv = new Canvas(newBitmap);//创建Canvas
            cv.drawBitmap(b1, 0, 0, null);//绘制2个顶点的位置
            cv.drawBitmap(b2, 0, b1.getHeight(), null);
        }
        return newBitmap;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Hands the last merge result to BitmapUtil.recycle; if no merge has produced one, mBitmap
        // is still null here.
        BitmapUtil.recycle(mBitmap);
    }
}
