package unnamed

/** The region directory's deployment the app asks. */
enum class DiscoveryEnvironment {
    PRODUCTION,
    STAGING
}
