/*
 * Shows the album's images full-screen in a swipeable pager that is built in code, with one action
 * button at the bottom. The image list comes from the activity-scoped album page model: each list
 * it emits replaces the pager's copy and re-applies the requested position. The show mode and the
 * GIF flag decide whether the button is shown and what it says. A tap on it either returns the
 * current image's path to the album's caller, or passes the path to FaceDetectHelper.verifyPhoto
 * and, when that reports code 0, opens the photo studio through PhotoEditLauncher.
 */
package com.beldalor.fgdfg;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.PagerAdapter;

import com.beldalor.fgdfg.album.FaceDetectHelper;
import com.bumptech.glide.Glide;
import com.drarerix.photomaker.camera.makeuplus.filter.R;
import com.elrovio.camera.mvp.CameraParamsModel;
import com.elrovio.camera.mvp.FilterParamsModel;
import com.elrovio.cloudalbum.bean.CAImageInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The album's photo view: the album's photos one at a time, swiped, from the given position.
 * Show modes: 0 the photo can be edited, 1 it is confirmed and returned to the album's caller
 * (a pick for cropping), 2 it is only shown.
 */
public class CameraFragment extends Fragment {

    public static final int SHOW_EDIT = 0;
    public static final int SHOW_CONFIRM = 1;
    public static final int SHOW_ONLY = 2;

    /**
     * Local copy of the model's image list. The pager adapter and current() read it, and each
     * observed emission replaces it whole.
     */
    private final List<CAImageInfo> images = new ArrayList<>();
    /**
     * The requested page. It is kept even before the view exists, so the observer can apply it
     * once the list arrives.
     */
    private int position;
    private int cameraMode = -1;
    private boolean fromCamera;
    private boolean gif;
    private int showMode = SHOW_EDIT;
    private CameraParamsModel cameraParams;
    private FilterParamsModel filterParams;

    private BigPhotoViewPager pager;
    private TextView actionButton;
    private final PhotoPagerAdapter pagerAdapter = new PhotoPagerAdapter();

    public void setPosition(int position) {
        this.position = position;
        // The pager moves only when the view exists and the index is inside the loaded list;
        // otherwise the observer in onViewCreated applies the stored value. With three images,
        // position 5 is stored but not shown until a list of six or more arrives.
        if (pager != null && position < images.size()) {
            pager.setCurrentItem(position, false);
        }
    }

    public void setCameraMode(int cameraMode) {
        this.cameraMode = cameraMode;
    }

    /** Opened from the camera: the photo view is the page's first screen. */
    public void setFromCamera(boolean fromCamera) {
        this.fromCamera = fromCamera;
    }

    /** The camera's settings of the shot, kept with the photo view. */
    public void setParams(CameraParamsModel cameraParams, FilterParamsModel filterParams) {
        this.cameraParams = cameraParams;
        this.filterParams = filterParams;
    }

    public void setShowMode(int showMode) {
        this.showMode = showMode;
        // This may run before the view exists: updateAction returns while the button is null, and
        // onCreateView calls it again once the button is built.
        updateAction();
    }

    /** GIFs are shown, never edited. */
    public void setGif(boolean gif) {
        this.gif = gif;
        updateAction();
    }

    /** The photo view consumes no back press: the album decides. */
    public boolean onBackPressed() {
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        root.setBackgroundColor(Color.BLACK);
        // Clickable, so touches on the black background are consumed here rather than passed to
        // views beneath the fragment.
        root.setClickable(true);
        pager = new BigPhotoViewPager(inflater.getContext());
        pager.setAdapter(pagerAdapter);
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        actionButton = new TextView(inflater.getContext());
        actionButton.setTextColor(Color.WHITE);
        actionButton.setGravity(Gravity.CENTER);
        // 16dp converted to pixels; at density 2.0 this gives 32 px of padding on each side.
        int pad = Math.round(16 * getResources().getDisplayMetrics().density);
        actionButton.setPadding(pad, pad, pad, pad);
        actionButton.setOnClickListener(v -> onAction());
        root.addView(actionButton, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        // Applies any show mode or GIF flag set before the view existed.
        updateAction();
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The model is scoped to the activity, so this fragment shares its instance with
        // everything else in the activity that asks for MyPageAlbumModel.
        MyPageAlbumModel model = ViewModelProviders.of(requireActivity()).get(MyPageAlbumModel.class);
        // Bound to the view's lifecycle, so the observer stops with the view and is registered
        // again when the view is recreated.
        model.getImages().observe(getViewLifecycleOwner(), list -> {
            images.clear();
            if (list != null) {
                images.addAll(list);
            }
            // Together with getItemPosition returning POSITION_NONE, this rebuilds every page. The
            // stored position is then re-applied without animation if the new list is long enough.
            pagerAdapter.notifyDataSetChanged();
            if (position < images.size()) {
                pager.setCurrentItem(position, false);
            }
        });
    }

    private void updateAction() {
        if (actionButton == null) {
            return;
        }
        // The button is hidden in show-only mode, and in edit mode for a GIF; confirm mode shows
        // it even for a GIF. For example, mode 0 with gif true hides it, while mode 1 with gif
        // true shows the confirm label.
        if (showMode == SHOW_ONLY || (showMode == SHOW_EDIT && gif)) {
            actionButton.setVisibility(View.GONE);
            return;
        }
        actionButton.setVisibility(View.VISIBLE);
        actionButton.setText(showMode == SHOW_CONFIRM ? R.string.dialog_confirm : R.string.edit);
    }

    private CAImageInfo current() {
        // Before the view exists, the requested position takes the place of the pager's page. An
        // index outside the list, such as 0 on an empty list, gives null.
        int index = pager == null ? position : pager.getCurrentItem();
        return index >= 0 && index < images.size() ? images.get(index) : null;
    }

    private void onAction() {
        Activity activity = getActivity();
        CAImageInfo info = current();
        // Nothing happens when the fragment is detached from its activity or when no image is at
        // the current index.
        if (activity == null || info == null) {
            return;
        }
        // Confirm mode returns the path under AlbumActivity.EXTRA_RETURN_IMG_PATH with RESULT_OK
        // and closes the activity, without the verifyPhoto step.
        if (showMode == SHOW_CONFIRM) {
            Intent result = new Intent();
            result.putExtra(AlbumActivity.EXTRA_RETURN_IMG_PATH, info.getImagePath());
            activity.setResult(Activity.RESULT_OK, result);
            activity.finish();
            return;
        }
        FaceDetectHelper.verifyPhoto(activity, info.getImagePath(), (errCode, path) -> {
            // The editor opens only when the callback reports code 0 and the host is an
            // AlbumActivity, whose from value and reselect flag are passed on. Any other code
            // leaves the user on this view.
            if (errCode == 0 && activity instanceof AlbumActivity) {
                AlbumActivity album = (AlbumActivity) activity;
                new PhotoEditLauncher().launch(album, info, album.getFrom(), album.isOtiteReselect());
            }
        });
    }

    /**
     * Builds a new ImageView for each page and returns that view as the page's key object, which
     * isViewFromObject compares by identity.
     */
    private class PhotoPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView image = new ImageView(container.getContext());
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            container.addView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // position indexes the fragment's images list, whose size getCount reports. Glide
            // loads the file asynchronously into the page's view.
            Glide.with(image).load(images.get(position).getImagePath()).into(image);
            return image;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE marks every existing page as stale, so notifyDataSetChanged destroys
            // and re-creates them all. Otherwise the pages would keep showing images from the old
            // list.
            return POSITION_NONE;
        }
    }
}
