/*
 * Declares a Retrofit GET call that fetches StargateV3OTAInfo from a caller-supplied URL with an
 * Authorization header.
 */
package unnamed

import com.pg.oralb.oralbapp.data.ota.stargate.StargateV3OTAInfo
import retrofit2.http.Header
import retrofit2.http.GET
import retrofit2.http.Url

interface StargateOtaService {

    @GET
    suspend fun fetchOtaInfo(
        @Url url: String,
        @Header("Authorization") auth: String
    ): StargateV3OTAInfo

}
