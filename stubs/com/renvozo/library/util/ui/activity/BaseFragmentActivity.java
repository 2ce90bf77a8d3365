/* Replacement for the maker's base activity: a FragmentActivity the feedback pages build on. */
package com.renvozo.library.util.ui.activity;

import androidx.fragment.app.FragmentActivity;

public class BaseFragmentActivity extends FragmentActivity {
}
