package unnamed

/**
 * Where an event handed to AppCoordinator.dispatch comes from.
 */
enum class PayloadSource {
    EMAIL_LINK
}

/**
 * An event for the app coordinator; source tells it what to do.
 */
class EventPayload {
    var source: PayloadSource? = null
}
