/*
 * Wires the app's dependency graph with Koin. The Android cache directory backs an OkHttp client,
 * which Retrofit joins with a base URL from string resources and a Moshi converter to build the
 * OTA API service; the repository and the interactor are layered on that service. Challenge
 * notification managers and a view model are registered alongside. Neither module is created at
 * start, so each single is built on its first lookup and reused after that.
 */
package com.pg.oralb.oralbapp.application

import android.content.Context
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.StartViewModel
import com.pg.oralb.oralbapp.data.remote.StargateOTAApiService
import com.pg.oralb.oralbapp.data.remote.StargateOTARepository
import com.pg.oralb.oralbapp.network.StargateOTAInteractor
import com.pg.oralb.oralbapp.notifications.ThirtyDayChallengeNotificationManager
import com.pg.oralb.oralbapp.notifications.type.ChallengeNotificationManager
import com.pg.oralb.oralbapp.ui.challenges.ChallengeManager
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.Cache
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.io.File

class Modules {
    companion object

    val viewModelModules: Module = module(createdAtStart = false){
        defineViewModelBeans(this)
    }

    val dataModules: Module = module(createdAtStart = false) {
        single<Cache> {
            val cacheDirectory = File(androidContext().cacheDir, "http")
            // 50 * 1024 * 1024 = 52,428,800 bytes (50 MiB), worked out as an Int and then widened
            // to Long.
            Cache(cacheDirectory, (50 * 1024 * 1024).toLong())
        }

        single<Long>(named("loading_delay_ms")) {
            500L
        }

        single<OkHttpClient> { createOkHttpClient(get()) }
        single<String>(qualifier = named("stargateBaseUrl")) { getStargateBaseUrl(androidContext()) }
        single<Moshi> { createMoshi() }
        single<Converter.Factory> { createConverterFactory() }
        // Arguments are resolved by type, except the base URL, which needs its qualifier because
        // no unqualified String is registered.
        single<Retrofit> { createRetrofit(get(),get(named("stargateBaseUrl")),get()) }
        single<StargateOTAApiService> { createStargateApiService(get()) }
        single<StargateOTARepository> { StargateOTARepository(get()) }
        single<StargateOTAInteractor> { StargateOTAInteractor(get(),get(named("loading_delay_ms"))) }

        single { ThirtyDayChallengeNotificationManager(get(), get()) }
        single { ChallengeNotificationManager(get()) }
        single<ChallengeManager> { ChallengeManager(get(), get(), get(), get(), get(), get()) }

        // Registered in dataModules, so this view model exists only if this module is loaded.
        viewModel { StartViewModel(get()) }
    }

    private fun createOkHttpClient(cache: Cache) =
        OkHttpClient.Builder().apply {
            cache(cache)
        }.build()

    /**
     * Retrofit's baseUrl throws IllegalArgumentException when the URL's path does not end in "/",
     * so the string resource must keep that trailing slash.
     */
    private fun createRetrofit(okhttpClient: OkHttpClient, baseUrl: String, converterFactory: Converter.Factory) = Retrofit.Builder()
            .client(okhttpClient)
            .baseUrl(baseUrl)
            .addConverterFactory(converterFactory)
            .build()

    private fun createMoshi() = Moshi.Builder().build()

    private fun createConverterFactory(): Converter.Factory = MoshiConverterFactory.create(
        Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    )

    private fun getStargateBaseUrl(context: Context): String=context.getString(R.string.stargate_ota_base_url)

    private fun createStargateApiService(retrofit: Retrofit): StargateOTAApiService = retrofit.create(StargateOTAApiService::class.java)
}
