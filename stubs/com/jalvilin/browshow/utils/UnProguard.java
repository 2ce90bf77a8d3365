/* Replacement for the maker's web library: marks the models a web page's script fills by field name. */
package com.jalvilin.browshow.utils;

public interface UnProguard {
}
