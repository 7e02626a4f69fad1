/*
 * Shared property keys for image data: the destination, whether the replacement text is a link,
 * and the size. Each is created once through PropertyKey.of from its string name.
 */
package unnamed;

public abstract class ImageKeys {
    public static final PropertyKey IMAGE_DESTINATION = PropertyKey.of("image-destination");
    public static final PropertyKey IMAGE_REPLACEMENT_TEXT_IS_LINK = PropertyKey.of(
        "image-replacement-text-is-link"
    );
    public static final PropertyKey IMAGE_SIZE = PropertyKey.of("image-size");
}
