/* Stand-in for the picture selector library's all-media tab fragment. */
package com.valtaza.picselect.fragment;

import androidx.fragment.app.Fragment;

public class SelectAllFragment extends Fragment {
}
