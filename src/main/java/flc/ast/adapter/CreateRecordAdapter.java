/*
 * Lists saved FolderBean entries with a Glide thumbnail, size and creation time. Entries whose
 * name contains "Long" get the ivLong marker. Entries whose path is a video mime type also show a
 * duration formatted with "mm:ss".
 */
package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.bean.FolderBean;
import flc.ast.databinding.ItemRvCreateRecordStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.MimeUtils;

public class CreateRecordAdapter extends BaseDBRVAdapter<FolderBean, ItemRvCreateRecordStyleBinding> {
    public CreateRecordAdapter() {
        super(R.layout.item_rv_create_record_style, 0);
    }

    @Override
    public final void convert(@NonNull BaseDataBindingHolder baseDataBindingHolder, FolderBean folderBean) {
        super.convert(baseDataBindingHolder, folderBean);
        ItemRvCreateRecordStyleBinding itemRvCreateRecordStyleBinding = (ItemRvCreateRecordStyleBinding) baseDataBindingHolder.getDataBinding();
        Glide.with(getContext()).load(folderBean.getPath()).into(itemRvCreateRecordStyleBinding.ivImage);
        // contains is case-sensitive: a name with "long" in lower case gets no marker.
        if (folderBean.getName().contains("Long")) {
            itemRvCreateRecordStyleBinding.ivLong.setVisibility(View.VISIBLE);
        } else {
            itemRvCreateRecordStyleBinding.ivLong.setVisibility(View.GONE);
        }
        // The duration is read from the file through MediaUtil on every bind, not cached on the
        // bean.
        if (MimeUtils.isVideoMimeType(folderBean.getPath())) {
            itemRvCreateRecordStyleBinding.tvDuration.setVisibility(View.VISIBLE);
            itemRvCreateRecordStyleBinding.tvDuration.setText(TimeUtils.millis2String(MediaUtil.getDuration(folderBean.getPath()), "mm:ss"));
        } else {
            itemRvCreateRecordStyleBinding.tvDuration.setVisibility(View.GONE);
        }
        // Size and creation time are shown exactly as the bean's strings hold them.
        itemRvCreateRecordStyleBinding.tvSize.setText(folderBean.getSize());
        itemRvCreateRecordStyleBinding.tvCreateTime.setText(folderBean.getCreateTime());
    }
}
