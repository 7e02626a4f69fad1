/*
 * An empty class with no navigation actions or other members.
 */
package com.pg.oralb.oralbapp.ui.brushing;

public class ReminderTongueCleanFragmentDirections {
}
