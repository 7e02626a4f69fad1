/*
 * Builds a ContentItem from the fields of a Contentful entry, reading each one in the given
 * locale. The hero image becomes a URL string, and the other fields are passed through after a
 * cast.
 */
package unnamed;

import com.contentful.java.cda.CDAAsset;
import com.contentful.java.cda.CDAEntry;
import com.contentful.java.cda.image.ImageOption;

public abstract class EntryMapper {

    public static ContentItem mapEntry(CDAEntry entry, String lang) {
        String id = entry.id();

        // A missing sortIndex throws NullPointerException here. The value is truncated toward
        // zero, so 2.9 gives 2 and -1.5 gives -1.
        double sortIndex = ((Number) entry.getField(lang, "sortIndex")).doubleValue();
        int sortIndexInt = (int) sortIndex;

        String title = (String) entry.getField(lang, "title");

        String heroImageUrl;
        // Asks for an HTTPS WebP URL. A missing image, a null URL or any thrown error all give an
        // empty string, so heroImageUrl is never null.
        try {
            CDAAsset heroImage = (CDAAsset) entry.getField(lang, "heroImage");
            heroImageUrl = null;
            if (heroImage != null) {
                heroImageUrl = heroImage.urlForImageWith(ImageOption.https(), ImageOption.formatOf(ImageOption.Format.webp));
            }
            if (heroImageUrl == null) {
                heroImageUrl = "";
            }
        } catch (Throwable e) {
            heroImageUrl = "";
        }

        String description = (String) entry.getField(lang, "description");

        String contentCategory = (String) entry.getField(lang, "contentCategory");

        String contentName = (String) entry.getField(lang, "contentName");

        return new ContentItem(id, sortIndexInt, title, heroImageUrl, description, contentCategory, contentName);
    }
}
