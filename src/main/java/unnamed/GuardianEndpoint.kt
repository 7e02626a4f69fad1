package unnamed

/**
 * Where the Guardian service of one environment answers. Every environment points at this
 * machine; the system property `guardian.baseUrl` moves them all.
 */
sealed interface GuardianEndpoint {
    val baseUrl: String
}

private val guardianHost: String
    get() = System.getProperty("guardian.baseUrl", "http://localhost/").removeSuffix("/")

object DevGuardianEndpoint : GuardianEndpoint {
    override val baseUrl: String
        get() = "$guardianHost/dev/"
}

object BetaGuardianEndpoint : GuardianEndpoint {
    override val baseUrl: String
        get() = "$guardianHost/beta/"
}

object ProdGuardianEndpoint : GuardianEndpoint {
    override val baseUrl: String
        get() = "$guardianHost/prod/"
}
