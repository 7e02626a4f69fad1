/*
 * Marker interface that adds nothing to Observable3.
 */
package unnamed;

public interface Disposable3 extends Observable3 {

}
