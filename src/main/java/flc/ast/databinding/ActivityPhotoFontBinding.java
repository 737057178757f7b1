/*
 * Holds typed references to the photo text screen's views: the text input, the image container
 * with the photo and the text sticker over it, the included top bar and the color grid.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.imgedit.view.TextStickerView;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityPhotoFontBinding extends ViewDataBinding {

    public final EditText etText;
    public final FrameLayout imageContainer;
    public final ItemTopStyleBinding includeTitle;
    public final ItemTopStyleBinding topStyle;
    /** The shown photo; ivImage is the same view (the preview task reloads the result into it). */
    public final ImageView ivImg;
    public final ImageView ivImage;
    public final ImageView secondImage;
    public final StkRecycleView rvColor;
    /** The text sticker; tvText is the same view (typed text goes onto it, a tap bakes it in). */
    public final TextStickerView textStickerView;
    public final TextStickerView tvText;

    public ActivityPhotoFontBinding(DataBindingComponent bindingComponent, View root, EditText editText,
            FrameLayout frameLayout, ItemTopStyleBinding topStyle, ImageView firstImage, ImageView secondImage,
            StkRecycleView recycleView, TextStickerView stickerView) {
        super((Object) bindingComponent, root, 1);
        this.etText = editText;
        this.imageContainer = frameLayout;
        this.includeTitle = topStyle;
        this.topStyle = topStyle;
        this.ivImg = firstImage;
        this.ivImage = firstImage;
        this.secondImage = secondImage;
        this.rvColor = recycleView;
        this.textStickerView = stickerView;
        this.tvText = stickerView;
    }
}
