/*
 * Shows one wallpaper full screen, with its thumbnail loaded through Glide. The bean is handed
 * over through a static field that start() sets before launching the activity. The user can toggle
 * the item in the collect list, share its URL as text, enter a lock mode that hides the toolbars,
 * and download the full-size wallpaper. A download first requests a permission through
 * WallpaperPermissionCallback, which reads the URL and the download callback through the static
 * accessors. Progress and the result are then reported to WallpaperDownloadCallback.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.bumptech.glide.Glide;
import com.valtaza.downloader.Downloader;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityWallpaperDetailBinding;
import flc.ast.manager.WallpaperManager;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.bean.StkResBean;

public class WallpaperDetailActivity extends BaseAc<ActivityWallpaperDetailBinding> {

    /**
     * Static so that start() can pass the bean without putting it in the Intent. initView
     * dereferences it, so the screen must be opened through start().
     */
    private static StkResBean sStkResBean;
    private String mWallpaperUrl;
    /**
     * True while lock mode hides the tools; back then leaves lock mode instead of closing the
     * screen.
     */
    private boolean mClickLock;

    @Override
    public int onCreate() {
        return R.layout.activity_wallpaper_detail;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(this);
        // The preview shows the thumbnail URL, while downloads use the full URL stored in
        // mWallpaperUrl below.
        Glide.with(this).load(sStkResBean.getThumbUrl()).into(mDataBinding.ivWallpaper);
        mDataBinding.llCollect.setOnClickListener(this);
        mDataBinding.ivShare.setOnClickListener(this);
        mDataBinding.ivSetWallpaper.setOnClickListener(this);
        mDataBinding.ivLock.setOnClickListener(this);
        mDataBinding.ivExitLock.setOnClickListener(this);
        // The collect icon starts in the state WallpaperManager reports for this bean.
        mDataBinding.ivCollect.setSelected(WallpaperManager.getInstance().isCollect(sStkResBean));
        mWallpaperUrl = sStkResBean.getUrl();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;
        switch (v.getId()) {
            case R.id.ivSetWallpaper: {
                setWallpaper();
            }
            break;
            case R.id.ivBack: {
                // In lock mode, back only restores the toolbars; a second back closes the screen.
                if (mClickLock) {
                    dismissLock();
                } else {
                    onBackPressed();
                }
            }
            break;
            case R.id.llCollect: {
                // Toggle: if the bean is already collected it is removed and the icon deselected;
                // otherwise it is added and the icon selected.
                if (WallpaperManager.getInstance().isCollect(sStkResBean)) {
                    WallpaperManager.getInstance().del(sStkResBean);
                    mDataBinding.ivCollect.setSelected(false);
                } else {
                    WallpaperManager.getInstance().add(sStkResBean);
                    mDataBinding.ivCollect.setSelected(true);
                }
            }
            break;
            case R.id.ivExitLock: {
                dismissLock();
            }
            break;
            case R.id.ivLock: {
                // Lock mode hides the lock button and tool row and shows the exit button;
                // dismissLock reverses exactly these three changes.
                mClickLock = true;
                mDataBinding.ivLock.setVisibility(View.GONE);
                mDataBinding.llTools.setVisibility(View.GONE);
                mDataBinding.ivExitLock.setVisibility(View.VISIBLE);
            }
            break;
            case R.id.ivShare: {
                // The shared text is the tip string followed directly by the full wallpaper URL.
                IntentUtil.shareText(mContext, getString(R.string.app_text_apk_download_tip) + sStkResBean.getUrl());
            }
            break;
            default:
                super.onClick(v);
                break;
        }
    }

    private void dismissLock() {
        mClickLock = false;
        mDataBinding.ivLock.setVisibility(View.VISIBLE);
        mDataBinding.llTools.setVisibility(View.VISIBLE);
        mDataBinding.ivExitLock.setVisibility(View.GONE);
    }

    public static void start(Context context, StkResBean stkResBean) {
        Intent intent = IntentUtil.getIntent(context, WallpaperDetailActivity.class);
        // The bean is stored before startActivity so it is in place by the time initView runs.
        sStkResBean = stkResBean;
        context.startActivity(intent);
    }

    /**
     * One callback instance per activity, reused by every download started from this screen.
     */
    private final Downloader.ICallback mCallbackDownload = new WallpaperDownloadCallback(this);

    /**
     * Static accessors let the separate callback classes read this activity's private fields.
     */
    public static Downloader.ICallback getCallbackDownload(WallpaperDetailActivity activity) {
        return activity.mCallbackDownload;
    }

    public static String getWallpaperUrl(WallpaperDetailActivity activity) {
        return activity.mWallpaperUrl;
    }

    private void setWallpaper() {
        // The download itself starts only in WallpaperPermissionCallback.onGranted.
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
            .reqPermissionDesc(getString(R.string.app_text_need_permis))
            .callback(new WallpaperPermissionCallback(this)).request();
    }

}
