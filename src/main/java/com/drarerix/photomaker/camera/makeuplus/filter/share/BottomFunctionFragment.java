/*
 * Base fragment that passes its lifecycle and visibility callbacks on to a Screen helper and keeps
 * the Activity it was attached to. onHiddenChanged, onPause, onResume and setUserVisibleHint each
 * call super first and then notify the Screen. isScreenActive answers the BottomFunctionHost query
 * from the Screen's own state.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.share;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.beldalor.camera.cover.bottomFunction.BottomFunctionHost;
import com.beldalor.camera.cover.bottomFunction.Screen;

public class BottomFunctionFragment extends Fragment implements BottomFunctionHost {

    /**
     * Created with this fragment as its host when the fragment is constructed, so it exists before
     * any lifecycle callback reaches it.
     */
    private Screen bottomFunctionHelper = new Screen(this);
    /**
     * Set by the first attach with an Activity context and never replaced afterwards. It stays
     * null until then.
     */
    public Activity hostActivity;

    public void attachHostActivity(Context context) {
        // The null check means that when both onAttach overloads fire for one attach, the second
        // call keeps the first host instead of overwriting it.
        if (hostActivity == null && (context != null) && (context instanceof Activity)) {
            this.hostActivity = (Activity) context;
        }
    }

    @Override
    public Screen getScreen() {
        return bottomFunctionHelper;
    }

    /**
     * The host must be a FragmentActivity, or the cast fails. Before any attach, this returns
     * null.
     */
    public FragmentActivity getHostFragmentActivity() {
        return (FragmentActivity) hostActivity;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        attachHostActivity(context);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        attachHostActivity(activity);
    }

    @Override
    public void onHiddenChanged(boolean hidden){
        super.onHiddenChanged(hidden);
        bottomFunctionHelper.onHiddenChanged();
    }

    @Override
    public void onPause() {
        super.onPause();
        bottomFunctionHelper.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        bottomFunctionHelper.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        bottomFunctionHelper.onUserVisibleHintChanged();
    }

    @Override
    public boolean isScreenActive() {
        return bottomFunctionHelper.isActive();
    }

    /**
     * onShow and onHide do nothing here, so a subclass must override them to react.
     */
    @Override
    public void onShow() {

    }

    @Override
    public void onHide() {

    }
}
