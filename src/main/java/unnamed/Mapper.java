/*
 * Maps one input object to a result; equals is redeclared here.
 */
package unnamed;

public interface Mapper {
    public Object apply(Object input);

    @Override
    public boolean equals(Object other);
}
