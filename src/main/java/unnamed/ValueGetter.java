/*
 * A getter contract that returns a property's value for a given receiver and property reference.
 */
package unnamed;

public interface ValueGetter {

    Object getValue(Object thisRef, PropertyRef property);

}
