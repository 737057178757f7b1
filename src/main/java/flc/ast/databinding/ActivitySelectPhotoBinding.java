/*
 * Binding of activity_select_photo: the event container, the picture grid, the back/title text,
 * the confirm button and the no-data text, under the names SelectAlbumActivity reads.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivitySelectPhotoBinding extends ViewDataBinding {

    public final StkRelativeLayout container;
    public final StkRecycleView rvPhoto;
    public final TextView textView;
    public final StkTextView tvConfirm;
    public final StkTextView tvNoData;

    public ActivitySelectPhotoBinding(DataBindingComponent bindingComponent, View root, StkRelativeLayout container,
            StkRecycleView rvPhoto, TextView textView, StkTextView tvConfirm, StkTextView tvNoData) {
        super((Object) bindingComponent, root, 0);
        this.container = container;
        this.rvPhoto = rvPhoto;
        this.textView = textView;
        this.tvConfirm = tvConfirm;
        this.tvNoData = tvNoData;
    }
}
