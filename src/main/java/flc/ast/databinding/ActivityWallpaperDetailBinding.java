/*
 * Abstract binding of activity_wallpaper_detail: the picture, the back / lock / exit-lock buttons,
 * the tool row with collect, share and set-as-wallpaper, as final fields set in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Nine final view fields. Apart from ivShare, the fields named iv are ImageViews and the fields
 * named ll are LinearLayouts.
 */
public abstract class ActivityWallpaperDetailBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final ImageView ivCollect;
    public final ImageView ivExitLock;
    public final ImageView ivLock;
    public final ImageView ivSetWallpaper;
    public final ImageView ivWallpaper;
    /**
     * Although its name starts with iv, ivShare is a LinearLayout, so code using it can rely only
     * on View and LinearLayout methods.
     */
    public final LinearLayout ivShare;
    public final LinearLayout llCollect;
    public final LinearLayout llTools;

    /**
     * Arguments follow the field order, not any on-screen order. Six ImageViews and three
     * LinearLayouts are adjacent, so a swapped pair still compiles but wires the wrong view.
     */
    public ActivityWallpaperDetailBinding(DataBindingComponent _bindingComponent, View _root, ImageView ivBack, ImageView ivCollect, ImageView ivExitLock, ImageView ivLock, ImageView ivSetWallpaper, ImageView ivWallpaper, LinearLayout ivShare, LinearLayout llCollect, LinearLayout llTools) {
        // 0 observed local fields: nothing in this layout is watched for changes.
        super((Object) _bindingComponent, _root, 0);
        this.ivBack = ivBack;
        this.ivCollect = ivCollect;
        this.ivExitLock = ivExitLock;
        this.ivLock = ivLock;
        this.ivSetWallpaper = ivSetWallpaper;
        this.ivWallpaper = ivWallpaper;
        this.ivShare = ivShare;
        this.llCollect = llCollect;
        this.llTools = llTools;
    }
}
