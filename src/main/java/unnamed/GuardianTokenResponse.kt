package unnamed

/**
 * The Guardian service's tokens for a WeChat user, with the member and WeChat ids it knows.
 * memberId is null until the user has registered a phone number.
 */
data class GuardianTokenResponse(
    val accessToken: String,
    val refreshToken: String,
    val expiresIn: Long?,
    val givenName: String?,
    val memberId: String?,
    val openId: String?,
    val unionId: String?,
)
