/*
 * Converts a Contentful CDAEntry into a ContentCard, reading each field in the locale passed as
 * logLevel. Title, timeEstimate, url, cta, minimumGuidedSessionCount, countryCodes and enabled are
 * required and throw NullPointerException when absent. Description, image and deviceTypes may be
 * missing and fall back to null, an empty string or HashMap2.INSTANCE.
 */
package unnamed;

import com.contentful.java.cda.CDAAsset;
import com.contentful.java.cda.CDAEntry;
import com.contentful.java.cda.image.ImageOption;

import java.time.ZonedDateTime;
import java.util.List;
import java.util.Objects;

public abstract class GuidedSessionMapper {
    public static ContentCard fromEntry(CDAEntry entry, String logLevel) {
        String id = entry.id();
        Objects.requireNonNull(id);
        String locale = (String) entry.getAttribute("locale");
        // updatedAt and createdAt must be ISO zoned date-time text. A missing or malformed value
        // makes ZonedDateTime.parse throw, which aborts the whole mapping.
        ZonedDateTime zonedDateTimeParse = ZonedDateTime.parse((CharSequence) entry.getAttribute("updatedAt"));
        ZonedDateTime zonedDateTimeParse2 = ZonedDateTime.parse((CharSequence) entry.getAttribute("createdAt"));
        Object objectF = entry.getField(logLevel, "title");
        Objects.requireNonNull(objectF);
        String str = (String) objectF;
        String str2 = (String) entry.getField(logLevel, "description");
        CDAAsset cDAAsset = (CDAAsset) entry.getField(logLevel, "image");
        // The image URL asks Contentful for an https, webp rendition. With no image asset the URL
        // becomes an empty string rather than null.
        String strD = cDAAsset != null ? cDAAsset.urlForImageWith(ImageOption.https(), ImageOption.formatOf(ImageOption.Format.webp)) : null;
        if (strD == null) {
            strD = "";
        }
        Object objectF2 = entry.getField(logLevel, "timeEstimate");
        Objects.requireNonNull(objectF2);
        String str3 = (String) objectF2;
        Object objectF3 = entry.getField(logLevel, "url");
        Objects.requireNonNull(objectF3);
        String str4 = (String) objectF3;
        Object objectF4 = entry.getField(logLevel, "cta");
        Objects.requireNonNull(objectF4);
        String str5 = (String) objectF4;
        // deviceTypes is optional; when it is null the card gets HashMap2.INSTANCE in its place.
        List list = (List) entry.getField(logLevel, "deviceTypes");
        Object objectF5 = entry.getField(logLevel, "minimumGuidedSessionCount");
        Objects.requireNonNull(objectF5);
        // Read as any Number and cut to int, so a stored value such as 3.0 becomes 3.
        int iIntValue = ((Number) objectF5).intValue();
        Object objectF6 = entry.getField(logLevel, "countryCodes");
        Objects.requireNonNull(objectF6);
        List list2 = (List) objectF6;
        Object objectF7 = entry.getField(logLevel, "enabled");
        Objects.requireNonNull(objectF7);
        // The ClassCastException on a wrong field type surfaces here or at the casts above; no
        // field is converted leniently except the count.
        return new ContentCard(id, locale, zonedDateTimeParse, zonedDateTimeParse2, str, str2, strD, str3, str4, str5, list == null ? HashMap2.INSTANCE : list, iIntValue, list2, ((Boolean) objectF7).booleanValue());
    }
}
