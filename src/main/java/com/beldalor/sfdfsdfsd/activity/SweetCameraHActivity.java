/*
 * Shows a scrolling help list for beauty-editing features: one header row followed by one card per
 * entry in helpTypes, each with a picture, a title and a description. Titles and tips come from
 * string resources looked up by name. Picture URLs come from a config map, taken either from the
 * cache or from a server depending on a check in onCreate. Entries whose version range matches the
 * app version fill pictureUrls by feature number, and then the adapter redraws. The intent extra
 * picks the row the list first scrolls to, and a scroll listener ties the toolbar shadow and a
 * tips view to the scroll distance.
 */
package com.beldalor.sfdfsdfsd.activity;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilin.browshow.utils.Screen;
import com.jalvilin.palte.confirm.util.EnvironmentConfig;
import com.elrovio.util.CameraSupportUtils;
import com.elrovio.util.GlideProxy;
import com.elrovio.util.ViewUtils;
import com.elrovio.widget.CompatShadowToolBar;
import com.elrovio.widget.dialog.alert.AlertDialogHelper;
import com.google.gson.reflect.TypeToken;
import com.renvozo.library.k.f.g_2;
import com.renvozo.library.util.Debug.Debug;
import com.beldalor.sfdfsdfsd.data.BeautyHelpInfo;
import com.beldalor.sfdfsdfsd.utils.ConfigLoader;
import com.drarerix.photomaker.camera.makeuplus.filter.BaseActivity;
import com.drarerix.photomaker.camera.makeuplus.filter.R;
import com.drarerix.photomaker.camera.makeuplus.filter.binding.BeautyHelpItemBinding;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * 美妆相机帮助界面
 */
public class SweetCameraHActivity extends BaseActivity {

    private RecyclerView recyclerView;
    public static final String HELP_TYPE_EXTRA_KEY = "EXTRA_KEY_HELP_TYPE";
    private HelpAdapter adapter;
    /**
     * Used directly as an adapter position: because row 0 is the header, type k sits at row k.
     */
    private int helpType = 2;
    private ImageView backButton;
    private TextView tipsView;
    /**
     * Stays true until the network-error dialog has been shown, which limits it to once per
     * activity instance.
     */
    private boolean dialogPending = true;

    // 指定加载的帮助内容
    public static final int HELP_TYPE_1 = 1;
    public static final int HELP_TYPE_2 = 2;

    /**
     * Index i holds type i+1 and lines up with titleKeys[i], tipKeys[i] and pictureUrls[i]. The
     * HELP_TYPE constants below are compile-time constants, so using them here before they are
     * declared is valid.
     */
    private int[] helpTypes = new int[]{HELP_TYPE_1, HELP_TYPE_2, HELP_TYPE_3, HELP_TYPE_4, HELP_TYPE_5, HELP_TYPE_6,
            HELP_TYPE_7, HELP_TYPE_8, HELP_TYPE_9, HELP_TYPE_10, HELP_TYPE_11, HELP_TYPE_12, HELP_TYPE_13, HELP_TYPE_14};

    public static final int HELP_TYPE_3 = 3;
    public static final int HELP_TYPE_4 = 4;
    public static final int HELP_TYPE_5 = 5;
    public static final int HELP_TYPE_6 = 6;
    public static final int HELP_TYPE_7 = 7;
    public static final int HELP_TYPE_8 = 8;
    public static final int HELP_TYPE_9 = 9;
    public static final int HELP_TYPE_10 = 10;
    public static final int HELP_TYPE_11 = 11;
    public static final int HELP_TYPE_12 = 12;
    public static final int HELP_TYPE_13 = 13;
    public static final int HELP_TYPE_14 = 14;

    private String[] titleKeys = new String[]{"beauty_help_scale", "beauty_main_smooth", "beauty_main_tones",
            "beauty_main_remold", "beauty_main_acne", "beauty_main_remove_wrinkle", "beauty_main_slim",
            "beauty_main_countouring", "beauty_main_taller", "beauty_main_eyes_enlarge", "beauty_main_narrow_nose",
            "beauty_main_eyes_brighten", "beauty_main_dark_circles", "beauty_main_beauty_teeth"};

    private String[] tipKeys = new String[]{"beauty_submodule_scale_help_tip", "beauty_submodule_smooth_help_tip",
            "beauty_submodule_tones_help_tip", "beauty_submodule_remold_help_tip", "beauty_submodule_acne_help_tip",
            "beauty_submodule_remove_wrinkle_help_tip", "beauty_submodule_slim_help_tip",
            "beauty_submodule_countouring_help_tip", "beauty_submodule_taller_help_tip",
            "beauty_submodule_eyes_enlarge_help_tip", "beauty_submodule_narrow_nose_help_tip",
            "beauty_submodule_eyes_brighten_help_tip", "beauty_submodule_dark_circles_help_tip",
            "beauty_submodule_teeth_whiten_help_tip"};

    /**
     * Every slot stays null until a matching config entry for that feature arrives.
     */
    private String[] pictureUrls = new String[14];

    private String getStringByName(String key) {
        // getIdentifier returns 0 for an unknown name, and getString(0) then throws
        // NotFoundException, which is turned into a null result.
        int resID = getResources().getIdentifier(key, "string", getPackageName());
        // 指定key防止找不到就崩溃了
        String string;
        try {
            string = getResources().getString(resID);
        } catch (Resources.NotFoundException e) {
            Debug.b(e);
            string = null;
        }
        return string;
    }

    private void showNetworkError(String message) {
        // Returns early if the dialog has already been shown or the activity is closing.
        if (!dialogPending || isFinishing()) {
            return;
        }

        AlertDialogHelper.showNetworkError((Context) this);
        dialogPending = false;

    }

    private String getVersionName() {
        String versionName = null;
        PackageManager packageManager = getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (Exception e) {
            Debug.c(e);
        }
        // Null if the package lookup fails; that null is then what gets passed to the version
        // match.
        return versionName;
    }

    public class HelpAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private Context context;

        public HelpAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getItemCount() {
            // One extra row for the header at position 0.
            return helpTypes.length + 1;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof ItemViewHolder) {
                // Shifts past the header row: adapter position 1 binds array index 0.
                int itemPosition = holder.getAdapterPosition() - 1;
                ((ItemViewHolder) holder).bind(itemPosition);
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Matches getItemViewType: 1 means a help card, and anything else means the header.
            if (viewType == 1) {
                View view = LayoutInflater.from(context).inflate(
                        R.layout.beauty_help_item, parent, false);
                BeautyHelpItemBinding binding = BeautyHelpItemBinding.bind(view);
                binding.executePendingBindings();
                return new ItemViewHolder(view);
            } else {
                View view = LayoutInflater.from(context).inflate(R.layout.beauty_help_header, parent, false);
                return new HeaderViewHolder(view);
            }
        }

        @Override
        public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
            super.onViewAttachedToWindow(holder);
            // Binds again each time a card is attached, so a card scrolled back into view shows
            // the current pictureUrls.
            if (holder instanceof ItemViewHolder) {
                int itemPosition = holder.getAdapterPosition() - 1;
                ((ItemViewHolder) holder).bind(itemPosition);
            }
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                return 0;
            } else {
                return 1;
            }
        }

        public class HeaderViewHolder extends RecyclerView.ViewHolder {

            public HeaderViewHolder(View itemView) {
                super(itemView);
            }
        }

        public class ItemViewHolder extends RecyclerView.ViewHolder {

            private ImageView icon;
            private TextView title;
            private TextView description;

            public ItemViewHolder(View itemView) {
                super(itemView);
                icon = itemView.findViewById(R.id.beauty_help_iv);
                title = itemView.findViewById(R.id.beauty_help_title_tv);
                description = itemView.findViewById(R.id.beauty_help_text_tv);
                // Sets the icon height to the same value that bind passes to setSize for the
                // image.
                int iconWidth = g_2.n() - g_2.b(40.0F);
                ViewGroup.LayoutParams layoutParams = icon.getLayoutParams();
                layoutParams.height = iconWidth;
            }

            public void bind(int position) {
                GlideProxy.with((Activity) context).load(pictureUrls[position])
                        .placeholder(R.drawable.ic_studio_help_default)
                        .setSize(g_2.n() - g_2.b(40.0F))
                        .setRoundedRadius(10)
                        .into(icon);

                // Two types ignore titleKeys: type 14 uses a fixed title with its keyed tip, and
                // type 9 uses a fixed title and a fixed description.
                if (helpTypes[position] == HELP_TYPE_14) {
                    title.setText(R.string.whiten);
                    description.setText(getStringByName(tipKeys[position]));
                } else if (helpTypes[position] == HELP_TYPE_9) {
                    title.setText(R.string.reshape);
                    description.setText(R.string.drag_the_slider_to_reshape);
                } else {
                    title.setText(getStringByName(titleKeys[position]));
                    description.setText(getStringByName(tipKeys[position]));
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        overridePendingTransition(0, android.R.anim.fade_out);
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_beauty_help);
        helpType = getIntent().getIntExtra(HELP_TYPE_EXTRA_KEY, HELP_TYPE_2);

        // Must run before either load path, because both call adapter.notifyDataSetChanged, and
        // the adapter is created in initViews.
        initViews();

        // Any result other than 1 uses the cached config; a result of 1 fetches from the server.
        if (1 != com.renvozo.library.k.h.a.b(this)) {
            forceCalledFlag();
        } else {
            loadHelpFromServer();
        }

        // May show the error dialog here; if a load path then fails as well, dialogPending
        // prevents a second dialog.
        if (!com.renvozo.library.k.h.a.a((Context) this)) {
            showNetworkError(null);
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
        ConfigLoader.cancel();
    }

    public void forceCalledFlag() {
        String jsonData = ConfigLoader.getCachedConfig();

        // A null or empty cache counts as a network error.
        if (TextUtils.isEmpty(jsonData)) {
            showNetworkError(getString(R.string.error_network));
        } else {
            Type type = new TypeToken<HashMap<String, BeautyHelpInfo>>() {
            }.getType();
            // Only the map values are used; the keys are ignored.
            HashMap<String, BeautyHelpInfo> beautyHelpInfos = Screen.getGson().fromJson(jsonData, type);
            String versionName = getVersionName();
            for (BeautyHelpInfo beautyHelpInfo : beautyHelpInfos.values()) {
                if (CameraSupportUtils.isVersionMatched(beautyHelpInfo.getVersionControl(), versionName,
                        beautyHelpInfo.getMaxVersion(), beautyHelpInfo.getMinVersion())) {
                    int feature = beautyHelpInfo.getFeature();
                    // Feature numbers are 1-based: feature 3 fills pictureUrls[2], which is shown
                    // in row 3. A feature of 0 or above 14 throws ArrayIndexOutOfBoundsException.
                    int pirIndex = feature - 1; // 要减一
                    pictureUrls[pirIndex] = beautyHelpInfo.getPicture();
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    private void initViews() {
        backButton = findViewById(R.id.beauty_help_back_iv);
        tipsView = findViewById(R.id.tv_tips);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(0, android.R.anim.fade_out);
            }
        });

        recyclerView = findViewById(R.id.beauty_help_recyclerview);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new HelpAdapter(this);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            // Running total of dy, used as the offset whenever no first visible view is available.
            private int scrolledDistance = 0;
            private boolean overThreshold = false;

            private int getScrollOffset(RecyclerView recyclerView) {
                if (recyclerView == null || recyclerView.getLayoutManager() == null
                        || !(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
                    return scrolledDistance;
                }

                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

                int firstPosition = layoutManager.findFirstVisibleItemPosition();

                View firstView = layoutManager.findViewByPosition(firstPosition);

                if (firstView != null) {
                    // Assumes that every row above has the same height as the first visible one.
                    // For example, position 2, height 300 and top -50 give 2*300+50 = 650.
                    return firstPosition * firstView.getHeight() - firstView.getTop();
                } else {
                    return scrolledDistance;
                }

            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrolledDistance += dy;
                // Ratio of the scroll offset to the top bar height dimension; for example, an
                // offset of 650 with a bar height of 130 gives 5.
                float factor = getScrollOffset(recyclerView) / com.renvozo.library.k.d.b
                        .d(R.dimen.top_bar_height);
                CompatShadowToolBar toolBar = findViewById(R.id.topbar);
                // The shadow grows with the ratio and stops at the full value once the ratio
                // reaches 1.
                toolBar.setShadowHeight((factor > 1 ? 1 : factor) * g_2.a(2.0f));

                // Tips fade in when the ratio reaches 1 or more and fade out when it drops back
                // below 1; overThreshold remembers the side from the previous scroll.
                if (factor < 1 && overThreshold) {
                    ViewUtils.fadeOut(tipsView, 200L);
                } else if (factor >= 1 && !overThreshold) {
                    ViewUtils.fadeIn(tipsView, 200L, null);
                }
                overThreshold = factor > 1;
            }
        });
        // The adapter is set before scrollToItem so the target position exists.
        recyclerView.setAdapter(adapter);
        // Runs before the first layout, when no rows are visible yet.
        scrollToItem(layoutManager, recyclerView, helpType);
    }

    /*
     * 加载远程数据
     * */
    public void loadHelpFromServer() {
        String domain;
        // Picks one of four URLs from the debug and pre-environment flags; only the normal
        // non-debug case prefixes the server host.
        if (CameraSupportUtils.isDebug()) {
            if (EnvironmentConfig.isPreEnvironment()) {
                domain = getString(R.string.beauty_help_url_debug_pre);
            } else {
                domain = getString(R.string.beauty_help_url_debug);
            }
        } else {
            if (EnvironmentConfig.isPreEnvironment()) {
                domain = getString(R.string.beauty_help_url_not_debug_pre);
            } else {
                domain = CameraSupportUtils.getServerHost((Context) this)
                        + getString(R.string.beauty_help_url_not_debug);
            }
        }
        Debug.b("Domain: " + domain);
        ConfigLoader.load(domain, new ConfigLoader.Callback() {
            @Override
            public void onError(int statusCode, String content) {
                // Both callbacks go through runOnUiThread so the dialog and the adapter are only
                // touched on the main thread.
                runOnUiThread(() -> {
                    showNetworkError(getString(R.string.error_network));
                });
            }

            @Override
            public void onSuccess(Map<String, BeautyHelpInfo> beautyHelpInfoMaps) {
                runOnUiThread(() -> {
                    String versionName = getVersionName();
                    for (BeautyHelpInfo beautyHelpInfo : beautyHelpInfoMaps.values()) {
                        if (CameraSupportUtils.isVersionMatched(beautyHelpInfo.getVersionControl(), versionName,
                                beautyHelpInfo.getMaxVersion(), beautyHelpInfo.getMinVersion())) {
                            int feature = beautyHelpInfo.getFeature();
                            int pirIndex = feature - 1; // 要减一
                            pictureUrls[pirIndex] = beautyHelpInfo.getPicture();
                        }
                    }
                    adapter.notifyDataSetChanged();
                });
            }
        });
    }

    /**
     * Only updates the field; the initial scroll has already happened in onCreate.
     */
    public void setHelpType(int helpType) {
        this.helpType = helpType;
    }

    public static void scrollToItem(LinearLayoutManager recyclerViewLinearManager,
                                    RecyclerView mRecyclerView, int n) {
        // Before the first layout both of these are -1 (no position), so any n of 0 or more falls
        // through to the last branch.
        int firstItem = recyclerViewLinearManager.findFirstVisibleItemPosition();
        int lastItem = recyclerViewLinearManager.findLastVisibleItemPosition();
        if (n <= firstItem) {
            mRecyclerView.scrollToPosition(n);
        } else if (n <= lastItem) {
            // For a visible row, n - firstItem is its index among the attached children; scrolling
            // by its top brings that row to the top of the list.
            int top = mRecyclerView.getChildAt(n - firstItem).getTop();
            mRecyclerView.scrollBy(0, top);
        } else {
            mRecyclerView.scrollToPosition(n);
        }
    }

}
