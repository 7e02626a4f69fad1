/*
 * Named event for the literal "exception", with one shared DEFAULT instance.
 */
package unnamed;

public final class GenericException extends NamedEvent {

    public static final GenericException DEFAULT = new GenericException("exception");

    public GenericException(String literal) {
        super(literal);
    }
}
