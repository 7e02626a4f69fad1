package com.pg.oralb.oralbapp.ui.more;

/**
 * Declares an empty class, so no navigation actions exist here.
 */
public class LibraryQuickGuideFragmentDirections {
}
