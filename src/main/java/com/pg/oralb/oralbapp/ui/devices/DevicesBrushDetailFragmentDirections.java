/*
 * Declares an empty class with no members, so it offers no navigation actions.
 */
package com.pg.oralb.oralbapp.ui.devices;

@SuppressWarnings("ALL")
public class DevicesBrushDetailFragmentDirections {

}
