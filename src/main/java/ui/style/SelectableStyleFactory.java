/*
 * Keeps the colours StyledViewFactory picks for its style but replaces the state-list background
 * of buttons and text buttons. The replacement is the drawable the current theme gives for the
 * selectableItemBackground attribute. When the theme does not resolve that attribute, the parent's
 * background stays as it was.
 */
package ui.style;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * Style factory whose buttons use the theme's selectableItemBackground when it resolves.
 */
public final class SelectableStyleFactory extends StyledViewFactory {

    public SelectableStyleFactory(int style) {
        super(style);
    }

    @Override
    public final TextView createButton(Context context) {
        // Text colour still comes from the style; only the background is swapped.
        TextView button = super.createButton(context);
        Drawable background = getSelectableBackground(context);
        if (background != null) {
            button.setBackground(background);
        }
        return button;
    }

    @Override
    public final TextView createTextButton(Context context) {
        TextView button = super.createTextButton(context);
        Drawable background = getSelectableBackground(context);
        if (background != null) {
            button.setBackground(background);
        }
        return button;
    }

    public static Drawable getSelectableBackground(Context context) {
        TypedValue value = new TypedValue();
        // resolveRefs set to true follows attribute references, so value.resourceId names the
        // final resource. A false return means the theme lacks the attribute, and null is
        // returned.
        if (context.getTheme().resolveAttribute(
                android.R.attr.selectableItemBackground, value, true)) {
            int resId = value.resourceId;
            return context.getResources().getDrawable(resId, context.getTheme());
        }
        return null;
    }
}
