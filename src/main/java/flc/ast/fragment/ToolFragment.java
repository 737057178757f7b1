/*
 * Tools tab: ten entries, five photo tools (crop, text, adjust, frame, paint) and five video tools
 * (cut, join, text, speed, reverse). A tap asks for the media read permission; once granted its
 * album select callback (PhotoClipsAlbumSelectCallback and so on) opens SelectAlbumActivity with
 * the tool's type, 4 to 13.
 */
package flc.ast.fragment;

import android.view.View;

import flc.ast.R;
import flc.ast.databinding.FragmentToolBinding;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class ToolFragment extends BaseNoModelFragment<FragmentToolBinding> implements View.OnClickListener {

    /** The tool entries in type order: entry i opens SelectAlbumActivity with type 4 + i. */
    private View[] entries() {
        return new View[]{mDataBinding.llClipAudio, mDataBinding.llConvert, mDataBinding.llDelAudio,
                mDataBinding.llExtractAudio, mDataBinding.llExtractFrame, mDataBinding.llExtractVoice,
                mDataBinding.llMute, mDataBinding.llReplace, mDataBinding.llReplaceAudio, mDataBinding.llVolume};
    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_tool;
    }

    @Override
    protected void initView() {
        for (View entry : entries()) entry.setOnClickListener(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;
        View[] entries = entries();
        StkPermissionHelper.ACallback[] callbacks = {new PhotoClipsAlbumSelectCallback(this),
                new PhotoFontAlbumSelectCallback(this), new PhotoAdjustAlbumSelectCallback(this),
                new PhotoFrameAlbumSelectCallback(this), new PhotoPaintAlbumSelectCallback(this),
                new VideoClipsAlbumSelectCallback(this), new VideoMergerAlbumSelectCallback(this),
                new VideoFontAlbumSelectCallback(this), new VideoSpeedAlbumSelectCallback(this),
                new VideoBackPlayAlbumSelectCallback(this)};
        for (int i = 0; i < entries.length; i++) {
            if (entries[i] == v) {
                StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                        .callback(callbacks[i]).request();
                return;
            }
        }
    }
}
