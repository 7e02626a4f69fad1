/*
 * Abstract base implementing AnnotationFactory, adding no members of its own.
 */
package unnamed;

public abstract class AbstractAnnotationFactory implements AnnotationFactory {}
