/*
 * Ignores the requested model class and always returns a new FragmentManagerViewModel built with
 * true.
 */
package unnamed;

import androidx.fragment.app.FragmentManagerViewModel;

public final class FragmentFactoryProvider implements FragmentCreator {
    @Override
    public final AbstractMap2 createFactory(Class modelClass) {
        return new FragmentManagerViewModel(true);
    }
}
