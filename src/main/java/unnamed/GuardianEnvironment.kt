package unnamed

/**
 * The Guardian service environment a WeChat provider is built against.
 */
enum class GuardianEnvironment {
    DEV,
    BETA,
    PROD,
}
