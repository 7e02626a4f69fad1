/*
 * Holds no navigation actions out of the journey setup screen.
 */
package com.pg.oralb.oralbapp.ui.journey;

public class JourneySetupFragmentDirections {

}
