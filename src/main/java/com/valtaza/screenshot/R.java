/*
 * The screenshot library's resource ids: its resources are merged into the app's, so the ids are
 * the app's (flc.ast.R).
 */
package com.valtaza.screenshot;

public final class R {
    public static final class layout {
        public static final int activity_sst_def_show_ret = flc.ast.R.layout.activity_sst_def_show_ret;
    }

    public static final class string {
        public static final int common_failed = flc.ast.R.string.common_failed;
        public static final int common_stop_capture = flc.ast.R.string.common_stop_capture;
        public static final int common_app_name = flc.ast.R.string.app_name;
        public static final int sst_usage_permission_tip = flc.ast.R.string.sst_usage_permission_tip;
        public static final int sr_perm_desc_save_file = flc.ast.R.string.sr_perm_desc_save_file;
        public static final int sr_start_record = flc.ast.R.string.sr_start_record;
        public static final int sr_stop_record = flc.ast.R.string.sr_stop_record;
        public static final int sr_pause_record = flc.ast.R.string.sr_pause_record;
        public static final int sr_resume_record = flc.ast.R.string.sr_resume_record;
        public static final int sr_close_panel = flc.ast.R.string.sr_close_panel;
        public static final int sr_hide_float = flc.ast.R.string.sr_hide_float;
    }

    public static final class drawable {
        public static final int sst_ic_screenshot = flc.ast.R.drawable.sst_ic_screenshot;
        public static final int sst_ic_screenshot_stop = flc.ast.R.drawable.sst_ic_screenshot_stop;
    }

    public static final class dimen {
        public static final int sst_icon_margin = flc.ast.R.dimen.sst_icon_margin;
        public static final int sst_icon_size = flc.ast.R.dimen.sst_icon_size;
    }

    public static final class id {
        public static final int ivRet = flc.ast.R.id.ivRet;
    }
}
