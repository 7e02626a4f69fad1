package com.pg.oralb.oralbapp.application

import codes.alchemy.awskit.config.IotPlatform
import com.pg.oralb.oralbapp.BuildConfig
import com.pg.oralb.oralbapp.LocationUtility
import com.pg.oralb.oralbapp.application.featureflags.FeatureFlagsAndValues
import com.pg.oralb.usermanagement.UserManagementProvider
import com.pg.oralb.usermanagement.UserManagementProviderBuilder
import com.pg.oralb.usermanagement.state.UserManagementProviderType
import java.net.URI
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import unnamed.NoUserManagementProvider

/**
 * Builds the user management system that the remote config names, once, at first lookup. Without
 * account registration (NONE, which is also the answer before the remote config has loaded) there
 * is no system, so NoUserManagementProvider stands in until the next process launch. Okta takes
 * the country's OAuth tenant; Cognito takes the user pool of the IoT environment that discovery
 * cached; WeChat (China) takes the build's WeChat App ID. A missing attribute makes build() throw,
 * as the builder documents.
 */
internal object UserManagementProviderDefinition : Function2<Scope, ParametersHolder, UserManagementProvider<*>> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UserManagementProvider<*> {
        val context = scope.androidContext()
        val featureFlags = scope.get<FeatureFlagsAndValues>()
        val type = featureFlags.userManagementProviderType
        if (type == UserManagementProviderType.NONE) return NoUserManagementProvider()
        val builder = UserManagementProviderBuilder()
            .withContext(context)
            .withProviderType(type)
            .withLocale(scope.get<LocationUtility>().getLocale())
        when (type) {
            UserManagementProviderType.OKTA -> featureFlags.oAuthTenantConfig.let {
                builder.withClientId(it.clientId)
                    .withDomain(it.domain)
                    .withLoginCallbackUri(URI(it.loginCallbackUrl))
                    .withLogoutCallbackUri(URI(it.logoutCallbackUrl))
            }
            UserManagementProviderType.COGNITO -> IotPlatform.getCachedEnvironment(context).let {
                builder.withRegion(it.region)
                    .withUserPoolId(it.userPoolId)
                    .withIdentityPoolId(it.identityPoolId)
                    .withClientId(it.appClientId)
                    .withAppClientSecret(it.appClientSecret)
            }
            UserManagementProviderType.WECHAT -> builder.withWeChatAppId(BuildConfig.WECHAT_APP_ID)
            else -> builder
        }
        return builder.build()
    }
}
