/* Stand-in for the picture selector library's video tab fragment. */
package com.valtaza.picselect.fragment;

import androidx.fragment.app.Fragment;

public class SelectVideoFragment extends Fragment {
}
