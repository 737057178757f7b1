/*
 * Stand-in for the poster library's BasePosterMakeActivity: a data-binding screen that reads the
 * picture paths from the "path" extra (initMyData, after initView/initData), puts them on the
 * subclass's PosterView, lists the cover styles in the subclass's RecyclerView (a tap switches the
 * style), and renders the poster to a file for doSave. Taps go to onClickCallback.
 */
package com.valtaza.poster;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.poster.lib.PosterView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelActivity;

public abstract class BasePosterMakeActivity<DB extends ViewDataBinding> extends BaseNoModelActivity<DB>
        implements View.OnClickListener {
    /** Longest side a picture is decoded at. */
    private static final int MAX_SIDE = 1600;

    public abstract RecyclerView getPostStyleRv();

    public abstract PosterView getPosterView();

    public abstract void save();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initMyData();
    }

    public void initMyData() {
        List<String> paths = getIntent() == null ? null : getIntent().getStringArrayListExtra("path");
        List<Bitmap> bitmaps = new ArrayList<>();
        if (paths != null) {
            for (String path : paths) {
                Bitmap b = decode(path);
                if (b != null) bitmaps.add(b);
            }
        }
        PosterView poster = getPosterView();
        poster.setPictures(bitmaps);
        RecyclerView rv = getPostStyleRv();
        rv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rv.setAdapter(new StyleAdapter(poster));
    }

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    public void onClickCallback(View v) {
    }

    /** Renders the poster at the first picture's width into a new file in the cache folder. */
    public Uri doSave() {
        PosterView poster = getPosterView();
        List<Bitmap> pictures = poster.getPictures();
        int width = pictures.isEmpty() ? Math.max(1, poster.getWidth()) : pictures.get(0).getWidth();
        Bitmap page = poster.render(width);
        File dir = new File(getCacheDir(), "poster");
        dir.mkdirs();
        File file = new File(dir, "poster_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream os = new FileOutputStream(file)) {
            page.compress(Bitmap.CompressFormat.JPEG, 95, os);
        } catch (IOException e) {
            return null;
        }
        return Uri.fromFile(file);
    }

    private static Bitmap decode(String path) {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        decode(path, o);
        o.inSampleSize = 1;
        while (Math.max(o.outWidth, o.outHeight) / o.inSampleSize > MAX_SIDE) o.inSampleSize *= 2;
        o.inJustDecodeBounds = false;
        return decode(path, o);
    }

    private static Bitmap decode(String path, BitmapFactory.Options o) {
        try (FileInputStream in = new FileInputStream(path)) {
            return BitmapFactory.decodeStream(in, null, o);
        } catch (IOException e) {
            return null;
        }
    }

    /** One numbered cell per cover style. */
    private static final class StyleAdapter extends RecyclerView.Adapter<StyleAdapter.Holder> {
        private final PosterView poster;

        StyleAdapter(PosterView poster) {
            this.poster = poster;
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView tv = new TextView(parent.getContext());
            int size = (int) (56 * parent.getResources().getDisplayMetrics().density);
            tv.setLayoutParams(new ViewGroup.MarginLayoutParams(size, size));
            tv.setGravity(Gravity.CENTER);
            return new Holder(tv);
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            TextView tv = (TextView) holder.itemView;
            tv.setText(String.valueOf(position + 1));
            tv.setBackgroundColor(position == poster.getStyle() ? 0xFF3D7BF7 : Color.LTGRAY);
            tv.setOnClickListener(v -> {
                poster.setStyle(position);
                notifyDataSetChanged();
            });
        }

        @Override
        public int getItemCount() {
            return PosterView.STYLE_COUNT;
        }

        static final class Holder extends RecyclerView.ViewHolder {
            Holder(View itemView) {
                super(itemView);
            }
        }
    }
}
