/*
 * Value holder pairing a survey URI with its creation time, where equality and hashing use both
 * fields together so two records match only when the URI and the timestamp both match.
 */
package unnamed;

import android.net.Uri;

import java.time.LocalDateTime;

public final class CompletedSurvey {
    public Uri fullUrl;
    public LocalDateTime createdAt;

    @Override
    public boolean equals(final Object o) {
        if (this == o)
            return true;
        if (!(o instanceof final CompletedSurvey completedSurvey))
            return false;

        // Both fields must be set before equals or hashCode is called, because each one is
        // dereferenced directly with no null check.
        return fullUrl.equals(completedSurvey.fullUrl) && createdAt.equals(completedSurvey.createdAt);
    }

    @Override
    public int hashCode() {
        var result = fullUrl.hashCode();
        result = 31 * result + createdAt.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "CompletedSurvey(fullUrl=" + fullUrl + ", createdAt=" + createdAt + ')';
    }
}
