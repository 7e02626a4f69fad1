/*
 * Assembles a layered client from the configured fields. It resolves the API URL, picks a
 * subscription data source, wraps that in an HttpRequestBuilder with the app name/version and
 * provider, then nests it under two provider-bound wrappers chosen by kind. A missing provider or
 * AppNameAndVersion is logged, and build() then returns null.
 */
package unnamed

import com.pg.oralb.usermanagement.UserManagementProvider

class ClientBuilder constructor(val kind : Int) {
	@kotlin.jvm.JvmField var discoveryKey : String? = null
	@kotlin.jvm.JvmField var apiUrl : String? = null
	@kotlin.jvm.JvmField var appNameAndVersion : AppNameAndVersion? = null
	@kotlin.jvm.JvmField var subscriptionKey : String? = null
	@kotlin.jvm.JvmField var userManagementProvider : UserManagementProvider? = null

	suspend fun build(): Any? {
		val provider = userManagementProvider ?: run {
			Logger2.log("A UserManagementProvider must be supplied via withUserManagementProvider() before calling build().")
			return null
		}

		// Checked before any discovery call, so a build with a subscription key never resolves its
		// URL through DiscoveryService.
		if (subscriptionKey != null && apiUrl == null) {
			CoroutineErrors.fail("withApiUrl() must be explicitly provided when withSubscriptionKey() is used. Discovery Service does not return the China Lightyear endpoint.")
			return null
		}
		// Discovery runs only when apiUrl is null, and it receives discoveryKey even if that is
		// null.
		val resolvedApiUrl = apiUrl ?: DiscoveryService.discover(DiscoveryService(), discoveryKey).url

		// Checked only after discovery, so a missing AppNameAndVersion is reported after a
		// discovery call may already have run.
		val nameAndVersion = appNameAndVersion ?: run {
			Logger2.log("An AppNameAndVersion must be supplied via withAppNameAndVersion() before calling build().")
			return null
		}

		val key = subscriptionKey
		// With a key, InternalUtils gets both URL and key; without one, a SubscriptionDataSource
		// gets only its baseUrl.
		val subscriptionDataSource = if (key != null) {
			InternalUtils(resolvedApiUrl, key)
		} else {
			val dataSource = SubscriptionDataSource()
			dataSource.baseUrl = resolvedApiUrl
			dataSource
		}
		val subscriptionService = HttpRequestBuilder(subscriptionDataSource, nameAndVersion, provider)

		// Kind 0 yields ProviderBoundService(1) over ProviderBoundService(0); every other kind
		// yields ProviderBoundFacade over ProviderBoundClient.
		if (kind == 0) {
			val inner = ProviderBoundService(0)
			inner.provider = provider
			inner.delegate = subscriptionService
			val outer = ProviderBoundService(1)
			outer.provider = provider
			outer.delegate = inner
			return outer
		}
		val client = ProviderBoundClient()
		client.provider = provider
		client.delegate = subscriptionService
		val facade = ProviderBoundFacade()
		facade.provider = provider
		facade.delegate = client
		return facade
	}

}
