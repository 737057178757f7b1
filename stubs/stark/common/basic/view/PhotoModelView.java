/*
 * Stand-in for stark's PhotoModelView: a photo (tf image view, fit to the view) with a model image
 * (a frame) laid over the photo's shown area. getRetBitmap draws the photo at its own size with the
 * model stretched over it, scaled as it looks on screen.
 */
package stark.common.basic.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class PhotoModelView extends FrameLayout {
    private final ImageView tfImgView;
    private final ImageView modelImgView;

    public PhotoModelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        tfImgView = new ImageView(context);
        tfImgView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        modelImgView = new ImageView(context);
        modelImgView.setScaleType(ImageView.ScaleType.FIT_XY);
        addView(tfImgView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(modelImgView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ImageView getTfImgView() {
        return tfImgView;
    }

    public ImageView getModelImgView() {
        return modelImgView;
    }

    /** The rect the photo takes inside the view (the whole view when there is no photo yet). */
    private RectF photoRect() {
        Drawable d = tfImgView.getDrawable();
        RectF r = new RectF(0, 0, getWidth(), getHeight());
        if (d == null || d.getIntrinsicWidth() <= 0 || getWidth() == 0) return r;
        r.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        tfImgView.getImageMatrix().mapRect(r);
        return r;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        RectF p = photoRect();
        modelImgView.layout((int) p.left, (int) p.top, (int) p.right, (int) p.bottom);
    }

    /** The photo with the model drawn over it, at the photo's pixel size; null without a photo. */
    public Bitmap getRetBitmap() {
        Drawable d = tfImgView.getDrawable();
        if (!(d instanceof BitmapDrawable)) return null;
        Bitmap photo = ((BitmapDrawable) d).getBitmap();
        Bitmap out = photo.copy(Bitmap.Config.ARGB_8888, true);
        Drawable model = modelImgView.getDrawable();
        if (model != null) {
            Canvas canvas = new Canvas(out);
            RectF shown = photoRect();
            float scale = shown.width() > 0 && getWidth() > 0 ? photo.getWidth() / shown.width() : 1f;
            canvas.scale(scale, scale);
            model.setBounds(0, 0, Math.round(photo.getWidth() / scale), Math.round(photo.getHeight() / scale));
            model.draw(canvas);
        }
        return out;
    }
}
