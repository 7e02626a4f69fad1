/*
 * Abstract fragment that holds listeners in a set, which drops duplicates and keeps insertion
 * order.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import java.util.LinkedHashSet;

public abstract class ListenerFragment extends Fragment {
    public final LinkedHashSet listeners = new LinkedHashSet();
}
