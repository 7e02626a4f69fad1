package unnamed

/** Holds the region directory that DiscoveryServiceInitializer built at start-up. */
object DiscoveryServiceLocator {
    @Volatile
    lateinit var repository: DiscoveryRepository
}
