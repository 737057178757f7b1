/*
 * Sets the downloaded wallpaper: doBackground opens the picture at the Uri and hands it to the
 * system WallpaperManager, emitting whether that worked. accept closes the saving dialog of the
 * detail screen (the target of the PreviewDeleteCallback, kind 3) and toasts the outcome.
 */
package task;

import android.app.WallpaperManager;
import android.net.Uri;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;
import flc.ast.activity.PreviewDeleteCallback;
import flc.ast.activity.WallpaperDetailActivity;
import flc.ast.activity.WallpaperDownloadCallback;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.InputStream;

import stark.common.basic.utils.RxUtil;

public final class UriTask implements RxUtil.Callback<Boolean> {
    public final Uri uri;
    public final PreviewDeleteCallback callback;

    public UriTask(Uri uri, PreviewDeleteCallback callback) {
        this.uri = uri;
        this.callback = callback;
    }

    private WallpaperDetailActivity activity() {
        return ((WallpaperDownloadCallback) callback.target).activity;
    }

    @Override
    public void doBackground(ObservableEmitter<Boolean> emitter) {
        boolean ok;
        try (InputStream in = activity().getContentResolver().openInputStream(uri)) {
            WallpaperManager.getInstance(activity()).setStream(in);
            ok = true;
        } catch (Exception e) {
            ok = false;
        }
        emitter.onNext(ok);
        emitter.onComplete();
    }

    @Override
    public void accept(Boolean ok) {
        activity().dismissDialog();
        ToastUtils.showShort(ok ? R.string.wallpaper_set_success : R.string.wallpaper_set_fail);
    }
}
