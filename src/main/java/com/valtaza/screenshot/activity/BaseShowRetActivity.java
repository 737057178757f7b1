/*
 * Base of the screen that shows a finished screenshot: start opens the given subclass with the
 * picture's path, which the subclass reads from mRetPath.
 */
package com.valtaza.screenshot.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public abstract class BaseShowRetActivity extends Activity {
    public static final String EXTRA_PATH = "path";
    protected String mRetPath;

    public static void start(Context context, Class<? extends BaseShowRetActivity> cls, String path) {
        Intent intent = new Intent(context, cls);
        intent.putExtra(EXTRA_PATH, path);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mRetPath = getIntent().getStringExtra(EXTRA_PATH);
    }
}
