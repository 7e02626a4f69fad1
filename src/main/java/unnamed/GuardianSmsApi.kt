package unnamed

/**
 * The Retrofit service of the Guardian endpoint that GuardianSmsClient holds.
 */
interface GuardianSmsApi
