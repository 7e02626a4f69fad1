/*
 * Request body holding an access token, a client id and an API key, compared and hashed by all
 * three.
 */
package unnamed;

@DtoMarker
public final class LogoutRequestDto {
    public static final LogoutRequestDtoCompanion Companion = new LogoutRequestDtoCompanion();
    public String accessToken;
    public String clientId;
    public String apiKey;

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof LogoutRequestDto)) {
            return false;
        }
        LogoutRequestDto other = (LogoutRequestDto) object;
        // Compares apiKey, then accessToken, then clientId, each with null-safe equality.
        if (!Equality.areEqual(this.apiKey, other.apiKey)) {
            return false;
        }
        if (!Equality.areEqual(this.accessToken, other.accessToken)) {
            return false;
        }
        return Equality.areEqual(this.clientId, other.clientId);
    }

    @Override
    public int hashCode() {
        // Seeds the hash with apiKey's hash times 31, folds in accessToken, then adds clientId's
        // hash. apiKey and clientId are dereferenced directly, so both must be non-null before
        // hashing.
        int n = InlineHelpers.hashString(this.accessToken, this.apiKey.hashCode() * 31, 31);
        return this.clientId.hashCode() + n;
    }

    @Override
    public String toString() {
        String string2 = this.apiKey;
        String string3 = this.accessToken;
        String string4 = this.clientId;
        return "LogoutRequestDto(apiKey=" + string2 + ", accessToken=" + string3 + ", clientId=" + string4 + ")";
    }
}
