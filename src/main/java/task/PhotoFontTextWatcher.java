/*
 * Mirrors the edit text into the binding's tvText view whenever it changes. Only afterTextChanged
 * acts; the other two callbacks are empty.
 */
package task;

import android.text.Editable;
import android.text.TextWatcher;

import flc.ast.activity.photo.PhotoFontActivity;

/**
 * 文字监听
 */
public final class PhotoFontTextWatcher implements TextWatcher {

    /**
     * 所引用的Activity
     */
    public final PhotoFontActivity activity;

    public PhotoFontTextWatcher(PhotoFontActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // The whole text is copied, not just the changed span, so tvText matches the field after
        // every edit.
        String etTextValue = editable.toString();
        activity.mDataBinding.tvText.setText(etTextValue);
    }
}
