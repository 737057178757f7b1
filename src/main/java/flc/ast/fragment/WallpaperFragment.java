/*
 * Shows wallpaper categories in a single-column list and wallpapers in a three-column grid.
 * initData asks StkResApi for the categories, then builds a header and a footer from theme
 * attributes and attaches them to the refresh layout with one listener object. Tapping a category
 * stores its hashid in mHashId and calls autoRefresh(). getWallpaperData then uses mHashId and
 * the page field for its request. Tapping a wallpaper opens WallpaperDetailActivity.
 */
package flc.ast.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import callback.ChildTagCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.R$styleable;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.internal.ArrowDrawable;
import com.scwang.smartrefresh.layout.internal.ProgressDrawable;
import com.scwang.smartrefresh.layout.util.SmartUtil;

import loader.TagResourceCallback;

import flc.ast.R;
import flc.ast.activity.WallpaperDetailActivity;
import flc.ast.adapter.WallpaperListAdapter;
import flc.ast.adapter.WallpaperTabAdapter;
import flc.ast.databinding.FragmentWallpaperBinding;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResBean;

public class WallpaperFragment extends BaseNoModelFragment<FragmentWallpaperBinding> {

    private WallpaperListAdapter mWallpaperListAdapter;
    private WallpaperTabAdapter mWallpaperTabAdapter;
    private String mHashId;

    private int page;

    @Override
    public int onCreate() {
        return R.layout.fragment_wallpaper;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.relativeLayout);

        mDataBinding.secondRecycleView.setLayoutManager(new LinearLayoutManager(mContext));
        mWallpaperTabAdapter = new WallpaperTabAdapter();
        mDataBinding.secondRecycleView.setAdapter(mWallpaperTabAdapter);
        // Both adapters register this fragment, so onItemClickCallback separates the two by
        // checking the adapter's type.
        mWallpaperTabAdapter.setOnItemClickListener(this);

        mDataBinding.firstRecycleView.setLayoutManager(new GridLayoutManager(mContext, 3));
        mWallpaperListAdapter = new WallpaperListAdapter();
        mDataBinding.firstRecycleView.setAdapter(mWallpaperListAdapter);
        mWallpaperListAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // The category request is sent before the refresh views are built. Its result is handed to
        // the ChildTagCallback created in getClassifyData.
        getClassifyData();

        SmartRefreshLayout refreshLayout = mDataBinding.refreshLayout;
        Context context = mContext;

        // 经典样式的刷新头
        ClassicsHeader header = new ClassicsHeader(context);
        // Base key for the stored refresh time. The last-update block below appends the context
        // class name to it.
        header.KEY_LAST_UPDATE_TIME = "LAST_UPDATE_TIME";
        // This initial true is replaced by theme attribute 8 further down.
        header.mEnableLastTime = true;
        // The layout is inflated into the header itself, so the findViewById lookups that follow
        // depend on this line running first.
        View.inflate(context, R.layout.srl_classics_header, header);
        ImageView headerArrowView = (ImageView) header.findViewById(R.id.srl_classics_arrow);
        header.mArrowView = headerArrowView;
        TextView headerUpdateView = (TextView) header.findViewById(R.id.srl_classics_update);
        header.mLastUpdateText = headerUpdateView;
        ImageView headerProgressView = (ImageView) header.findViewById(R.id.srl_classics_progress);
        header.mProgressView = headerProgressView;
        header.mTitleText = (TextView) header.findViewById(R.id.srl_classics_title);
        // With a null AttributeSet, values come only from the context's theme. Every hasValue
        // check below therefore falls back when the theme sets nothing.
        TypedArray headerArray = context.obtainStyledAttributes(null, R$styleable.SrlClassicsHeader);
        RelativeLayout.LayoutParams headerArrowParams = (RelativeLayout.LayoutParams) headerArrowView.getLayoutParams();
        RelativeLayout.LayoutParams headerProgressParams = (RelativeLayout.LayoutParams) headerProgressView.getLayoutParams();
        new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                .topMargin = headerArray.getDimensionPixelSize(20, SmartUtil.dp2px(0.0F));
        headerArrowParams.rightMargin = headerProgressParams.rightMargin = headerArray.getDimensionPixelSize(4, SmartUtil.dp2px(20.0F));
        // Index 3 sizes the arrow and 6 sizes the progress view. Index 7 is read last for both, so
        // a theme value at 7 overrides the other two. An absent index keeps the current layout
        // value.
        headerArrowParams.width = headerArray.getLayoutDimension(3, headerArrowParams.width);
        headerArrowParams.height = headerArray.getLayoutDimension(3, headerArrowParams.height);
        headerProgressParams.width = headerArray.getLayoutDimension(6, headerProgressParams.width);
        headerProgressParams.height = headerArray.getLayoutDimension(6, headerProgressParams.height);
        headerArrowParams.width = headerArray.getLayoutDimension(7, headerArrowParams.width);
        headerArrowParams.height = headerArray.getLayoutDimension(7, headerArrowParams.height);
        headerProgressParams.width = headerArray.getLayoutDimension(7, headerProgressParams.width);
        headerProgressParams.height = headerArray.getLayoutDimension(7, headerProgressParams.height);
        // Absent attributes keep mFinishDuration. showUpdateTime defaults to true and is
        // reused when setting the visibility of the update-time view.
        header.mFinishDuration = headerArray.getInt(9, header.mFinishDuration);
        boolean showUpdateTime = header.mEnableLastTime = headerArray.getBoolean(8, true);
        SpinnerStyle[] spinnerStyles = SpinnerStyle.values;
        // The stored int is used directly as an index into SpinnerStyle.values, defaulting to the
        // current style's ordinal, so it must lie within that array; the footer reuses the array.
        header.mSpinnerStyle = spinnerStyles[headerArray.getInt(1, header.mSpinnerStyle.ordinal)];
        // A theme drawable wins. Otherwise a new ArrowDrawable is tinted and set, but only if the
        // arrow view has no drawable yet, so a drawable from the inflated layout is kept.
        if (headerArray.hasValue(2)) {
            header.mArrowView.setImageDrawable(headerArray.getDrawable(2));
        } else if (header.mArrowView.getDrawable() == null) {
            header.mArrowDrawable = new ArrowDrawable();
            header.mArrowDrawable.setColor(-10066330);
            header.mArrowView.setImageDrawable(header.mArrowDrawable);
        }
        // Same rule for the progress view, using ProgressDrawable with the same fixed tint as the
        // arrow.
        if (headerArray.hasValue(5)) {
            header.mProgressView.setImageDrawable(headerArray.getDrawable(5));
        } else if (header.mProgressView.getDrawable() == null) {
            header.mProgressDrawable = new ProgressDrawable();
            header.mProgressDrawable.setColor(-10066330);
            header.mProgressView.setImageDrawable(header.mProgressDrawable);
        }
        if (headerArray.hasValue(19)) {
            // Unit 0 is TypedValue.COMPLEX_UNIT_PX, which matches the pixel value that
            // getDimensionPixelSize returns.
            header.mTitleText.setTextSize(0, headerArray.getDimensionPixelSize(19, SmartUtil.dp2px(16.0F)));
        }
        if (headerArray.hasValue(18)) {
            headerUpdateView.setTextSize(0, headerArray.getDimensionPixelSize(18, SmartUtil.dp2px(12.0F)));
        }
        // The color is kept in mSetPrimaryColor and mBackgroundColor, and is also pushed through
        // mRefreshKernel.requestDrawBackgroundFor at once if mRefreshKernel is already set.
        if (headerArray.hasValue(10)) {
            int color = headerArray.getColor(10, 0);
            header.mSetPrimaryColor = true;
            header.mBackgroundColor = color;
            if (header.mRefreshKernel != null) {
                header.mRefreshKernel.requestDrawBackgroundFor(header, color);
            }
        }
        if (headerArray.hasValue(0)) {
            header.setAccentColor(headerArray.getColor(0, 0));
        }
        // Each of the eight labels takes the theme string when one exists, otherwise a fixed
        // string resource.
        if (headerArray.hasValue(14)) {
            header.mTextPulling = headerArray.getString(14);
        } else {
            header.mTextPulling = context.getString(R.string.srl_header_pulling);
        }
        if (headerArray.hasValue(13)) {
            header.mTextLoading = headerArray.getString(13);
        } else {
            header.mTextLoading = context.getString(R.string.srl_header_loading);
        }
        if (headerArray.hasValue(16)) {
            header.mTextRelease = headerArray.getString(16);
        } else {
            header.mTextRelease = context.getString(R.string.srl_header_release);
        }
        if (headerArray.hasValue(12)) {
            header.mTextFinish = headerArray.getString(12);
        } else {
            header.mTextFinish = context.getString(R.string.srl_header_finish);
        }
        if (headerArray.hasValue(11)) {
            header.mTextFailed = headerArray.getString(11);
        } else {
            header.mTextFailed = context.getString(R.string.srl_header_failed);
        }
        if (headerArray.hasValue(17)) {
            header.mTextSecondary = headerArray.getString(17);
        } else {
            header.mTextSecondary = context.getString(R.string.srl_header_secondary);
        }
        if (headerArray.hasValue(15)) {
            header.mTextRefreshing = headerArray.getString(15);
        } else {
            header.mTextRefreshing = context.getString(R.string.srl_header_refreshing);
        }
        if (headerArray.hasValue(21)) {
            header.mTextUpdate = headerArray.getString(21);
        } else {
            header.mTextUpdate = context.getString(R.string.srl_header_update);
        }
        // The format pattern is header.mTextUpdate, so this must come after it is assigned above.
        // Built any earlier, it would use an unset pattern.
        header.mLastUpdateFormat = new SimpleDateFormat(header.mTextUpdate, Locale.getDefault());
        // All header attribute reads must come before this recycle. The footer obtains its own
        // array later.
        headerArray.recycle();
        headerProgressView.animate().setInterpolator(null);
        // Hidden when attribute 8 is false, so that no space is reserved for the update time.
        headerUpdateView.setVisibility(showUpdateTime ? View.VISIBLE : View.GONE);
        // isInEditMode is true only in a layout editor. At runtime the label is mTextPulling and the progress
        // view is hidden, leaving the arrow visible.
        header.mTitleText.setText(header.isInEditMode() ? header.mTextRefreshing : header.mTextPulling);
        if (header.isInEditMode()) {
            headerArrowView.setVisibility(View.GONE);
        } else {
            headerProgressView.setVisibility(View.GONE);
        }
        // 有已添加的 Fragment 时用当前时间，否则读取上次保存的刷新时间
        lastUpdate:
        {
            try {
                // The labelled break skips the stored-time lookup whenever the activity already
                // has at least one fragment; in that case the current time is shown.
                if (context instanceof FragmentActivity) {
                    FragmentManager fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
                    if (fragmentManager != null) {
                        List<Fragment> fragments = fragmentManager.getFragments();
                        if (fragments != null && fragments.size() > 0) {
                            header.setLastUpdateTime(new Date());
                            break lastUpdate;
                        }
                    }
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
            // The key becomes the base key plus the full class name, for example
            // "LAST_UPDATE_TIME" + "com.example.Host". Each host activity therefore keeps its own
            // time.
            String timeKey = header.KEY_LAST_UPDATE_TIME = header.KEY_LAST_UPDATE_TIME + context.getClass().getName();
            SharedPreferences preferences = header.mShared = context.getSharedPreferences("ClassicsHeader", Context.MODE_PRIVATE);
            // With no stored value the default is the current time, so a first run shows now.
            header.setLastUpdateTime(new Date(preferences.getLong(timeKey, System.currentTimeMillis())));
        }
        refreshLayout.setRefreshHeader(header);

        // 经典样式的加载更多底部
        ClassicsHeader unusedHeaderGuard = null;
        // The footer is built the same way from its own styleable array. The differences are the
        // indices: 8 for mFinishDuration, 17 for text size, 9 for the colors. It has no update-time
        // view.
        ClassicsFooter footer = new ClassicsFooter(context);
        footer.mNoMoreData = false;
        View.inflate(context, R.layout.srl_classics_footer, footer);
        ImageView footerArrowView = (ImageView) footer.findViewById(R.id.srl_classics_arrow);
        footer.mArrowView = footerArrowView;
        ImageView footerProgressView = (ImageView) footer.findViewById(R.id.srl_classics_progress);
        footer.mProgressView = footerProgressView;
        footer.mTitleText = (TextView) footer.findViewById(R.id.srl_classics_title);
        TypedArray footerArray = context.obtainStyledAttributes(null, R$styleable.SrlClassicsFooter);
        RelativeLayout.LayoutParams footerArrowParams = (RelativeLayout.LayoutParams) footerArrowView.getLayoutParams();
        RelativeLayout.LayoutParams footerProgressParams = (RelativeLayout.LayoutParams) footerProgressView.getLayoutParams();
        footerArrowParams.rightMargin = footerProgressParams.rightMargin = footerArray.getDimensionPixelSize(4, SmartUtil.dp2px(20.0F));
        footerArrowParams.width = footerArray.getLayoutDimension(3, footerArrowParams.width);
        footerArrowParams.height = footerArray.getLayoutDimension(3, footerArrowParams.height);
        footerProgressParams.width = footerArray.getLayoutDimension(6, footerProgressParams.width);
        footerProgressParams.height = footerArray.getLayoutDimension(6, footerProgressParams.height);
        footerArrowParams.width = footerArray.getLayoutDimension(7, footerArrowParams.width);
        footerArrowParams.height = footerArray.getLayoutDimension(7, footerArrowParams.height);
        footerProgressParams.width = footerArray.getLayoutDimension(7, footerProgressParams.width);
        footerProgressParams.height = footerArray.getLayoutDimension(7, footerProgressParams.height);
        footer.mFinishDuration = footerArray.getInt(8, footer.mFinishDuration);
        // Uses the same style array the header used, so the stored value must also lie within it.
        footer.mSpinnerStyle = spinnerStyles[footerArray.getInt(1, footer.mSpinnerStyle.ordinal)];
        if (footerArray.hasValue(2)) {
            footer.mArrowView.setImageDrawable(footerArray.getDrawable(2));
        } else if (footer.mArrowView.getDrawable() == null) {
            footer.mArrowDrawable = new ArrowDrawable();
            footer.mArrowDrawable.setColor(-10066330);
            footer.mArrowView.setImageDrawable(footer.mArrowDrawable);
        }
        if (footerArray.hasValue(5)) {
            footer.mProgressView.setImageDrawable(footerArray.getDrawable(5));
        } else if (footer.mProgressView.getDrawable() == null) {
            footer.mProgressDrawable = new ProgressDrawable();
            footer.mProgressDrawable.setColor(-10066330);
            footer.mProgressView.setImageDrawable(footer.mProgressDrawable);
        }
        if (footerArray.hasValue(17)) {
            footer.mTitleText.setTextSize(0, footerArray.getDimensionPixelSize(17, SmartUtil.dp2px(16.0F)));
        }
        if (footerArray.hasValue(9)) {
            int color = footerArray.getColor(9, 0);
            footer.mSetPrimaryColor = true;
            footer.mBackgroundColor = color;
            if (footer.mRefreshKernel != null) {
                footer.mRefreshKernel.requestDrawBackgroundFor(footer, color);
            }
        }
        if (footerArray.hasValue(0)) {
            footer.setAccentColor(footerArray.getColor(0, 0));
        }
        if (footerArray.hasValue(14)) {
            footer.mTextPulling = footerArray.getString(14);
        } else {
            footer.mTextPulling = context.getString(R.string.srl_footer_pulling);
        }
        if (footerArray.hasValue(16)) {
            footer.mTextRelease = footerArray.getString(16);
        } else {
            footer.mTextRelease = context.getString(R.string.srl_footer_release);
        }
        if (footerArray.hasValue(12)) {
            footer.mTextLoading = footerArray.getString(12);
        } else {
            footer.mTextLoading = context.getString(R.string.srl_footer_loading);
        }
        if (footerArray.hasValue(15)) {
            footer.mTextRefreshing = footerArray.getString(15);
        } else {
            footer.mTextRefreshing = context.getString(R.string.srl_footer_refreshing);
        }
        if (footerArray.hasValue(11)) {
            footer.mTextFinish = footerArray.getString(11);
        } else {
            footer.mTextFinish = context.getString(R.string.srl_footer_finish);
        }
        if (footerArray.hasValue(10)) {
            footer.mTextFailed = footerArray.getString(10);
        } else {
            footer.mTextFailed = context.getString(R.string.srl_footer_failed);
        }
        if (footerArray.hasValue(13)) {
            footer.mTextNothing = footerArray.getString(13);
        } else {
            footer.mTextNothing = context.getString(R.string.srl_footer_nothing);
        }
        footerArray.recycle();
        footerProgressView.animate().setInterpolator(null);
        // Edit mode shows mTextLoading; at runtime the label is mTextPulling and the progress view is
        // hidden.
        footer.mTitleText.setText(footer.isInEditMode() ? footer.mTextLoading : footer.mTextPulling);
        if (footer.isInEditMode()) {
            footerArrowView.setVisibility(View.GONE);
        } else {
            footerProgressView.setVisibility(View.GONE);
        }
        // The configured footer goes to setRefreshFooter, just as the header went to setRefreshHeader.
        refreshLayout.setRefreshFooter(footer);

        // 刷新和加载更多共用同一个监听
        WallpaperRefreshListener refreshListener = new WallpaperRefreshListener(this, 0);
        // The same object is both listeners; it was created with this fragment and 0.
        refreshLayout.mRefreshListener = refreshListener;
        refreshLayout.mLoadMoreListener = refreshListener;
        // Load more stays enabled if it already was and is enabled whenever it is not set by hand.
        refreshLayout.mEnableLoadMore = refreshLayout.mEnableLoadMore || !refreshLayout.mManualLoadMore;
        // The same autoRefresh() call is made after a category tap changes mHashId.
        refreshLayout.autoRefresh();
    }

    @Override
    public int getPageType() {
        return 2;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter instanceof WallpaperTabAdapter) {
            // The highlight moves and mHashId gets the tapped tab's hashid before autoRefresh()
            // runs, so later wallpaper requests use that category.
            mWallpaperTabAdapter.selectedPosition = position;
            mWallpaperTabAdapter.notifyDataSetChanged();
            mHashId = mWallpaperTabAdapter.getItem(position).getHashid();
            mDataBinding.refreshLayout.autoRefresh();
        } else {
            // Any other adapter is the wallpaper grid. The tapped bean is passed to
            // WallpaperDetailActivity.start.
            StkResBean wallpaperListBean = mWallpaperListAdapter.getItem(position);
            WallpaperDetailActivity.start(mContext, wallpaperListBean);
        }
    }

    private void getClassifyData() {
        String fatherHashid = "iLJugLw5Ls1";
        int page = 1;
        int pagesize = 20; // 一页请求的数据大小
        // Always asks for page 1 with 20 items under the fixed parent hashid. The ChildTagCallback
        // is built with this fragment and 24.
        StkResApi.getChildTagList(this, "http://api.wallpaper.example/api/tag/getChildTagList/" + fatherHashid, StkResApi.createParamMap(page, pagesize), true, new ChildTagCallback(this,24));
    }

    private void getWallpaperData(boolean isLoading) {
        // mHashId is set only by a category tap. The local page copies the page field, and
        // isLoading is forwarded to TagResourceCallback.
        String hashid = mHashId; // hashid 从分类中获取
        int page = this.page; // 页码
        int pagesize = 20; // 一页请求的数据大小
        StkResApi.getTagResourceList(this, "http://api.wallpaper.example/api/tag/getTagResourceList/" + hashid, StkResApi.createParamMap(page, pagesize), true, new TagResourceCallback(this, isLoading));
    }

    // Accessors for the refresh listeners and the request callbacks.
    public static int getPage(WallpaperFragment fragment) {
        return fragment.page;
    }

    public static void setPage(WallpaperFragment fragment, int page) {
        fragment.page = page;
    }

    public static void reloadWallpaperData(WallpaperFragment fragment, boolean isLoading) {
        fragment.getWallpaperData(isLoading);
    }

    public static WallpaperListAdapter getListAdapter(WallpaperFragment fragment) {
        return fragment.mWallpaperListAdapter;
    }

    public static WallpaperTabAdapter getTabAdapter(WallpaperFragment fragment) {
        return fragment.mWallpaperTabAdapter;
    }

    public static void setHashId(WallpaperFragment fragment, String hashId) {
        fragment.mHashId = hashId;
    }
}
