/*
 * Encodes a ComplianceInfo as two named fields, privacyContext and productIdOrigin, through the
 * given encoding context, using the shared INSTANCE.
 */
package unnamed;

import java.io.IOException;

public final class ProductContextEncoder implements FieldEncoder {
    public static final ProductContextEncoder INSTANCE = new ProductContextEncoder();
    public static final EncodedField PRIVACY_CONTEXT_KEY = EncodedField.named("privacyContext");
    public static final EncodedField PRODUCT_ID_ORIGIN_KEY = EncodedField.named("productIdOrigin");

    @Override
    public final void encode(Object model, Object context) throws IOException {
        ComplianceInfo complianceInfo = (ComplianceInfo) model;
        EncodingContext objectEncoderContext = (EncodingContext) context;
        // Fields are added in this fixed order, and a model or context of another type fails at
        // the cast.
        objectEncoderContext.add(PRIVACY_CONTEXT_KEY, complianceInfo.privacyContext);
        objectEncoderContext.add(PRODUCT_ID_ORIGIN_KEY, complianceInfo.productIdOrigin);
    }
}
