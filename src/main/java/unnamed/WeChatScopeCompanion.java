package unnamed;

/**
 * WeChatScope's companion; the scopes are read through the enum constants.
 */
public final class WeChatScopeCompanion {
}
