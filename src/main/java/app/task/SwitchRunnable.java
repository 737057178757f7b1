/*
 * Bundles many unrelated jobs into one Runnable: the state fixed at construction picks a branch in
 * run, and payload carries the object that branch casts and works on. The branches record network
 * availability, post crash JSON, flush identifier counters to a content provider, resume a file
 * copy, build and show a toast, and release ad objects. Others run a connection pool's
 * idle-eviction loop, send a ping frame, or refresh views. Each branch casts payload to its own
 * type, so a state paired with a payload of another type throws ClassCastException. Any state
 * other than 0 to 28 falls to the default branch, which expects a photo clipping activity.
 */
package app.task;

import app.dispatch.CallbackDispatcher;
import app.dispatch.DispatchFlag;

import bidding.BiddingNativeAd;

import connpool.IdleConnectionPool;
import connpool.PooledConnection;

import crashlog.CrashContext;

import crashupload.CrashUploader;

import download.DownloadJob;

import http2.FrameConnection;

import ksadapter.KsBannerLoader;
import ksadapter.KsDrawNativeAd;
import ksadapter.KsFeedLoader;
import ksadapter.KsFullVideoLoader;
import ksadapter.KsInterstitialLoader;
import ksadapter.KsNativeLoader;
import ksadapter.KsRewardVideoLoader;
import ksadapter.KsSplashLoader;

import kt.Checks;

import loader.StreamLoader;

import media.MediaTask;

import netio.Sockets;

import text.Strings;

import transfer.FileTransfer;

import ui.ViewRefresher;

import vivoid.IdDatabase;
import vivoid.IdStatistics;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.view.ViewCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ToastUtils.AbsToast;
import com.blankj.utilcode.util.ToastUtils.SystemToast;
import com.blankj.utilcode.util.ToastUtils.WindowManagerToast;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.PermissionUtils;
import com.bytedance.msdk.adapter.ks.base.utils.MediationApiLog;
import com.bytedance.sdk.component.utils.pl;
import com.hjq.bar.TitleBar;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valtaza.picselect.activity.BaseSelectActivity;
import com.warkiz.widget.IndicatorSeekBar;

import flc.ast.R;
import flc.ast.activity.photo.PhotoClipsActivity;
import flc.ast.activity.video.VideoBackPlayActivity;
import flc.ast.databinding.ActivityPhotoClipsBinding;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.ScreenRecStateListener;
import flc.ast.fragment.WallpaperFragment;
import flc.ast.fragment.WallpaperLoadMoreListener;

import java.io.IOException;
import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

public final class SwitchRunnable implements Runnable {
    /**
     * Target of the selected branch; it is null when the no-argument constructor is used.
     */
    public Object payload;
    /**
     * Branch selector read by run; it is final, so one instance always performs the same job.
     */
    public final int state;

    @Override
    public final void run() {
        // Every case ends in a return, so no branch falls through into the next one; case 22
        // returns only from inside its loop.
        switch (this.state) {
            case 0:
                Context context = ((Context) this.payload);
                try {
                    IdDatabase database = new IdDatabase();
                    database.context = context;
                    // Despite its name, this becomes true only when an active network exists and
                    // reports itself available. Every failure path leaves it false.
                    boolean empty = true;
                    try {
                        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                        if (cm != null) {
                            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
                            empty = networkInfo == null || !networkInfo.isAvailable() ? false : true;
                        } else {
                            empty = false;
                        }
                    } catch (Exception e) {
                        // Any exception from the connectivity query, such as a missing service, is
                        // treated as no network.
                        empty = false;
                    }
                    // Runs inside the outer try, so a Throwable from the database update is
                    // absorbed by the catch below instead of escaping run.
                    database.updateNetworkState(empty);
                } catch (Throwable th) {
                    Context appContext = CrashContext.appContext;
                } finally {
                    // In finally, so the crash handler's pending callbacks are posted whether the
                    // update succeeded or threw.
                    CallbackDispatcher.ofHandler(CrashUploader.getHandler()).postAll();
                }
                return;
            case 1:
                JSONObject crashJson = (JSONObject) this.payload;
                // Initialises the crash configuration before the JSON is posted.
                CrashContext.config.ensureInitialized();
                try {
                    // Marks the report so the collector can tell it was sent straight away. A
                    // JSONException here is only logged and the post still happens.
                    crashJson.put("upload_scene", "direct");
                } catch (JSONException e) {
                    pl.xj(e);
                }
                CrashUploader.post("https://apmplus.volces.com/apm/collect/crash", crashJson.toString(), true);
                return;
            case 2:
                // The flush runs only when the summed counters are above zero; with nothing
                // recorded, the branch returns without touching the provider.
                if (IdStatistics.oaidSuccess + IdStatistics.oaidFail + IdStatistics.oaidEmpty + IdStatistics.oaidError + (IdStatistics.vaidSuccess + IdStatistics.vaidFail + IdStatistics.vaidEmpty + IdStatistics.vaidError) + (IdStatistics.aaidSuccess + IdStatistics.aaidFail + IdStatistics.aaidEmpty + IdStatistics.aaidError) > 0) {
                    ContentValues[] valuesArray = new ContentValues[1];
                    ContentValues contentValues = new ContentValues();
                    valuesArray[0] = contentValues;
                    // Each identifier kind gets one column, built by buildValue from its four
                    // counters (success, fail, empty, error).
                    contentValues.put("oaid", IdStatistics.buildValue((IdStatistics) this.payload, IdStatistics.oaidSuccess, IdStatistics.oaidFail, IdStatistics.oaidEmpty, IdStatistics.oaidError));
                    valuesArray[0].put("vaid", IdStatistics.buildValue((IdStatistics) this.payload, IdStatistics.vaidSuccess, IdStatistics.vaidFail, IdStatistics.vaidEmpty, IdStatistics.vaidError));
                    valuesArray[0].put("aaid", IdStatistics.buildValue((IdStatistics) this.payload, IdStatistics.aaidSuccess, IdStatistics.aaidFail, IdStatistics.aaidEmpty, IdStatistics.aaidError));
                    Uri uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/STATISTICS_vivo");
                    if (uri != null) {
                        try {
                            // The bulk insert result is logged. Any exception from the resolver is
                            // logged as an error and does not stop the counter reset that follows.
                            Log.d("VMS_SDK_DB", "insert:" + IdStatistics.database.context.getContentResolver().bulkInsert(uri, valuesArray));
                        } catch (Exception e) {
                            Log.e("VMS_SDK_DB", "return insert is error");
                        }
                    }
                    // All twelve counters are zeroed after the insert attempt, even when it
                    // failed, so the next flush counts only new events.
                    IdStatistics.aaidFail = 0;
                    IdStatistics.aaidSuccess = 0;
                    IdStatistics.vaidFail = 0;
                    IdStatistics.vaidSuccess = 0;
                    IdStatistics.oaidFail = 0;
                    IdStatistics.oaidSuccess = 0;
                    IdStatistics.aaidError = 0;
                    IdStatistics.aaidEmpty = 0;
                    IdStatistics.vaidError = 0;
                    IdStatistics.vaidEmpty = 0;
                    IdStatistics.oaidError = 0;
                    IdStatistics.oaidEmpty = 0;
                    return;
                }
                return;
            // Clears the pending flag on the payload.
            case 3:
                ((DispatchFlag) this.payload).pending = false;
                return;
            case 4:
                FileTransfer transfer = ((FileTransfer) this.payload);
                // Total stays -1 if the source length was never read, and onTransferred in finally
                // is still called with it.
                long total = -1;
                long written = 0;
                try {
                    // Resumes from what the sink already holds. For example, a sink of 4096 bytes
                    // seeks the source to offset 4096, so only the rest is copied.
                    written = transfer.sink.size();
                    transfer.source.seek(written);
                    total = transfer.source.length();
                    // Copies in chunks of up to 8192 bytes; read returns the count actually
                    // filled, and only that many bytes are written.
                    byte[] buffer = new byte[8192];
                    while (true) {
                        int read = transfer.source.read(buffer);
                        if (read == -1) {
                            // Completes the sink only if not cancelled and every byte has arrived.
                            synchronized (transfer.lock) {
                                if (!(Thread.currentThread().isInterrupted() || transfer.cancelled)) {
                                    if (transfer.sink.size() == transfer.source.length()) {
                                        transfer.sink.finish();
                                    }
                                }
                            }
                            // Progress is reported as 100 at end of input even when the sink was
                            // not finished because of cancellation or a size mismatch.
                            transfer.progress = 100;
                            transfer.dispatchProgress(100);
                            return;
                        }
                        // The cancel check and the write share the lock, so a cancel taken under
                        // the same lock cannot land between them. Breaking out skips the
                        // completion step and goes straight to finally.
                        synchronized (transfer.lock) {
                            if (Thread.currentThread().isInterrupted() || transfer.cancelled) {
                                break;
                            }
                            transfer.sink.write(buffer, read);
                        }
                        // The running count feeds progress. For example, starting at 4096 and
                        // reading 8192 gives 12288.
                        written += (long) read;
                        transfer.onTransferred(written, total);
                    }
                } catch (Throwable th) {
                    // Errors are counted and logged rather than rethrown, so the worker thread
                    // survives a failed copy.
                    transfer.errorCount.incrementAndGet();
                    FileTransfer.logError(th);
                } finally {
                    // Runs on every exit path, including the return at end of input, so streams
                    // are closed and a final progress update is always sent.
                    transfer.close();
                    transfer.onTransferred(written, total);
                }
                return;
            case 5:
                ((ViewRefresher) this.payload).refresh();
                return;
            case 6:
                ((BaseSelectActivity) this.payload).dismissLoadingDialog();
                return;
            case 7:
                ToastUtils.cancel();
                ToastUtils defaultToast = ToastUtils.DEFAULT_MAKER;
                // Picks the toast implementation. When notifications are enabled and
                // PermissionUtils.isGrantedDrawOverlays() is false, SystemToast wraps the default.
                // Otherwise, below API 25 it uses WindowManagerToast(TYPE_TOAST); when
                // PermissionUtils.isGrantedDrawOverlays() is true it uses TYPE_APPLICATION_OVERLAY
                // on API 26 and up, else TYPE_PHONE; in the remaining case it uses
                // WindowManagerToast(defaultToast, 0).
                AbsToast toast = NotificationManagerCompat.from(Utils.getApp()).areNotificationsEnabled() && !PermissionUtils.isGrantedDrawOverlays() ? new SystemToast(defaultToast) : Build.VERSION.SDK_INT < 25 ? new WindowManagerToast(WindowManager.LayoutParams.TYPE_TOAST) : PermissionUtils.isGrantedDrawOverlays() ? Build.VERSION.SDK_INT >= 26 ? new WindowManagerToast(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY) : new WindowManagerToast(WindowManager.LayoutParams.TYPE_PHONE) : new WindowManagerToast(defaultToast, 0);
                // Kept only weakly, so this static reference does not stop the toast object from
                // being collected.
                ToastUtils.sWeakToast = new WeakReference<>(toast);
                Drawable[] icons = toast.mToastUtils.mIcons;
                CharSequence message = (CharSequence) this.payload;
                View customView = null;
                // A custom layout is inflated when an icon slot holds a drawable. Slots 0 to 3 map
                // to the title, info, success and error icon views below.
                if ("dark".equals(null) || "light".equals(null) || icons[0] != null || icons[1] != null || icons[2] != null || icons[3] != null) {
                    customView = ((LayoutInflater) Utils.getApp().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_view, (ViewGroup) null);
                    TextView textView = (TextView) customView.findViewById(android.R.id.message);
                    if ("dark".equals(null)) {
                        ((GradientDrawable) customView.getBackground().mutate()).setColor(Color.parseColor("#BB000000"));
                        textView.setTextColor(Color.WHITE);
                    }
                    textView.setText(message);
                    Drawable titleIcon = icons[0];
                    if (titleIcon != null) {
                        View titleIconView = customView.findViewById(R.id.iconTitle);
                        ViewCompat.setBackground(titleIconView, titleIcon);
                        titleIconView.setVisibility(View.VISIBLE);
                    }
                    Drawable infoIcon = icons[1];
                    if (infoIcon != null) {
                        View infoIconView = customView.findViewById(R.id.iconInfo);
                        ViewCompat.setBackground(infoIconView, infoIcon);
                        infoIconView.setVisibility(View.VISIBLE);
                    }
                    Drawable successIcon = icons[2];
                    if (successIcon != null) {
                        View successIconView = customView.findViewById(R.id.iconSuccess);
                        ViewCompat.setBackground(successIconView, successIcon);
                        successIconView.setVisibility(View.VISIBLE);
                    }
                    Drawable errorIcon = icons[3];
                    if (errorIcon != null) {
                        View errorIconView = customView.findViewById(R.id.iconError);
                        ViewCompat.setBackground(errorIconView, errorIcon);
                        errorIconView.setVisibility(View.VISIBLE);
                    }
                }
                // Both paths leave toast.mToastView pointing at the view whose message text was set
                // before toast.applyText() and toast.show() run.
                if (customView != null) {
                    toast.mToastView = customView;
                    toast.mToast.setView(customView);
                    toast.applyText();
                } else {
                    View view = toast.mToast.getView();
                    toast.mToastView = view;
                    // When the current view has no standard message TextView, the custom layout is
                    // inflated as a fallback, so the setText below has a target.
                    if (view == null || view.findViewById(android.R.id.message) == null) {
                        View inflatedView = ((LayoutInflater) Utils.getApp().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_view, (ViewGroup) null);
                        toast.mToastView = inflatedView;
                        toast.mToast.setView(inflatedView);
                    }
                    ((TextView) toast.mToastView.findViewById(android.R.id.message)).setText(message);
                    toast.applyText();
                }
                toast.show();
                return;
            case 8:
                ((WindowManagerToast) this.payload).cancel();
                return;
            case 9:
                ((WindowManagerToast) this.payload).cancel();
                return;
            case 10:
                KsDrawNativeAd drawNativeAd = (KsDrawNativeAd) this.payload;
                // Without a loaded ad there is nothing to render. If the context was collected the
                // branch also stops, because getDrawView needs a live context.
                if (drawNativeAd.drawAd != null) {
                    Context drawContext = (Context) drawNativeAd.contextRef.get();
                    if (drawContext == null) {
                        return;
                    }
                    drawNativeAd.drawView = drawNativeAd.drawAd.getDrawView(drawContext);
                    // Reports success using the container's current size, which is 0 by 0 if the
                    // container has not been laid out yet.
                    drawNativeAd.notifyRenderSuccess(drawNativeAd.container.getWidth(), drawNativeAd.container.getHeight());
                    return;
                }
                return;
            case 11:
                ((KsBannerLoader) this.payload).release();
                return;
            case 12:
                ((KsFeedLoader) this.payload).release();
                return;
            case 13:
                KsNativeLoader nativeLoader = (KsNativeLoader) this.payload;
                KsNativeAd ksNativeAd = nativeLoader.nativeAd;
                // Detaches the listener before dropping the reference, so no callbacks reach this
                // loader afterwards. Branches 14, 16 and 17 follow the same pattern.
                if (ksNativeAd != null) {
                    ksNativeAd.setVideoPlayListener(null);
                    nativeLoader.nativeAd = null;
                    return;
                }
                return;
            case 14:
                KsFullVideoLoader fullVideoLoader = (KsFullVideoLoader) this.payload;
                MediationApiLog.i("TMe", "ks_KsFullVideoLoader onDestroy");
                KsFullScreenVideoAd ksFullScreenVideoAd = fullVideoLoader.fullScreenVideoAd;
                if (ksFullScreenVideoAd != null) {
                    ksFullScreenVideoAd.setFullScreenVideoAdInteractionListener(null);
                    fullVideoLoader.fullScreenVideoAd = null;
                    return;
                }
                return;
            case 15:
                ((KsSplashLoader) this.payload).release();
                return;
            case 16:
                KsInterstitialLoader interstitialLoader = (KsInterstitialLoader) this.payload;
                KsInterstitialAd ksInterstitialAd = interstitialLoader.interstitialAd;
                if (ksInterstitialAd != null) {
                    ksInterstitialAd.setAdInteractionListener(null);
                    interstitialLoader.interstitialAd = null;
                    return;
                }
                return;
            case 17:
                KsRewardVideoLoader rewardVideoLoader = (KsRewardVideoLoader) this.payload;
                KsRewardVideoAd ksRewardVideoAd = rewardVideoLoader.rewardVideoAd;
                if (ksRewardVideoAd != null) {
                    ksRewardVideoAd.setRewardAdInteractionListener(null);
                    rewardVideoLoader.rewardVideoAd = null;
                    return;
                }
                return;
            case 18:
                TitleBar titleBar = ((TitleBar) this.payload);
                // Registers the title bar as its own layout-change listener.
                titleBar.addOnLayoutChangeListener(titleBar);
                return;
            case 19:
                CallbackDispatcher dispatcher = ((CallbackDispatcher) this.payload);
                // Shows the permission message from the target activity's resources and then
                // closes its dialog.
                ToastUtils.showShort(((VideoBackPlayActivity) dispatcher.target).getString(R.string.permission_loc_msg));
                ((VideoBackPlayActivity) dispatcher.target).dismissDialog();
                return;
            case 20:
                HomeFragment.onScreenRecStateChanged(((ScreenRecStateListener) this.payload).homeFragment);
                return;
            case 21:
                ((DownloadJob) this.payload).listener.taskStart((DownloadJob) this.payload);
                return;
            case 22:
                // Evicts the longest idle connection, or waits until the next one may expire.
                while (true) {
                    // Each pass scans the pool once under its lock. It then either evicts one
                    // connection, stops the loop, or waits before scanning again.
                    IdleConnectionPool pool = (IdleConnectionPool) this.payload;
                    long now = System.nanoTime();
                    long waitNanos;
                    PooledConnection longestIdle;
                    boolean evict = false;
                    synchronized (pool) {
                        // Starts at the lowest long value, so the first idle connection always
                        // becomes the candidate.
                        long longestIdleDuration = Long.MIN_VALUE;
                        longestIdle = null;
                        int idleCount = 0;
                        int inUseCount = 0;
                        for (PooledConnection connection : pool.connections) {
                            Checks.checkExpressionNotNull(connection, "connection");
                            // A connection with live allocations counts as in use and is never
                            // chosen for eviction.
                            if (pool.pruneAndGetAllocationCount(connection, now) > 0) {
                                inUseCount++;
                                continue;
                            }
                            idleCount++;
                            long idleDuration = now - connection.idleAtNanos;
                            if (idleDuration > longestIdleDuration) {
                                longestIdle = connection;
                                longestIdleDuration = idleDuration;
                            }
                        }
                        // By default, wait a full keep-alive period before scanning again.
                        waitNanos = pool.keepAliveNanos;
                        // Nothing is evicted while the longest idle time is under keep-alive and
                        // idle connections do not exceed the maximum. For example, with keep-alive
                        // of 300 s, an idle time of 120 s and one idle connection, the wait
                        // becomes 180 s.
                        if (longestIdleDuration < waitNanos && idleCount <= pool.maxIdleConnections) {
                            if (idleCount > 0) {
                                waitNanos -= longestIdleDuration;
                            } else if (inUseCount == 0) {
                                pool.cleanupRunning = false;
                                waitNanos = -1L;
                            }
                        } else {
                            // Removal happens under the lock; the socket is closed after the lock
                            // is released so the pool is not blocked on I/O.
                            pool.connections.remove(longestIdle);
                            evict = true;
                        }
                    }
                    if (evict) {
                        if (longestIdle == null) {
                            Checks.throwNpe();
                            throw null;
                        }
                        Sockets.closeQuietly(longestIdle.socket());
                        // After an eviction the loop rescans at once, because more connections may
                        // already be due.
                        waitNanos = 0L;
                    }
                    if (waitNanos != -1L) {
                        try {
                            IdleConnectionPool waitPool = (IdleConnectionPool) this.payload;
                            Checks.checkParameterNotNull(waitPool, "$this$lockAndWaitNanos");
                            // Splits the wait for Object.wait. For example, 2,500,000 ns gives 2
                            // ms plus 500,000 ns.
                            long millis = waitNanos / 1000000L;
                            synchronized (waitPool) {
                                int nanos = (int) (waitNanos - 1000000L * millis);
                                // A zero wait skips Object.wait, because wait(0, 0) would block
                                // until notified instead of returning.
                                if (millis > 0L || nanos > 0) {
                                    waitPool.wait(millis, nanos);
                                }
                            }
                        } catch (InterruptedException e) {
                            ((IdleConnectionPool) this.payload).evictAll();
                        }
                    } else {
                        // Only the -1 sentinel ends cleanup; every other outcome loops again.
                        return;
                    }
                }
            case 23:
                ((MediaTask) this.payload).execute();
                return;
            case 24:
                StreamLoader streamLoader = (StreamLoader) this.payload;
                try {
                    streamLoader.load();
                    return;
                } catch (IOException e) {
                    // The IOException is stored on the loader instead of being rethrown, so run
                    // returns normally after a failed load.
                    streamLoader.lastError = e;
                    int requestId = streamLoader.request.id;
                    e.toString();
                    return;
                }
            case 25:
                StringBuilder builder = new StringBuilder("OkHttp ");
                FrameConnection frameConnection = (FrameConnection) this.payload;
                // The thread is renamed only for the duration of the ping, and finally restores
                // the old name even if writePing throws.
                String pingName = Strings.concat(builder, frameConnection.connectionName, " ping");
                Thread thread = Thread.currentThread();
                Checks.checkExpressionNotNull(thread, "currentThread");
                String name = thread.getName();
                thread.setName(pingName);
                try {
                    frameConnection.writePing(0, 0, false);
                    return;
                } finally {
                    thread.setName(name);
                }
            case 26:
                BiddingNativeAd biddingAd = (BiddingNativeAd) this.payload;
                // The CPM is cast to int, which drops any fraction; for example, 12.9 becomes 12.
                biddingAd.ad.sendWinNotification((int) biddingAd.getCpm());
                return;
            case 27:
                ((IndicatorSeekBar) this.payload).requestLayout();
                return;
            case 28:
                SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) this.payload;
                // With a listener present, load-more moves the fragment to the next page and
                // reloads without resetting its data.
                WallpaperLoadMoreListener loadMoreListener = smartRefreshLayout.mLoadMoreListener;
                if (loadMoreListener != null) {
                    WallpaperFragment wallpaperFragment = (WallpaperFragment) loadMoreListener.fragment;
                    WallpaperFragment.setPage(wallpaperFragment, WallpaperFragment.getPage(wallpaperFragment) + 1);
                    WallpaperFragment.reloadWallpaperData(wallpaperFragment, false);
                    return;
                } else {
                    // Without a listener, load-more is finished after 2000 ms.
                    smartRefreshLayout.finishLoadMore(2000, true, false);
                    return;
                }
            default:
                // Covers every state not matched above. It aligns the crop rectangle with the
                // bitmap's current on-screen bounds.
                PhotoClipsActivity photoClipsActivity = (PhotoClipsActivity) this.payload;
                ((ActivityPhotoClipsBinding) photoClipsActivity.mDataBinding).cropImageView.setCropRect(((ActivityPhotoClipsBinding) photoClipsActivity.mDataBinding).imageViewTouch.getBitmapRect());
                return;
        }
    }

    /**
     * Selects state 0 and leaves payload null.
     */
    public SwitchRunnable() {
        this.state = 0;
    }

    /**
     * Selects state 7, the toast branch, with the text to show. The read of
     * ToastUtils.DEFAULT_MAKER has no effect on this object.
     */
    public SwitchRunnable(CharSequence charSequence) {
        this.state = 7;
        ToastUtils defaultToast = ToastUtils.DEFAULT_MAKER;
        this.payload = charSequence;
    }

    /**
     * General form: the caller must pass a payload of the type that the chosen state casts to.
     */
    public SwitchRunnable(Object payload, int state) {
        this.state = state;
        this.payload = payload;
    }
}
