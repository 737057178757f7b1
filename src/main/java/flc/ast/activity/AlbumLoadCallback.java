/*
 * Queries media for SelectAlbumActivity in the background, with argument 1 when isHasPhotoType is
 * true and 2 otherwise. accept fills the photo adapter and shows the list, or shows the no-data
 * text when ObjectUtils.isEmpty reports true.
 */
package flc.ast.activity;

import android.view.View;

import com.blankj.utilcode.util.ObjectUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.utils.RxUtil;

//加载相册
public final class AlbumLoadCallback implements RxUtil.Callback {
    public final SelectAlbumActivity activity;

    public AlbumLoadCallback(SelectAlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doBackground(ObservableEmitter e) {
        if (SelectAlbumActivity.hasPhotoType(activity)) {
            e.onNext(media.MediaQuery.query(activity.mContext, 1));
        } else {
            e.onNext(media.MediaQuery.query(activity.mContext, 2));
        }
    }

    @Override
    public void accept(Object result) {
        List stkResBeanList = (List) result;
        // Exactly one of tvNoData and rvPhotoList is visible after either branch.
        if (!ObjectUtils.isEmpty(stkResBeanList)) {
            activity.mDataBinding.tvNoData.setVisibility(View.GONE);
            activity.mDataBinding.rvPhoto.setVisibility(View.VISIBLE);
            SelectAlbumActivity.getPhotoAdapter(activity).setList(stkResBeanList);
        } else {
            activity.mDataBinding.tvNoData.setVisibility(View.VISIBLE);
            activity.mDataBinding.rvPhoto.setVisibility(View.GONE);
        }
        // The dialog is dismissed with 500L on both outcomes, including an empty result.
        activity.dismissDialog(500L);
    }
}
