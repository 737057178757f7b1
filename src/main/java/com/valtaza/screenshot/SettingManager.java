/*
 * Persists recording settings under fixed keys in the "screenshot" store: bitrate, resolution
 * mode, picture-quality mode, mute, landscape and frame rate. Each getter returns a default when
 * nothing is stored.
 */
package com.valtaza.screenshot;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SPUtils;

/**
 * 截屏设置管理
 *
 */
@Keep
public class SettingManager {

    private static final String SP_NAME = "screenshot";
    private static SPUtils sSpUtils = SPUtils.getInstance(SP_NAME);

    /**
     * 获取录制码率，默认2Mbps
     */
    public static int getBitrate() {
        // 2097152 is 2 × 1024 × 1024.
        return sSpUtils.sp.getInt("v_bitrate", 2097152);
    }

    public static void setBitrate(int bitrate) {
        sSpUtils.sp.edit().putInt("v_bitrate", bitrate).apply();
    }

    /**
     * 获取录制分辨率模式
     */
    @NonNull
    public static ResolutionMode getResolutionMode() {
        SPUtils sp = sSpUtils;
        // Enums are stored by name(). valueOf throws IllegalArgumentException if the stored string
        // no longer names a ResolutionMode constant, so renaming a constant breaks saved values.
        String name = sp.sp.getString("resolution_mode", ResolutionMode.RES_720P.name());
        return ResolutionMode.valueOf(name);
    }

    public static void setResolutionMode(@NonNull ResolutionMode mode) {
        sSpUtils.put("resolution_mode", mode.name());
    }

    /**
     * 获取画质模式
     */
    @NonNull
    public static PqMode getPqMode() {
        // Same name-based storage, defaulting to HD when unset.
        String name = sSpUtils.sp.getString("pq_mode", PqMode.HD.name());
        return PqMode.valueOf(name);
    }

    public static void setPqMode(@NonNull PqMode mode) {
        sSpUtils.put("pq_mode", mode.name());
    }

    /**
     * 获取录屏是否静音
     */
    public static boolean getRecMute() {
        return sSpUtils.sp.getBoolean("rec_mute", false);
    }

    public static void setRecMute(boolean value) {
        sSpUtils.put("rec_mute", value);
    }

    /**
     * 获取是否横屏录制
     */
    public static boolean getIsLandscape() {
        return sSpUtils.sp.getBoolean("is_landscape", false);
    }

    public static void setIsLandscape(boolean value) {
        sSpUtils.put("is_landscape", value);
    }

    /**
     * 获取帧率
     */
    public static int getFrameRate() {
        // 30 when nothing has been stored.
        return sSpUtils.sp.getInt("v_frame_rate", 30);
    }

    public static void setFrameRate(int frameRate) {
        sSpUtils.sp.edit().putInt("v_frame_rate", frameRate).apply();
    }
}
