package com.pg.oralb.oralbapp.ui.more;

/**
 * Declares an empty class, with no navigation actions or members.
 */
public class MoreChangeNameFragmentDirections {
}
