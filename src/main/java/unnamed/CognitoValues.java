/*
 * Value holder for five configuration strings, with value-based equality and hashing and a
 * field-by-field toString.
 */
package unnamed;

public final class CognitoValues {

  public String region;
  public String userPoolId;
  /**
   * May be null: equals compares it with CoroutineLauncher.isEqual and hashCode counts null as 0.
   * The other four fields are dereferenced directly, so null there throws NullPointerException.
   */
  public String identityPoolId;
  public String appClientId;
  public String appClientSecret;

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof CognitoValues) {
        final CognitoValues that = (CognitoValues) other;
        // Apart from reference equality, all five fields must match.
        if (this.region.equals(that.region) && this.userPoolId.equals(that.userPoolId) && CoroutineLauncher.isEqual(this.identityPoolId, that.identityPoolId) && this.appClientId.equals(that.appClientId) && this.appClientSecret.equals(that.appClientSecret)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the fields in the order region, userPoolId, identityPoolId, appClientId,
    // appClientSecret with multiplier 31, so reordering the steps changes every hash.
    int hash = this.region.hashCode() * 31;
    hash = DateTimeUtilsKt.hashStep(this.userPoolId, hash, 31);
    final String identityPoolId = this.identityPoolId;
    final int identityHash = (identityPoolId == null ? 0 : identityPoolId.hashCode()) + hash;
    final int identityStep = identityHash * 31;
    hash = DateTimeUtilsKt.hashStep(this.appClientId, identityStep, 31);
    return this.appClientSecret.hashCode() + hash;
  }

  @Override
  public String toString() {
    final String region = this.region;
    final String userPoolId = this.userPoolId;
    final String identityPoolId = this.identityPoolId;
    final String appClientId = this.appClientId;
    final String appClientSecret = this.appClientSecret;
    final StringBuilder builder = SqlStrings.start("CognitoValues(region=", region, ", userPoolId=", userPoolId, ", identityPoolId=");
    SqlStrings.append(builder, identityPoolId, ", appClientId=", appClientId, ", appClientSecret=");
    return SqlStrings.finish(appClientSecret, ")", builder);
  }
}
