/*
 * Single-method factory that turns a data object and image request parameters into a
 * FactoryResult.
 */
package unnamed;

public interface Factory {

    FactoryResult create(Object data, ImageRequestParams params);
}
