/*
 * Lays the images whose paths arrive in the "data" extra into a jigsaw PuzzleView and lets the
 * user switch between layouts for that image count. initView picks a starting layout, shows a
 * dialog and starts PuzzleBitmapCallback through RxUtil. mBmpList holds the bitmaps that
 * applyLayout re-adds each time a layout is picked from the horizontal list. Tapping the save view
 * starts PuzzleSaveCallback, and static accessors hand the path list, the bitmap list and the
 * scaled loader to code outside the class.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.valtaza.jigsaw.puzzle.PuzzleLayout;
import com.valtaza.jigsaw.puzzle.PuzzleUtils;
import com.valtaza.jigsaw.puzzle.PuzzleView;
import com.valtaza.jigsaw.puzzle.adapter.PuzzleLayoutAdapter;
import com.valtaza.jigsaw.puzzle.template.slant.NumberSlantLayout;
import com.valtaza.jigsaw.puzzle.template.straight.NumberStraightLayout;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityFreeMergerBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;

public class FreeMergerActivity extends BaseAc<ActivityFreeMergerBinding> {

    protected PuzzleView mPuzzleView;
    private List<String> mPathList;
    private List<Bitmap> mBmpList = new ArrayList<>();

    public static void start(Context context, List<String> pathList) {
        Intent intent = IntentUtil.getIntent(context, FreeMergerActivity.class);
        // The cast requires the caller to pass an ArrayList; any other List type throws
        // ClassCastException here.
        intent.putStringArrayListExtra("data", (ArrayList<String>) pathList);
        context.startActivity(intent);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_free_merger;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        mPathList = getIntent().getStringArrayListExtra("data");
        mDataBinding.itemTop.tvTitle.setText(R.string.free_merger_ensure);
        mDataBinding.itemTop.tvTitle.setOnClickListener(this);
        mDataBinding.itemTop.ivBack.setOnClickListener(this);
        mPuzzleView = mDataBinding.puzzleView;
        // The first argument to getPuzzleLayout uses the same codes as applyLayout: 0 for the
        // NumberSlantLayout family and 1 for NumberStraightLayout. Up to 3 images start with 0;
        // for example, 4 images start with 1.
        int style = 0;
        if (mPathList.size() > 3) {
            style = 1;
        }
        mPuzzleView.setPuzzleLayout(PuzzleUtils.getPuzzleLayout(style, mPathList.size(), 0));
        showDialog(getString(R.string.puzzle_loading));
        RxUtil.create(new PuzzleBitmapCallback(this));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mDataBinding.recycler.setLayoutManager(linearLayoutManager);
        PuzzleLayoutAdapter puzzleLayoutAdapter = new PuzzleLayoutAdapter(R.layout.item_rv_puzzle_layout_style);
        mDataBinding.recycler.setAdapter(puzzleLayoutAdapter);
        // getPuzzleLayouts receives the same image count that each chosen layout is later rebuilt
        // with.
        puzzleLayoutAdapter.setListDatas(PuzzleUtils.getPuzzleLayouts(mPathList.size()));
        puzzleLayoutAdapter.setListener(layout -> applyLayout(layout));

    }

    @Override
    public void onClick(View v) {
        if (!FastClickUtil.isFastClick()) {
            if (v.getId() == R.id.ivTitleBack) {
                onBackPressed();
            } else {
                super.onClick(v);
            }
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.tvTitleEnsure) {
            saveImage();
        }
    }

    /**
     * callback for apply layout.
     * */
    private void applyLayout(PuzzleLayout layout) {
        // A layout of neither class keeps type 0 and theme 0.
        int type = 0;
        int theme = 0;
        if (layout instanceof NumberSlantLayout) {
            type = 0;
            theme = ((NumberSlantLayout) layout).getTheme();
        } else if (layout instanceof NumberStraightLayout) {
            type = 1;
            theme = ((NumberStraightLayout) layout).getTheme();
        }
        // The layout is rebuilt from type, image count and theme instead of using the picked
        // object directly.
        mPuzzleView.setPuzzleLayout(PuzzleUtils.getPuzzleLayout(type, mPathList.size(), theme));
        // The bitmaps loaded so far are added again after every layout change; while mBmpList is
        // still empty, nothing is added.
        mPuzzleView.addPieces(mBmpList);
    }

    /**
     * Loads the image at the given path scaled to the given size.
     * */
    private Bitmap getScaleBitmap(String path, int width, int height) {
        try {
            // get() blocks the calling thread until Glide finishes loading the image at the
            // requested size.
            return Glide.with(this).asBitmap().load(path).submit(width, height).get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // Reached only when the Glide load fails or is interrupted. decodeFile reads the full
        // image, and createScaledBitmap stretches it to exactly width by height with filtering,
        // ignoring the aspect ratio.
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    private void saveImage() {
        RxUtil.create(new PuzzleSaveCallback(this));
    }

    /**
     * Static so code outside the class that holds only the activity can use the private loader; it
     * blocks just as getScaleBitmap does.
     */
    public static Bitmap loadScaledBitmap(FreeMergerActivity activity, String path, int width, int height) {
        return activity.getScaleBitmap(path, width, height);
    }

    /**
     * Returns the live list rather than a copy, so bitmaps added by outside code become the ones
     * applyLayout re-adds.
     */
    public static List<Bitmap> getBitmapList(FreeMergerActivity activity) {
        return activity.mBmpList;
    }

    public static List<String> getPathList(FreeMergerActivity activity) {
        return activity.mPathList;
    }
    @Override
    public void initData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
