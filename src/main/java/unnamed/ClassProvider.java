/*
 * Declares a reflective element that can report its target Java class.
 */
package unnamed;

public interface ClassProvider extends ReflectElement {
    Class getTargetClass();
}
