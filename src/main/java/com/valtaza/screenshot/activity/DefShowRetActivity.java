/*
 * Default result screen: shows the saved screenshot picture.
 */
package com.valtaza.screenshot.activity;

import android.os.Bundle;
import android.widget.ImageView;

import com.blankj.utilcode.util.ImageUtils;

import com.valtaza.screenshot.R;

/**
 * It is opened through BaseShowRetActivity.start with the picture path.
 */
public class DefShowRetActivity extends BaseShowRetActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ivRet can be found. mRetPath is already filled because
        // super.onCreate ran first.
        setContentView(R.layout.activity_sst_def_show_ret);
        ((ImageView) findViewById(R.id.ivRet)).setImageBitmap(ImageUtils.getBitmap(mRetPath));
    }
}
