package codes.alchemy.awskit;

public final class BuildConfig {
  /** The region lookup hosts: this machine, where the backend stand-in (stubs/backend) answers. */
  public static final String DISCOVERY_URL = "http://localhost:8480/";
  public static final String DISCOVERY_V3_URL = "http://localhost:8480/";
  /** The Cognito user pool's service address: this machine, where the user-pool stand-in (stubs/backend) answers. */
  public static final String COGNITO_USER_POOL_ENDPOINT = "http://localhost:8481";
}
