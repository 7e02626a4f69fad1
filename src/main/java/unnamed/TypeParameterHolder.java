/*
 * Adds to TypeParameterSource a getter that returns the type parameters as an ArrayList.
 */
package unnamed;

import java.util.ArrayList;

public interface TypeParameterHolder extends TypeParameterSource {
    ArrayList getTypeParameters();
}
