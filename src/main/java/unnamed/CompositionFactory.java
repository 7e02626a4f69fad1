package unnamed;

import androidx.compose.ui.platform.AbstractComposeView;

/**
 * Creates an n85 for the given compose view.
 */
public interface CompositionFactory {
    n85 createComposition(AbstractComposeView composeView);
}
