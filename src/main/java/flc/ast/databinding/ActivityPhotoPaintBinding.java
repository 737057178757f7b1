/*
 * Holds typed references to the photo paint screen's views: drawing view over the photo inside a
 * container, the included top bar, pen and eraser buttons, a color grid and a size seek bar.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vilyever.drawingview.DrawingView;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityPhotoPaintBinding extends ViewDataBinding {

    public final DrawingView drawingView;
    public final FrameLayout paintContainer;
    public final ItemTopStyleBinding titleBar;
    public final ItemTopStyleBinding topStyle;
    public final ImageView photoImage;
    public final ImageView penButton;
    public final ImageView eraserButton;
    public final StkRecycleView colorRecycler;
    public final SeekBar sizeSeekBar;

    public ActivityPhotoPaintBinding(DataBindingComponent bindingComponent, View root, DrawingView drawingView,
            FrameLayout frameLayout, ItemTopStyleBinding topStyle, ImageView firstImage, ImageView secondImage,
            ImageView thirdImage, StkRecycleView recycleView, SeekBar seekBar) {
        super((Object) bindingComponent, root, 1);
        this.drawingView = drawingView;
        this.paintContainer = frameLayout;
        this.titleBar = topStyle;
        this.topStyle = topStyle;
        this.photoImage = firstImage;
        this.penButton = secondImage;
        this.eraserButton = thirdImage;
        this.colorRecycler = recycleView;
        this.sizeSeekBar = seekBar;
    }
}
