/*
 * Abstract token test with child matchers; subclasses define matching, exclusivity and copying.
 */
package unnamed;

import java.util.ArrayList;

public abstract class TokenMatcher {
    public ArrayList children;

    public abstract boolean isExclusive(Token token);

    public abstract boolean matches(Token token);

    public abstract TokenMatcher copy();
}
