/*
 * Exposes the ViewGroup that a refresh part is laid out in.
 */
package app.refresh;

import android.view.ViewGroup;

public interface LayoutHolder {
    ViewGroup getLayout();
}
