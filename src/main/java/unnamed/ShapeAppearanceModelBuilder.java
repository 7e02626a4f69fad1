/*
 * Builds a shape description from four corner treatments, four corner sizes and four edge
 * treatments. The no-argument constructor fills every slot with its own default object: an
 * ArcShape for each corner, a PixelSize of 0 for each size and an EdgeProvider(0) for each edge.
 * The int constructor leaves all twelve slots null. build copies the slots into a new
 * ShapeAppearanceModel.
 */
package unnamed;

public final class ShapeAppearanceModelBuilder {
    public EdgeBase bottomEdge;
    public Object bottomLeftCorner;
    public Object bottomLeftCornerSize;
    public Object bottomRightCorner;
    public Object bottomRightCornerSize;
    public EdgeBase leftEdge;
    public EdgeBase rightEdge;
    public EdgeBase topEdge;
    public Object topLeftCorner;
    public Object topLeftCornerSize;
    public Object topRightCorner;
    public Object topRightCornerSize;

    /**
     * Each slot gets a separate instance, so no two corners or edges share an object.
     */
    public ShapeAppearanceModelBuilder() {
        Modifiers cornerTreatment = new ArcShape();
        Modifiers cornerTreatment2 = new ArcShape();
        Modifiers cornerTreatment3 = new ArcShape();
        Modifiers cornerTreatment4 = new ArcShape();
        CornerSizeProvider cornerSize = new PixelSize(0.0f);
        CornerSizeProvider cornerSize2 = new PixelSize(0.0f);
        CornerSizeProvider cornerSize3 = new PixelSize(0.0f);
        CornerSizeProvider cornerSize4 = new PixelSize(0.0f);
        EdgeProvider edgeTreatment = new EdgeProvider(0);
        EdgeProvider edgeTreatment2 = new EdgeProvider(0);
        EdgeProvider edgeTreatment3 = new EdgeProvider(0);
        EdgeProvider edgeTreatment4 = new EdgeProvider(0);

        this.topLeftCorner = cornerTreatment;
        this.topRightCorner = cornerTreatment2;
        this.bottomRightCorner = cornerTreatment3;
        this.bottomLeftCorner = cornerTreatment4;
        this.topLeftCornerSize = cornerSize;
        this.topRightCornerSize = cornerSize2;
        this.bottomRightCornerSize = cornerSize3;
        this.bottomLeftCornerSize = cornerSize4;
        this.topEdge = edgeTreatment;
        this.rightEdge = edgeTreatment2;
        this.bottomEdge = edgeTreatment3;
        this.leftEdge = edgeTreatment4;
    }

    /**
     * The argument is never read; every field keeps its null default until the caller sets it.
     */
    public ShapeAppearanceModelBuilder(int ignoredParameter) {
    }

    /**
     * The Object and EdgeBase fields are cast to the model's types, so a value of another type
     * throws ClassCastException here, while null passes through unchanged. Each call creates a new
     * model, but the slot objects themselves are shared with the builder.
     */
    public ShapeAppearanceModel build() {
        ShapeAppearanceModel model = new ShapeAppearanceModel(0);
        model.topLeftCorner = (Modifiers) topLeftCorner;
        model.topRightCorner = (Modifiers) topRightCorner;
        model.bottomRightCorner = (Modifiers) bottomRightCorner;
        model.bottomLeftCorner = (Modifiers) bottomLeftCorner;
        model.topLeftCornerSize = (CornerSizeProvider) topLeftCornerSize;
        model.topRightCornerSize = (CornerSizeProvider) topRightCornerSize;
        model.bottomRightCornerSize = (CornerSizeProvider) bottomRightCornerSize;
        model.bottomLeftCornerSize = (CornerSizeProvider) bottomLeftCornerSize;
        model.topEdge = (EdgeProvider) topEdge;
        model.rightEdge = (EdgeProvider) rightEdge;
        model.bottomEdge = (EdgeProvider) bottomEdge;
        model.leftEdge = (EdgeProvider) leftEdge;
        return model;
    }
}
