/*
 * Holds no navigation actions out of the account edit screen.
 */
package com.pg.oralb.oralbapp.ui.more;

public class MoreAccountEditFragmentDirections {

}
