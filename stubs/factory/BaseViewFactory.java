/*
 * Stand-in for the prompt-dialog library's view factory: makes the plain container, background,
 * label, buttons and icon of a prompt; styled factories restyle what it makes.
 */
package factory;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public abstract class BaseViewFactory {
    public View createContainer(Context context) {
        return new FrameLayout(context);
    }

    public ColorDrawable createBackground() {
        return new ColorDrawable(0xFFFFFFFF);
    }

    public TextView createLabel(Context context) {
        return new TextView(context);
    }

    public TextView createButton(Context context) {
        return new TextView(context);
    }

    public TextView createTextButton(Context context) {
        return new TextView(context);
    }

    public Drawable getIcon(Context context) {
        return null;
    }
}
