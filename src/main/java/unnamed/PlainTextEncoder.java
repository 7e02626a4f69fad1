/*
 * Turns any value into a plain-text body part through PartBodyFactory.create, using a shared UTF-8
 * text media type parsed once at class load.
 */
package unnamed;

public final class PlainTextEncoder implements Transformer2 {
    public static final PlainTextEncoder INSTANCE = new PlainTextEncoder();
    public static final BodyMediaType PLAIN_TEXT;

    static {
        MediaTypeParser companion = BodyMediaType.COMPANION;
        PLAIN_TEXT = AppUtils4.parseMediaType("text/plain; charset=UTF-8");
    }

    @Override // unnamed.Transformer2
    public final Object invoke(Object profileData) {
        // String.valueOf turns a null argument into the text "null" rather than throwing.
        String text = String.valueOf(profileData);
        int offset = DataSourceBase.DEFAULT_OFFSET;
        return PartBodyFactory.create(text, PLAIN_TEXT);
    }
}
