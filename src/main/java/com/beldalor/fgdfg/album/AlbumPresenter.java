package com.beldalor.fgdfg.album;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.beldalor.fgdfg.CameraFragment;
import com.drarerix.photomaker.camera.makeuplus.filter.binding.AlbumBinding;
import com.elrovio.cloudalbum.bean.CAImageInfo;

/**
 * Switches the album page between its grid and the photo view (the CameraFragment, put into the
 * page's container under the tag "MyWorkBigPhotoFragment").
 */
public class AlbumPresenter {

    public static final String FRAGMENT_TAG = "MyWorkBigPhotoFragment";

    private final FragmentActivity activity;
    private final AlbumBinding binding;
    private final CameraFragment fragment;

    public AlbumPresenter(FragmentActivity activity, AlbumBinding binding, CameraFragment fragment) {
        this.activity = activity;
        this.binding = binding;
        this.fragment = fragment;
    }

    /** Shows the photo view over the grid. */
    public void showFragment() {
        if (activity.isFinishing()) {
            return;
        }
        FragmentManager manager = activity.getSupportFragmentManager();
        binding.e.setVisibility(View.VISIBLE);
        if (!fragment.isAdded()) {
            manager.beginTransaction().add(binding.e.getId(), fragment, FRAGMENT_TAG).commitNowAllowingStateLoss();
        } else if (fragment.isHidden()) {
            manager.beginTransaction().show(fragment).commitNowAllowingStateLoss();
        }
    }

    /** Opens the photo view on a photo of the grid; the fragment already holds its position. */
    public void openPhoto(View itemView, CAImageInfo info) {
        showFragment();
    }

    /** Back to the grid. */
    public void showAlbum() {
        if (fragment.isAdded() && !fragment.isHidden()) {
            activity.getSupportFragmentManager().beginTransaction().hide(fragment).commitNowAllowingStateLoss();
        }
        binding.e.setVisibility(View.GONE);
        binding.u.setVisibility(View.VISIBLE);
    }
}
