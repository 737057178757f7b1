/*
 * Shows the image at the "path" extra with Glide and, when the "mode" extra is true, a delete icon
 * that opens a DeleteDialog. The dialog's listener is a PreviewDeleteCallback built with this
 * activity and 0, and getImgPath gives package code the path. Tapping textView goes back.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityPicPreviewBinding;
import flc.ast.dialog.DeleteDialog;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;

public class PicPreviewActivity extends BaseAc<ActivityPicPreviewBinding> {

    private String mImgPath;
    /**
     * Read from the "mode" extra with a default of false; it only decides whether the delete icon
     * is visible.
     */
    private boolean mShowDelete;

    // Accessor used by the delete callback in this package
    public static String getImgPath(PicPreviewActivity activity) {
        return activity.mImgPath;
    }

    /**
     * showDelete is stored under "mode" and read back into mShowDelete.
     */
    public static void start(Context context, String path, boolean showDelete) {
        Intent intent = IntentUtil.getIntent(context, PicPreviewActivity.class);
        intent.putExtra("path", path);
        intent.putExtra("mode", showDelete);
        context.startActivity(intent);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_pic_preview;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.relativeLayout);

        mImgPath = getIntent().getStringExtra("path");
        mShowDelete = getIntent().getBooleanExtra("mode", false);

        // GONE rather than INVISIBLE, so the hidden icon takes no layout space and cannot be
        // tapped.
        mDataBinding.imageView.setVisibility(mShowDelete ? View.VISIBLE : View.GONE);
        // The delete and its word, under it, share one parent, which shows and hides with it.
        ((View) mDataBinding.imageView.getParent()).setVisibility(mShowDelete ? View.VISIBLE : View.GONE);

        Glide.with(this).load(mImgPath).into(mDataBinding.photoView);
        mDataBinding.textView.setOnClickListener(this);
        mDataBinding.textView.setOnClickListener(this);
        mDataBinding.imageView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Taps too soon after the previous one are dropped, so a double tap cannot open two delete
        // dialogs.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.imageView:
                showDeleteDialog();
                break;
            case R.id.textView:
                onBackPressed();
                break;
            default:
                super.onClick(view);
                break;
        }
    }

    private void showDeleteDialog() {
        DeleteDialog dialog = new DeleteDialog(mContext);
        // 0 is passed with the activity; VideoPreviewActivity passes 2 to the same callback type.
        dialog.setListener(new PreviewDeleteCallback(this, 0));
        dialog.show();
    }
}
