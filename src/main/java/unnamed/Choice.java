/*
 * Exposes three shared Choice instances, FIRST, SECOND and THIRD, as constants.
 */
package unnamed;

public final class Choice extends ChoiceBase {
    public static final Choice FIRST = new Choice();
    public static final Choice SECOND = new Choice();
    public static final Choice THIRD = new Choice();
}
