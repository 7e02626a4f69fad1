package unnamed

/** One region directory host of an environment; [baseUrl] ends with a slash. */
data class DiscoveryEndpoint(val environment: DiscoveryEnvironment, val baseUrl: String)
