package unnamed

import timber.log.Timber

/**
 * Reports a branch the challenge code never expects to reach: a status or type it has no case for.
 */
fun internalError() {
    Timber.e(IllegalStateException("Unexpected challenge state"))
}

/**
 * Reports a challenge type that has no challenge to build.
 */
fun onUnsupportedChallengeType() {
    Timber.e(IllegalArgumentException("Unsupported challenge type"))
}
