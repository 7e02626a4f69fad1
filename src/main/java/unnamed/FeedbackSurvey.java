/*
 * Value object for one feedback survey entry, with field-by-field equality, hashing and a readable
 * toString. All three cover the same nine fields. Image is the only field compared
 * null-tolerantly; the other string and list fields are dereferenced directly in equals.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class FeedbackSurvey {
    public String category;
    public String cta;
    public List countryCodes;
    public String description;
    public String image;
    public boolean isPrimary;
    public int order;
    public String title;
    public String url;

    @Override
    public final boolean equals(Object obj) {
        // The same instance is equal at once; otherwise the other object must be a FeedbackSurvey.
        if (this != obj) {
            if (!(obj instanceof FeedbackSurvey)) {
                return false;
            }
            FeedbackSurvey feedbackSurvey = (FeedbackSurvey) obj;
            // Fails fast on the first of the four leading string fields that differs.
            if (!this.title.equals(feedbackSurvey.title) || !this.description.equals(feedbackSurvey.description) || !this.cta.equals(feedbackSurvey.cta) || !this.url.equals(feedbackSurvey.url)) {
                return false;
            }
            // Image goes through Intrinsics.areEqual, so two null images count as equal.
            return Intrinsics.areEqual(this.image, feedbackSurvey.image) && this.category.equals(feedbackSurvey.category) && this.order == feedbackSurvey.order && this.isPrimary == feedbackSurvey.isPrimary && this.countryCodes.equals(feedbackSurvey.countryCodes);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Chains title, description, cta and url in order through the helper with factor 31,
        // starting from title.hashCode() * 31.
        int f = DateTimeUtilsKt.hashString(this.url, DateTimeUtilsKt.hashString(this.cta, DateTimeUtilsKt.hashString(this.description, this.title.hashCode() * 31, 31), 31), 31);
        String str = this.image;
        // A null image adds 0. The category, order and isPrimary fields follow in the chain, and
        // countryCodes is added last, outside the helpers.
        return this.countryCodes.hashCode() + DateTimeUtilsKt.hashBoolean(AppUtils.hashInt(this.order, DateTimeUtilsKt.hashString(this.category, (f + (str == null ? 0 : str.hashCode())) * 31, 31), 31), 31, this.isPrimary);
    }

    @Override
    public final String toString() {
        // The result lists all nine fields in the order title, description, cta, url, image,
        // category, order, isPrimary, countryCodes, closed by a parenthesis.
        StringBuilder t = SqlStrings.startBuilder("FeedbackSurvey(title=", this.title, ", description=", this.description, ", cta=");
        SqlStrings.appendFields(t, this.cta, ", url=", this.url, ", image=");
        SqlStrings.appendFields(t, this.image, ", category=", this.category, ", order=");
        t.append(this.order);
        t.append(", isPrimary=");
        t.append(this.isPrimary);
        t.append(", countryCodes=");
        t.append(this.countryCodes);
        t.append(")");
        return t.toString();
    }
}
