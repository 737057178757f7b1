/*
 * Holds typed references to a screen's views: an included top bar binding, an image view, a
 * recycler and three seek bars.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityPhotoAdjustBinding extends ViewDataBinding {

    public final ItemTopStyleBinding itemTop;

    public final ImageView imageView;

    public final StkRecycleView recycler;

    public final SeekBar firstSeekBar;

    public final SeekBar secondSeekBar;

    public final SeekBar thirdSeekBar;

    // Names the activity code uses for the same views.
    public final ItemTopStyleBinding includeTitle;
    public final ImageView ivImg;
    public final StkRecycleView rvTab;
    public final SeekBar sbBrightness;
    public final SeekBar sbContrast;
    public final SeekBar sbSaturation;

    public ActivityPhotoAdjustBinding(DataBindingComponent _bindingComponent, View _root,
        ItemTopStyleBinding itemTop, ImageView imageView, StkRecycleView recycler,
        SeekBar firstSeekBar, SeekBar secondSeekBar, SeekBar thirdSeekBar) {
        // The 1 reserves a single observable local field for the included top bar; the seek bars
        // and other views are plain references with no bound expressions.
        super((Object) _bindingComponent, _root, 1);
        this.itemTop = itemTop;
        this.imageView = imageView;
        this.recycler = recycler;
        this.firstSeekBar = firstSeekBar;
        this.secondSeekBar = secondSeekBar;
        this.thirdSeekBar = thirdSeekBar;
        this.includeTitle = itemTop;
        this.ivImg = imageView;
        this.rvTab = recycler;
        this.sbBrightness = firstSeekBar;
        this.sbContrast = secondSeekBar;
        this.sbSaturation = thirdSeekBar;
    }
}
