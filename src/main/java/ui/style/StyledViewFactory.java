/*
 * Builds the container, background, label, button, text-button and icon views of a screen in one
 * of three colour schemes, picked by the style int passed at construction. Each public factory
 * method switches on style. It sends 0 to a light-named variant, 1 to a dark-named one and any
 * other value to a transparent-named one, except getIcon, which sends every value but 0 to the
 * dark icon. The container, label and button variants first take the view built by BaseViewFactory
 * and then only recolour it, so anything else about those views comes from the base class.
 */
package ui.style;

import factory.BaseViewFactory;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.widget.TextView;

import drawable.StateSelectorDrawable;

/**
 * Creates views in one of three colour styles, chosen by {@link #style}.
 */
public class StyledViewFactory extends BaseViewFactory {

    /**
     * Fixed at construction, so every view one factory makes follows the same scheme. Values other
     * than 0 and 1 select the third scheme for every view except the icon.
     */
    public final int style;

    public StyledViewFactory(int style) {
        super();
        this.style = style;
    }

    @Override
    public final View createContainer(Context context) {
        // 0 gives an opaque 0xFFECECEC grey, 1 gives black, and anything else a clear background.
        switch (style) {
            case 0:
                return createContainerLight(context);
            case 1:
                return createContainerDark(context);
            default:
                return createContainerTransparent(context);
        }
    }

    private View createContainerTransparent(Context context) {
        View container = super.createContainer(context);
        // Alpha byte 00 makes the background clear, so what lies beneath shows through.
        int background = Color.TRANSPARENT;
        container.setBackground(new ColorDrawable(background));
        // The container itself stays shown, so its children draw.
        container.setVisibility(View.VISIBLE);
        return container;
    }

    private View createContainerDark(Context context) {
        View container = super.createContainer(context);
        container.setBackground(new ColorDrawable(Color.BLACK));
        return container;
    }

    private View createContainerLight(Context context) {
        View container = super.createContainer(context);
        int background = 0xFFECECEC;
        container.setBackground(new ColorDrawable(background));
        return container;

    }

    @Override
    public final ColorDrawable createBackground() {
        // Unlike the other factory methods, this builds no view and calls no super method. 0 gives
        // white, 1 gives black, and any other value gives 0x00000000, whose zero alpha draws
        // nothing.
        switch (style) {
            case 0:
                return createBackgroundLight();
            case 1:
                return createBackgroundDark();
            default:
                return createBackgroundTransparent();
        }
    }

    private ColorDrawable createBackgroundTransparent() {
        return new ColorDrawable(Color.TRANSPARENT);
    }

    private ColorDrawable createBackgroundDark() {
        return new ColorDrawable(Color.BLACK);
    }

    private ColorDrawable createBackgroundLight() {
        return new ColorDrawable(Color.WHITE);
    }

    @Override
    public final TextView createLabel(Context context) {
        // Text colours: 0 gives 0xFF222222 dark grey, 1 gives 0xEEFFFFFF (white at alpha 0xEE,
        // 238/255, about 93%), and any other value gives opaque white.
        switch (style) {
            case 0:
                return createLabelLight(context);
            case 1:
                return createLabelDark(context);
            default:
                return createLabelTransparent(context);
        }
    }

    private TextView createLabelTransparent(Context context) {
        TextView label = super.createLabel(context);
        label.setTextColor(Color.WHITE);
        return label;
    }

    private TextView createLabelDark(Context context) {
        TextView label = super.createLabel(context);
        label.setTextColor(0xEEFFFFFF);
        return label;
    }

    private TextView createLabelLight(Context context) {
        TextView label = super.createLabel(context);
        label.setTextColor(0xFF222222);
        return label;
    }

    @Override
    public TextView createButton(Context context) {
        // Each variant keeps the base button's text setup apart from colour and swaps its
        // background for a three-entry state list: a pressed overlay, a focused overlay and a
        // clear default.
        switch (style) {
            case 0:
                return createButtonLight(context);
            case 1:
                return createButtonDark(context);
            default:
                return createButtonTransparent(context);
        }
    }

    private TextView createButtonTransparent(Context context) {
        TextView button = super.createButton(context);

        button.setTextColor(Color.WHITE);

        // The focused and pressed overlays share the colour 0x22000000, black at alpha 0x22
        // (34/255, about 13%), which darkens whatever lies beneath the button.
        final ColorDrawable normal = new ColorDrawable(Color.TRANSPARENT);
        final ColorDrawable selected = new ColorDrawable(0x22000000);
        final ColorDrawable pressed = new ColorDrawable(0x22000000);
        StateListDrawable sld = new StateSelectorDrawable();
        // StateListDrawable picks the first entry whose states match. Pressed is therefore tested
        // before focused, and a button that is both shows the pressed overlay.
        sld.addState(new int[]{android.R.attr.state_pressed}, pressed);
        sld.addState(new int[]{android.R.attr.state_focused}, selected);
        // The empty state array matches every state, so it must be added last; if it were added
        // first it would shadow the pressed and focused entries.
        sld.addState(new int[0], normal);

        button.setBackground(sld);
        return button;
    }

    private TextView createButtonDark(Context context) {
        TextView button = super.createButton(context);
        // Text is white at alpha 0xCC (204/255, 80%). The overlays below are white at alpha 0x66
        // (102/255, 40%), so they lighten the button when it is touched or focused.
        button.setTextColor(0xCCFFFFFF);

        final ColorDrawable normal = new ColorDrawable(Color.TRANSPARENT);
        final ColorDrawable selected = new ColorDrawable(0x66FFFFFF);
        final ColorDrawable pressed = new ColorDrawable(0x66FFFFFF);
        StateListDrawable sld = new StateSelectorDrawable();

        sld.addState(new int[]{android.R.attr.state_pressed}, pressed);
        sld.addState(new int[]{android.R.attr.state_focused}, selected);
        sld.addState(new int[0], normal);

        button.setBackground(sld);
        return button;
    }

    private TextView createButtonLight(Context context) {
        //为了在白色的界面，有更加明显选中效果，使用了黑色的selector
        TextView button = super.createButton(context);
        // Opaque mid grey text, 0xFF666666.
        button.setTextColor(0xFF666666);

        final ColorDrawable normal = new ColorDrawable(Color.TRANSPARENT);
        // Black at alpha 0x0C (12/255, under 5%), the faintest overlay of the three schemes.
        final ColorDrawable selected = new ColorDrawable(0x0C000000);
        final ColorDrawable pressed = new ColorDrawable(0x0C000000);
        StateListDrawable sld = new StateSelectorDrawable();

        sld.addState(new int[]{android.R.attr.state_pressed}, pressed);
        sld.addState(new int[]{android.R.attr.state_focused}, selected);
        sld.addState(new int[0], normal);

        button.setBackground(sld);
        return button;
    }

    @Override
    public TextView createTextButton(Context context) {

        // Text buttons get the same state-list backgrounds as plain buttons for each style. Only
        // the style-0 text colour differs: 0xFFA4A4A4 instead of 0xFF666666.
        switch (style) {
            case 0:
                return createTextButtonLight(context);
            case 1:
                return createTextButtonDark(context);
            default:
                return createTextButtonTransparent(context);
        }
    }

    private TextView createTextButtonTransparent(Context context) {
        TextView button = super.createTextButton(context);

        button.setTextColor(Color.WHITE);

        final ColorDrawable normal = new ColorDrawable(Color.TRANSPARENT);
        final ColorDrawable selected = new ColorDrawable(0x22000000);
        final ColorDrawable pressed = new ColorDrawable(0x22000000);
        StateListDrawable sld = new StateSelectorDrawable();
        sld.addState(new int[]{android.R.attr.state_pressed}, pressed);
        sld.addState(new int[]{android.R.attr.state_focused}, selected);
        sld.addState(new int[0], normal);

        button.setBackground(sld);
        return button;
    }

    private TextView createTextButtonDark(Context context) {

        TextView button = super.createTextButton(context);
        button.setTextColor(0xCCFFFFFF);

        final ColorDrawable normal = new ColorDrawable(Color.TRANSPARENT);
        final ColorDrawable selected = new ColorDrawable(0x66FFFFFF);
        final ColorDrawable pressed = new ColorDrawable(0x66FFFFFF);
        StateListDrawable sld = new StateSelectorDrawable();

        sld.addState(new int[]{android.R.attr.state_pressed}, pressed);
        sld.addState(new int[]{android.R.attr.state_focused}, selected);
        sld.addState(new int[0], normal);

        button.setBackground(sld);
        return button;
    }

    private TextView createTextButtonLight(Context context) {

        TextView button = super.createTextButton(context);
        button.setTextColor(0xFFA4A4A4);

        final ColorDrawable normal = new ColorDrawable(Color.TRANSPARENT);
        final ColorDrawable selected = new ColorDrawable(0x0C000000);
        final ColorDrawable pressed = new ColorDrawable(0x0C000000);
        StateListDrawable sld = new StateSelectorDrawable();

        sld.addState(new int[]{android.R.attr.state_pressed}, pressed);
        sld.addState(new int[]{android.R.attr.state_focused}, selected);
        sld.addState(new int[0], normal);

        button.setBackground(sld);
        return button;
    }

    @Override
    public final Drawable getIcon(Context context) {
        // Only 0 gets the light icon. 1 and every other value share the dark one, unlike the other
        // methods, where values past 1 have their own variant.
        switch (style) {
            case 0:
                return getIconLight(context);
            case 1:
                return getIconDark(context);
            default:
                return getIconDark(context);
        }
    }

    private Drawable getIconDark(Context context) {
        // Passing the context's theme lets the drawable resolve any theme attributes it refers to
        // against this context's theme.
        return context.getResources().getDrawable(2131230981, context.getTheme());
    }

    private Drawable getIconLight(Context context) {
        return context.getResources().getDrawable(2131230980, context.getTheme());
    }
}
