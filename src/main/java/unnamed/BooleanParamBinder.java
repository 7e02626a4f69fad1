/*
 * Writes a value's toString() into a ParamWriter with the quote flag fixed at construction; a null
 * value writes nothing.
 */
package unnamed;

public final class BooleanParamBinder extends ValueAdapter {

    public final boolean quote;

    public BooleanParamBinder(boolean quote) {
        this.quote = quote;
    }

    @Override
    public final void readValue(ParamWriter writer, Object value) {
        if (value == null) {
            return;
        }

        writer.append(value.toString(), null, this.quote);
    }
}
