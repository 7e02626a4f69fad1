package unnamed;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.platform.AbstractComposeView;

/**
 * Creates an Function0 for the given compose view.
 */
public interface CompositionFactory {
    Function0 createComposition(AbstractComposeView composeView);
}
