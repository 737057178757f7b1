/*
 * Each instance picks its behaviour from an integer kind and acts on an untyped target object,
 * which is cast at each use to the type that kind expects. Most constructors set target from an
 * argument, while CallbackDispatcher(int) creates a default target for each kind, and the
 * three-argument constructor runs the kind 5 setup before storing header values through putValue.
 * Progress, success and failure callbacks are routed by kind to video merge, reverse playback or
 * audio extraction screens. Other callbacks forward screen capture permission and result events,
 * resolve DASH time offsets, parse manifests, read a device id, post queued handler tasks and
 * report a pay switch. A kind paired with a target of the wrong type fails with a
 * ClassCastException at the first cast.
 */
package app.dispatch;

import dash.MediaHolder;

import text.Normalizer;

import selection.TagResourceCallback;

import media.PrepareRequest;
import media.ErrorFactory;

import upstream.LoadErrorAction;
import upstream.LoadErrorActions;
import upstream.Loadable;
import upstream.PreparedListener;
import upstream.ClickListener;
import upstream.DataSource;

import util.BuildInfo;
import util.Logger;

import collect.MultiMap;
import collect.Validator;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import app.media.MultiTypeHolder;
import app.task.SwitchRunnable;

import callback.ChildTagCallback;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.PermissionUtils.SimpleCallback;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.valtaza.imgedit.ImgEditActivity;
import com.valtaza.jigsaw.pinct.PinChangTuActivity;
import com.valtaza.picselect.activity.PictureSelectActivity;
import com.valtaza.picselect.entity.SelectMediaEntity;
import com.valtaza.picselect.fragment.SelectAllFragment;
import com.valtaza.picselect.fragment.SelectVideoFragment;
import com.valtaza.screenshot.ScreenShotListener;
import com.valtaza.ve.audio.AudioPlayerActivity;
import com.valtaza.ve.audio.VideoExtractAudioActivity;

import audio.AudioListener;

import data.DataListener;

import action.ActionListener;

import task.TaskCallback;

import result.ResultCallback;

import drm.DrmOptions;

import flc.ast.R;
import flc.ast.activity.video.VideoBackPlayActivity;
import flc.ast.activity.video.VideoMergerActivity;
import flc.ast.databinding.FragmentHomeBinding;
import flc.ast.dialog.CountDownDialog;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.HomeSaveCallback;
import flc.ast.service.ScreenShotRetService;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

import stark.common.apis.stk.AppSwitchApi;
import stark.common.apis.stk.bean.AppSwitchBean;
import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.core.splash.ADBaseSplashActivity;

/**
 * Shared callback whose behaviour is selected by {@link #kind}; {@link #target} holds the object it acts on.
 */
public final class CallbackDispatcher implements OnItemClickListener, DataListener, PreparedListener, ActionListener, IReqRetCallback,
        ClickListener, TaskCallback, AudioListener, ResultCallback, ScreenShotListener, SimpleCallback {

    /**
     * Shared static slot; volatile makes a write from one thread visible to reads on other threads
     * without locking.
     */
    public static volatile CallbackDispatcher instance;

    /**
     * Read by the switch in each multi-purpose callback; any kind without its own case falls to
     * that switch's default branch.
     */
    public int kind;
    /**
     * Its runtime type depends on kind: an activity, fragment, service, list, parser factory,
     * preferences or header holder.
     */
    public Object target;

    /**
     * initTarget is ignored, so target stays null until a caller such as ofHandler assigns it.
     */
    public CallbackDispatcher(int kind, boolean initTarget) {
        this.kind = kind;
    }

    // Never returns: always ends by throwing.
    public static com.google.android.exoplayer2.drm.DrmSessionManager buildDrmManager(DrmOptions drmOptions) {
        new MultiTypeHolder(9, (byte) 0);
        drmOptions.getClass();
        new HashMap<>();
        throw null;
    }

    private void onViewTap(View view) {
    }

    private void onViewHold(View view) {
    }

    /**
     * Builds a kind 10 dispatcher whose target list holds one PostedTask bound to the given
     * handler; postAll later posts every task in that list. The capacity of 3 only sizes the list
     * at first.
     */
    public static CallbackDispatcher ofHandler(Handler handler) {
        CallbackDispatcher dispatcher = new CallbackDispatcher(10, false);
        ArrayList list = new ArrayList(3);
        dispatcher.target = list;

        posting.PostedTask task = new posting.PostedTask();
        task.handler = handler;

        list.add(task);
        return dispatcher;
    }

    @Override
    public void onConfirm() {
        // Target must be the ScreenShotRetService that owns this listener; the service itself is
        // handed to toggleCapture.
        ScreenShotRetService.toggleCapture((ScreenShotRetService) target);
    }

    @Override
    public void onCancel() {
        ((ScreenShotRetService) target).stopSelf();
    }

    /**
     * On refusal the home toggle is cleared and nothing is started; on approval the toggle is
     * marked selected and ScreenShotRetService is started with the result code and data intent as
     * the "code" and "data" extras.
     */
    @Override
    public void onActivityResult(boolean result, Integer code, Intent data) {
        HomeFragment fragment = (HomeFragment) target;
        if (!result) {
            ((FragmentHomeBinding) fragment.mDataBinding).ivToggle.setSelected(false);
            return;
        }

        ((FragmentHomeBinding) fragment.mDataBinding).ivToggle.setSelected(true);

        // Unboxing means a null code throws NullPointerException here, before any service is
        // started.
        int intValue = code.intValue();
        String tag = ScreenShotRetService.TAG;

        Context context = Utils.getApp();
        Intent ssrsIntent = new Intent(context, ScreenShotRetService.class);
        ssrsIntent.putExtra("code", intValue);
        ssrsIntent.putExtra("data", data);
        context.startService(ssrsIntent);
    }

    @Override
    public void onMessage(int position, Object obj) {
        // Kind 19 previews from the all-media picker in mode 0; every other kind previews from the
        // video picker in mode 1, with the position passed in both.
        switch (kind) {
            case 19:
                SelectMediaEntity selectMediaEntity = (SelectMediaEntity) obj;
                ((PictureSelectActivity) ((SelectAllFragment) target).getActivity()).goPreview(0, position);
                break;
            default:
                SelectMediaEntity selectMediaEntity2 = (SelectMediaEntity) obj;
                ((PictureSelectActivity) ((SelectVideoFragment) target).getActivity()).goPreview(1, position);
                break;
        }
    }

    @Override
    public void onDenied() {
        switch (kind) {
            case 28:
                ToastUtils.showShort(R.string.error_permission);
                break;
            default:
                ToastUtils.showShort(R.string.error_permission);
                break;
        }
    }

    @Override
    public void onFailure() {
        // Kind 24 reports to the audio extraction screen held in the callback's value, kind 25 to
        // the reverse playback screen, and any other kind to the video merger screen.
        switch (kind) {
            case 24:
                ChildTagCallback dispatch = (ChildTagCallback) target;
                ((VideoExtractAudioActivity) dispatch.value).dismissDialog();
                Throwable cause = null;
                // With cause fixed to null, TextUtils.isEmpty(null) is true, so msg is always the
                // activity's error string.
                String msg = TextUtils.isEmpty(cause != null ? cause.getMessage() : null)
                        ? ((VideoExtractAudioActivity) dispatch.value).getString(R.string.error) : null;
                ToastUtils.showShort(msg);
                break;
            case 25:
                ((VideoBackPlayActivity) target).runOnUiThread(new SwitchRunnable(this, 19));
                break;
            default:
                VideoMergerActivity activity = (VideoMergerActivity) target;
                // The merger receives a null first argument and the merge-failed text.
                activity.onEditFailure(null, activity.getString(R.string.tip_ve_video_merge_failed));
                break;
        }
    }

    @Override
    public void onGranted() {
        // Kind 28 starts a screen capture and any other kind starts recording, both on the
        // fragment held by the HomeSaveCallback target.
        switch (kind) {
            case 28:
                HomeFragment.startCapture(((HomeSaveCallback) target).fragment);
                break;
            default:
                HomeFragment.startRecord(((HomeSaveCallback) target).fragment);
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        CountDownDialog dialog = (CountDownDialog) target;
        // Records the tapped position as the selected index; notifyDataSetChanged then rebinds all
        // rows so the selection change is shown.
        CountDownDialog.getCountDownAdapter(dialog).selectedPosition = position;
        CountDownDialog.getCountDownAdapter(dialog).notifyDataSetChanged();
    }

    @Override
    public void onLeftClick(View view) {
        // Kind 11 targets the image editor and any other kind targets the jigsaw screen; both back
        // out of the screen.
        switch (kind) {
            case 11:
                ((ImgEditActivity) target).onBackPressed();
                break;
            default:
                ((PinChangTuActivity) target).onBackPressed();
                break;
        }
    }

    @Override
    public void onProgress(int progress) {
        // Kinds 24 and 25 show a progress dialog with progress formatted as a percent; any other
        // kind passes the raw value to the merger screen.
        switch (kind) {
            case 24:
                VideoExtractAudioActivity activity = (VideoExtractAudioActivity) ((ChildTagCallback) target).value;
                activity.showDialog(activity.getString(R.string.tip_ve_progress,
                        format.PercentFormat.format(progress, "%")));
                break;
            case 25:
                Object[] args = new Object[]{format.PercentFormat.format(progress, "%")};
                VideoBackPlayActivity activity1 = (VideoBackPlayActivity) target;
                activity1.showDialog(activity1.getString(R.string.tip_ve_progress, args));
                break;
            default:
                ((VideoMergerActivity) target).onEditProgress(progress);
                break;
        }
    }

    @Override
    public void onRightClick(View view) {
        // Same kind split as onLeftClick, but each screen saves its current work.
        switch (kind) {
            case 11:
                ((ImgEditActivity) target).save();
                break;
            default:
                ((PinChangTuActivity) target).save();
                break;
        }
    }

    @Override
    public void onSuccess(String path) {
        switch (kind) {
            // When the extraction screen was opened for a result, the player is opened for a
            // result with request code 1 and the screen stays; otherwise the player opens and the
            // extraction screen finishes.
            case 24:
                ChildTagCallback dispatch = (ChildTagCallback) target;
                if (((VideoExtractAudioActivity) dispatch.value).hasReqRet) {
                    AudioPlayerActivity.startForRet((VideoExtractAudioActivity) dispatch.value, path, 1);
                } else {
                    AudioPlayerActivity.start((VideoExtractAudioActivity) dispatch.value, path);
                    ((VideoExtractAudioActivity) dispatch.value).finish();
                }
                break;
            // The dialog is dismissed and the reversed path recorded on the activity before the
            // player is set up with that path and started.
            case 25:
                VideoBackPlayActivity activity = (VideoBackPlayActivity) target;
                activity.dismissDialog();

                VideoBackPlayActivity.markUpended(activity);
                VideoBackPlayActivity.setUpendPath(activity, path);

                VideoBackPlayActivity.getVideoPlayer(activity).setUp(path, true, "");
                VideoBackPlayActivity.getVideoPlayer(activity).startPlayLogic();
                break;
            default:
                ((VideoMergerActivity) target).onEditSuccess(path);
                break;
        }
    }

    @Override
    public void onTitleClick(View view) {
        // Takes no action for any kind.
    }

    /**
     * Each entry is split at its first colon plus at most one whitespace character; the limit of 2
     * keeps later colons in the value, so "Session: 12:34" stores "12:34" under "Session". Entries
     * with no colon are skipped.
     */
    public void parseHeaders(List list) {
        for (int i = 0; i < list.size(); i++) {
            String nameValue = (String) list.get(i);
            int version = BuildInfo.version;
            String[] nameValueTokens = nameValue.split(":\\s?", 2);
            if (nameValueTokens.length == 2) {
                putValue(nameValueTokens[0], nameValueTokens[1]);
            }
        }
    }

    /**
     * A true value selects id on the target; a false value only dereferences the target, so a null
     * target throws NullPointerException either way.
     */
    public void applyOption(int id, boolean value) {
        TagResourceCallback resourceCallback = (TagResourceCallback) target;

        if (value) {
            resourceCallback.select(id);
            return;
        }
        resourceCallback.getClass();
    }

    @Override
    public void onLoadCompleted(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs) {
        dash.ResolverTask resolverTask = (dash.ResolverTask) target;
        boolean ready;

        // Logger.ready is read under Logger.LOCK so the value matches what other holders of that
        // lock wrote.
        synchronized (Logger.LOCK) {
            ready = Logger.ready;
        }

        // When the logger is not ready, the offset counts as failed: a warning is logged with an
        // IOException wrapping a ConcurrentModificationException, the holder is flagged failed,
        // and the resolver task does not run.
        if (!ready) {
            Exception cause = new ConcurrentModificationException();
            IOException ioException = new IOException(cause);

            MediaHolder holder = resolverTask.holder;
            holder.getClass();

            String message = "Failed to resolve time offset.";
            Logger.warn("DashMediaSource", message, ioException);

            holder.setFailed(true);
            return;
        }
        resolverTask.run();
    }

    @Override
    public void onLoadCancelled(Loadable loadable, long elapsedMs, long loadDurationMs, boolean released) {
    }

    /**
     * Any load error, whatever errorCount is, logs the same warning with the real error, flags the
     * holder failed and returns the default action.
     */
    @Override
    public LoadErrorAction onLoadError(Loadable loadable, long elapsedMs, long loadDurationMs, IOException error, int errorCount) {
        dash.ResolverTask task = (dash.ResolverTask) target;

        MediaHolder holder = task.holder;
        holder.getClass();

        String message = "Failed to resolve time offset.";
        Logger.warn("DashMediaSource", message, error);

        holder.setFailed(true);
        return LoadErrorActions.DEFAULT;
    }

    /**
     * Dereferences the request's source so a null source throws, then always reports DONE.
     */
    public prepare.PrepareResult onPrepared(PrepareRequest prepareRequest) {
        prepareRequest.source.getClass();
        prepareRequest.source.getClass();
        return prepare.PrepareResult.DONE;
    }

    @Override
    public Object parseManifest(Uri uri, DataSource dataSource) throws IOException {
        try {
            // Target is the XmlPullParserFactory made by the kind 9 constructor; a null encoding
            // lets the parser detect it from the input.
            XmlPullParser parser = ((XmlPullParserFactory) target).newPullParser();
            parser.setInput(dataSource, null);
            return (manifest.Manifest) new manifest.ManifestParser(uri.toString()).parse(parser);
        } catch (XmlPullParserException e) {
            // Only XML parse errors are converted here; IOExceptions from reading the source
            // propagate unchanged.
            throw ErrorFactory.create(null, e);
        }
    }

    public void goToMain() {
        ((ADBaseSplashActivity) target).goToMainActivity();
    }

    /**
     * An empty id or "0" from the provider counts as absent, and the stored "device_id" preference
     * is used, defaulting to "0"; so a provider value of "0" with no stored id still returns "0".
     */
    public String getDeviceId() {
        String deviceId = ((app.DeviceIdProvider) app.AppGlobals.Holder.instance).getDeviceIdValue();
        if (!TextUtils.isEmpty(deviceId) && !"0".equals(deviceId)) {
            return deviceId;
        }

        SharedPreferences sharedPreferences = (SharedPreferences) target;
        return sharedPreferences.getString("device_id", "0");
    }

    public void postAll() {
        ArrayList list = (ArrayList) target;
        list.size();

        Context context = app.AppGlobals.context;

        // Size is read once, so tasks appended to the list while posting are not posted in this
        // pass. Each task goes to its own handler.
        int size = list.size();
        for (int i = 0; i < size; i++) {
            posting.PostedTask task = (posting.PostedTask) list.get(i);
            try {
                task.getClass();
                task.handler.post(task);
            } catch (Throwable t) {
                // a task that cannot be posted is skipped
            }
        }
    }

    /**
     * A fresh response is stored under the switch key and decides the result; without one, the
     * string stored under the same key is read back as an AppSwitchBean. A value of 0 means off
     * and any other value on, so value 1 yields TRUE.
     */
    @Override
    public void onResult(boolean success, String message, Object result) {
        AppSwitchBean appSwitchBean = (AppSwitchBean) result;

        String key = AppSwitchApi.a("getPaySwitch");
        // Switch counts as on when neither a response nor a cached value is available.
        boolean enabled = true;

        if (appSwitchBean != null) {
            SPStaticUtils.put(key, GsonUtils.toJson(appSwitchBean));
            enabled = appSwitchBean.value != 0;
        } else {
            String cachedJson = SPStaticUtils.getString(key);
            if (!TextUtils.isEmpty(cachedJson)) {
                AppSwitchBean cachedBean = (AppSwitchBean) GsonUtils.fromJson(cachedJson, AppSwitchBean.class);
                enabled = cachedBean.value != 0;
            }
        }

        // success and message pass through unchanged; only the result is replaced by the Boolean,
        // and nothing is delivered when no callback was supplied.
        IReqRetCallback callback = (IReqRetCallback) target;
        if (callback != null) {
            callback.onResult(success, message, Boolean.valueOf(enabled));
        }
    }

    /**
     * PrintWriter.println writes the object's string form followed by a line separator.
     */
    public void writeObject(Serializable obj) {
        ((PrintWriter) target).println(obj);
    }

    /**
     * Kind 0 with a holder wrapping the given context.
     */
    public CallbackDispatcher(Context context) {
        this.kind = 0;
        target = new ContextHolder(context);
    }

    /**
     * Creates the default target each kind needs; kind 9 rethrows a failed factory creation as a
     * RuntimeException, and every kind without a case, such as 10 or 11, gets config.Config(5,
     * 1.0f, false).
     */
    public CallbackDispatcher(int kind) {
        this.kind = kind;
        switch (kind) {
            case 5:
                target = new ChildTagCallback(19);
                return;
            case 9:
                try {
                    target = XmlPullParserFactory.newInstance();
                    return;
                } catch (XmlPullParserException e) {
                    throw new RuntimeException("Couldn't create XmlPullParserFactory instance", e);
                }
            case 14:
                target = new TagResourceCallback();
                return;
            case 15:
                target = new CopyOnWriteArrayList();
                return;
            case 18:
                target = new Object();
                return;
            default:
                target = new config.Config(5, 1.0f, false);
                return;
        }
    }

    public CallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * CSeq is stored as the decimal form of cSeq, and Session is added only when session is
     * non-null.
     */
    public CallbackDispatcher(String userAgent, String session, int cSeq) {
        this(5);
        putValue("User-Agent", userAgent);
        putValue("CSeq", String.valueOf(cSeq));
        if (session != null) {
            putValue("Session", session);
        }
    }

    /**
     * The name is trimmed and normalized and the value trimmed, then checked by Validator.check
     * before storing. Values are appended to a list per name, created on first use, so repeated
     * names keep every value in insertion order; putValue(" CSeq ", " 2 ") stores "2" under the
     * normalized form of "CSeq".
     */
    public void putValue(String name, String value) {
        String lowerCase = Normalizer.normalize(name.trim());
        String trim = value.trim();

        ChildTagCallback callback = (ChildTagCallback) target;
        callback.getClass();

        Validator.check(lowerCase, trim);

        MultiMap multiMap = (MultiMap) callback.value;
        Collection collection = (Collection) multiMap.get(lowerCase);

        if (collection == null) {
            collection = new ArrayList();
            multiMap.put(lowerCase, collection);
        }

        collection.add(trim);
    }
}
