/*
 * Decides whether two array lists match; implementations define the rule.
 */
package unnamed;

import java.util.ArrayList;

public interface ListPairMatcher {
        boolean matches(final ArrayList first,
                               final ArrayList second);
}
