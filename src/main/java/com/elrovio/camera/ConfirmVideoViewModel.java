package com.elrovio.camera;

import androidx.lifecycle.ViewModel;

/** The video confirm page's view model; it keeps nothing yet beyond the page's lifetime. */
public class ConfirmVideoViewModel extends ViewModel {
}
