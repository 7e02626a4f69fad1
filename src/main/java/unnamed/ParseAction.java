/*
 * A deferred call with two modes, chosen by which constructor built it. Kind 0 parses the input
 * stream with the given parser and the codec of the context's service container. Kind 1 sets the
 * mutable value in third to false, then passes the menu option's value to the transform in first
 * and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import java.io.ByteArrayInputStream;

public final class ParseAction implements Function0 {
    public final int kind;
    public Object first;
    public Object second;
    public Object third;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return ((o3)first).a((ByteArrayInputStream)second, ((ServiceContainer)((DecodingContext)third).source.container).codec);
            default:
                ((MutableValue2)third).setValue(Boolean.FALSE);
                ((ValueTransform)first).invoke(((MenuOption)second).value);
                return kotlin.Unit.INSTANCE;
        }
    }

    public ParseAction(o3 parser, ByteArrayInputStream input, DecodingContext context) {
        kind = 0;
        this.first = parser;
        this.second = input;
        this.third = context;
    }

    /**
     * Leaves first, second and third null; they must be set before invoke is called, or the casts
     * and calls throw NullPointerException.
     */
    public ParseAction() {
        kind = 1;
    }
}
