/*
 * Entry point for the screenshot and screen-recording features. start stores the chosen
 * CustomConfig and ResultCallback in static fields that ScreenShotService reads later. Depending
 * on PermissionUtils.isGrantedDrawOverlays(), it then hands the StartCallback straight to TransitionActivity, shows a prompt dialog
 * on the top activity, or passes a ScreenRecCallback to PermissionUtils.requestDrawOverlays. When a result arrives, onStartResult
 * launches ScreenShotService with the result code and data. The screenRec methods route RecCommand
 * values to a ScreenRecordService subclass, asking for RECORD_AUDIO before the first recording
 * while RecordState holds no projection.
 */
package com.valtaza.screenshot;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.DrawableRes;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.PermissionUtils;
import com.valtaza.screenshot.activity.BaseShowRetActivity;
import com.valtaza.screenshot.activity.DefShowRetActivity;
import com.valtaza.screenshot.activity.TransitionActivity;

import starters.DefaultStarter;
import toggles.FloatToggleCallback;

import stark.common.basic.base.GeneralEvtDialog;
import stark.common.basic.utils.ResUtil;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * 截屏入口类
 *
 */
@Keep
public class ScreenShotEntry {

    /**
     * Set on every three-argument start call, null included, and cleared by
     * ScreenShotService.onDestroy.
     */
    public static ResultCallback sRetCallback;
    /**
     * Replaced on every start; ScreenShotService.onCreate reads it and falls back to sDefConfig
     * while it is null.
     */
    public static CustomConfig sConfig;
    public static Class<? extends Activity> sNotifyEnterActivityClass;
    /**
     * Shared default used by the no-argument start and whenever a null config is passed; mutating
     * it changes those defaults for every later start.
     */
    public static CustomConfig sDefConfig = new CustomConfig();

    static
    {
        // Reapplies the default result activity and both icons to the shared default; uiStyle
        // keeps the STYLE_1 set by the constructor.
        CustomConfig.resetShowRetActivity(sDefConfig);
        CustomConfig.resetStartIcon(sDefConfig);
        CustomConfig.resetStopIcon(sDefConfig);
    }

    /**
     * 自定义配置
     */
    @Keep
    public static class CustomConfig {

        // 用来显示预览和结果的界面，默认实现为 DefShowRetActivity
        private Class<? extends BaseShowRetActivity> showRetActivity;

        // 开始和停止截图的按钮的图标资源 id
        @DrawableRes
        private int startIcon;
        @DrawableRes
        private int stopIcon;

        // 界面风格
        private UiStyle uiStyle;

        /**
         * Every setter returns this, so calls can be chained from these defaults.
         */
        public CustomConfig() {
            this.showRetActivity = DefShowRetActivity.class;
            this.startIcon = R.drawable.sst_ic_screenshot;
            this.stopIcon = R.drawable.sst_ic_screenshot_stop;
            this.uiStyle = UiStyle.STYLE_1;
        }

        public CustomConfig showRetActivity(Class<? extends BaseShowRetActivity> showRetActivity) {
            // A null class is ignored, so the config always names some result activity.
            if (showRetActivity != null) {
                this.showRetActivity = showRetActivity;
            }
            return this;
        }

        public CustomConfig startIcon(@DrawableRes int startIcon) {
            this.startIcon = startIcon;
            return this;
        }

        public CustomConfig stopIcon(@DrawableRes int stopIcon) {
            this.stopIcon = stopIcon;
            return this;
        }

        /**
         * The overload is picked by argument type: passing a UiStyle sets the style, not an icon.
         * ScreenShotService uses the style to choose between FloatWindow and its own draggable
         * icon.
         */
        public CustomConfig stopIcon(@NonNull UiStyle uiStyle) {
            this.uiStyle = uiStyle;
            return this;
        }

        public Class<? extends BaseShowRetActivity> getShowRetActivity() {
            return showRetActivity;
        }

        public int getStartIcon() {
            return startIcon;
        }

        public int getStopIcon() {
            return stopIcon;
        }

        public UiStyle getUiStyle() {
            return uiStyle;
        }

        public static void resetShowRetActivity(CustomConfig config) {
            config.showRetActivity = DefShowRetActivity.class;
        }

        public static void resetStartIcon(CustomConfig config) {
            config.startIcon = R.drawable.sst_ic_screenshot;
        }

        public static void resetStopIcon(CustomConfig config) {
            config.stopIcon = R.drawable.sst_ic_screenshot_stop;
        }
    }

    /**
     * 界面风格
     */
    @Keep
    public enum UiStyle {
        STYLE_1,

        STYLE_2
    }

    /**
     * 开启截图
     */
    public static void start() {
        start(sDefConfig, null);
    }

    /**
     * 开启截图
     *
     * @param config      配置，null 则使用默认配置
     * @param retCallback 结果回调
     */
    public static void start(@Nullable CustomConfig config, @Nullable ResultCallback retCallback) {
        start(config, retCallback, new DefaultStarter(29));
    }

    /**
     * 开启截图
     *
     * @param config      配置，null 则使用默认配置
     * @param retCallback 结果回调
     * @param starter     开启录制具体实现器
     */
    public static void start(@Nullable CustomConfig config, @Nullable ResultCallback
        retCallback, @NonNull StartCallback starter) {
        // A null config means the shared defaults, not the previous sConfig.
        if (config != null) {
            sConfig = config;
        } else {
            sConfig = sDefConfig;
        }
        sRetCallback = retCallback;

        // When PermissionUtils.isGrantedDrawOverlays() returns true, the starter goes straight to TransitionActivity; otherwise the
        // user is prompted first.
        if (PermissionUtils.isGrantedDrawOverlays()) {
            TransitionActivity.start(Utils.getApp(), starter);
        } else {
            Activity topActivity = com.blankj.utilcode.util.ActivityUtils.getTopActivity();
            if (topActivity != null) {
                String title = ResUtil.getStr(stark.common.basic.R.string.common_prompt);
                String content = ResUtil.getStr(R.string.sst_usage_permission_tip);
                String lBtnText = ResUtil.getStr(stark.common.basic.R.string.common_refuse);
                String rBtnText = ResUtil.getStr(stark.common.basic.R.string.common_apply);
                // The refuse button gets a PermissionDialogListener of kind 0 and the apply button
                // one of kind 1, both wrapping the same starter.
                new GeneralEvtDialog.Builder(topActivity)
                    .title(title)
                    .content(content)
                    .leftBtnText(lBtnText)
                    .leftBtnListener(new PermissionDialogListener(starter, 0))
                    .rightBtnText(rBtnText)
                    .rightBtnListener(new PermissionDialogListener(starter, 1))
                    .build().show();
            } else {
                // With no top activity to host the dialog, this kind 2 callback wraps starter. Its
                // onGranted opens TransitionActivity with starter, and its onDenied reports false
                // to it with null code and data.
                PermissionUtils.requestDrawOverlays(new ScreenRecCallback(starter, 2));
            }
        }
    }

    /**
     * resultCode is unboxed, so it must be non-null whenever isGranted is true. The "code" and
     * "data" extras are the keys ScreenShotService.onStartCommand reads.
     */
    public static void onStartResult(boolean isGranted, Integer resultCode, Intent data) {
        if (isGranted) {
            Context context = Utils.getApp();
            Intent intent = new Intent(context, ScreenShotService.class);
            intent.putExtra("code", resultCode.intValue());
            intent.putExtra("data", data);
            context.startService(intent);
        } else {
            ToastUtils.showShort(R.string.common_failed);
        }
    }

    public static void screenRecExcCmd(Class<? extends ScreenRecordService> recordCls, RecCommand cmd) {
        // Dispatches by ordinal. 0 shows the floating control, 2 goes through screenRecStartRecord
        // so the permission flow can run first, and any other command is forwarded unchanged.
        switch (cmd.ordinal()) {
            case 0:
                screenRecShowFloatOrNot(recordCls, true);
                break;
            case 2:
                screenRecStartRecord(recordCls);
                break;
            default:
                ScreenRecordService.sendCommand(recordCls, cmd);
        }
    }

    public static void screenRecShowFloatOrNot(Class<? extends ScreenRecordService> recordCls, boolean isShow) {
        PermissionUtils.requestDrawOverlays(new FloatToggleCallback(recordCls, isShow));
    }

    public static void screenRecStartRecord(Class<? extends ScreenRecordService> recordCls) {
        // An existing projection lets START_REC be sent at once, skipping the audio permission
        // request.
        if (RecordState.getInstance().projection != null) {
            ScreenRecordService.sendCommand(recordCls, RecCommand.START_REC);
        } else {
            // Kind 1 makes the callback treat its target as the service class. On grant it starts
            // that class with the code and data, then posts a PostedTask for it after
            // delayTimeAfterGetScreenRecPer.
            ScreenRecCallback starter = new ScreenRecCallback(recordCls, 1);
            StkPermissionHelper.permission(Manifest.permission.RECORD_AUDIO)
                .reqPermissionDesc(ResUtil.getStr(R.string.sr_perm_desc_save_file))
                .callback(new RecPermissionCallback(starter))
                .request();
        }
    }


    // ****** 延迟 =============================
    /**
     * Delay in ms before acting once the screen capture permission is granted and the service is started
     */
    protected static long delayTimeAfterGetScreenRecPer = 500;
}
