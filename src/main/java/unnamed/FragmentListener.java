/*
 * Callback contract for being told that a fragment was attached through a fragment manager.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;

public interface FragmentListener {
    void onFragmentAttached(FragmentManager manager, Fragment fragment);
}
