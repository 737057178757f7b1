/*
 * Holds typed references to a screen's views: a crop image view, an included top bar binding, an
 * ImageViewTouch view and a recycler.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.imgedit.view.CropImageView;
import com.valtaza.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityPhotoClipsBinding extends ViewDataBinding {

    public final CropImageView cropImageView;

    public final ItemTopStyleBinding itemTop;

    public final ImageViewTouch imageViewTouch;

    public final StkRecycleView recycler;

    // Names the activity code uses for the same views.
    public final ImageViewTouch ivImg;
    public final CropImageView cropView;
    public final ItemTopStyleBinding includeTitle;
    public final StkRecycleView rvCrop;

    public ActivityPhotoClipsBinding(DataBindingComponent _bindingComponent, View _root,
        CropImageView cropImageView, ItemTopStyleBinding itemTop,
        ImageViewTouch imageViewTouch, StkRecycleView recycler) {
        // The trailing 1 reserves one observable local field for the included top bar binding.
        super((Object) _bindingComponent, _root, 1);
        this.cropImageView = cropImageView;
        this.itemTop = itemTop;
        this.imageViewTouch = imageViewTouch;
        this.recycler = recycler;
        this.ivImg = imageViewTouch;
        this.cropView = cropImageView;
        this.includeTitle = itemTop;
        this.rvCrop = recycler;
    }
}
