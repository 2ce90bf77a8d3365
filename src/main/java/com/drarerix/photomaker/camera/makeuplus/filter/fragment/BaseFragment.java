package com.drarerix.photomaker.camera.makeuplus.filter.fragment;

import androidx.fragment.app.Fragment;

/** Base of the filter shop's full-screen pages that FragmentBuilder adds by class. */
public class BaseFragment extends Fragment {
}
