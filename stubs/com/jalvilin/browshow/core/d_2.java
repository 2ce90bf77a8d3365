/* Replacement for the maker's web library's WebChromeClient base of its web views. */
package com.jalvilin.browshow.core;

import android.webkit.WebChromeClient;

public class d_2 extends WebChromeClient {
}
