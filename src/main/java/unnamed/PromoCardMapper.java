package unnamed;

import com.contentful.java.cda.CDAAsset;
import com.contentful.java.cda.CDAEntry;
import com.contentful.java.cda.image.ImageOption;

import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

public abstract class PromoCardMapper {
    /**
     * Maps a content-delivery entry for one locale to a FeedbackSurvey. Missing title,
     * description, cta, url, category, order, isPrimary or countryCodes fields throw
     * NullPointerException, while a missing image only leaves imageUrl null.
     */
    public static FeedbackSurvey fromEntry(CDAEntry cDAEntry, String localeId) {
        Object rawValue = cDAEntry.getField(localeId, "title");
        Objects.requireNonNull(rawValue);
        String title = (String) rawValue;
        rawValue = cDAEntry.getField(localeId, "description");
        Objects.requireNonNull(rawValue);
        String description = (String) rawValue;
        rawValue = cDAEntry.getField(localeId, "cta");
        Objects.requireNonNull(rawValue);
        String callToAction = (String) rawValue;
        rawValue = cDAEntry.getField(localeId, "url");
        Objects.requireNonNull(rawValue);
        String actionUrl = (String) rawValue;
        CDAAsset imageAsset = (CDAAsset) cDAEntry.getField(localeId, "image");
        // The image URL requests HTTPS delivery in WebP format.
        String imageUrl = imageAsset == null ? null : imageAsset.urlForImageWith(new ImageOption[]{ImageOption.https(), ImageOption.formatOf(ImageOption.Format.webp)});
        rawValue = cDAEntry.getField(localeId, "category");
        Objects.requireNonNull(rawValue);
        String category = (String) rawValue;
        rawValue = cDAEntry.getField(localeId, "order");
        Objects.requireNonNull(rawValue);
        // order may come as any Number and is truncated by intValue: 2.0 gives 2, and 2.7 also
        // gives 2.
        int sortOrder = ((Number) rawValue).intValue();
        rawValue = cDAEntry.getField(localeId, "isPrimary");
        Objects.requireNonNull(rawValue);
        // The unboxing cast means a value that is not a Boolean throws ClassCastException.
        boolean isPrimary = (Boolean) rawValue;
        rawValue = cDAEntry.getField(localeId, "countryCodes");
        Objects.requireNonNull(rawValue);
        List countryCodes = (List) rawValue;
        FeedbackSurvey survey = new FeedbackSurvey();
        survey.title = title;
        survey.description = description;
        survey.callToAction = callToAction;
        survey.actionUrl = actionUrl;
        survey.imageUrl = imageUrl;
        survey.category = category;
        survey.sortOrder = sortOrder;
        survey.isPrimary = isPrimary;
        survey.countryCodes = countryCodes;
        // Orders the field writes before the survey is returned and published.
        VarHandle.storeStoreFence();
        return survey;
    }

}
