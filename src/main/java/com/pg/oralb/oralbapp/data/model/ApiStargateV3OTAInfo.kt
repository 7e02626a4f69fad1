/*
 * Represents fetching StargateV3OTAInfo as one of three states: loading, a result, or an error
 * message.
 */
package com.pg.oralb.oralbapp.data.model

sealed class ApiStargateV3OTAInfo {
    object Loading: ApiStargateV3OTAInfo()
    class Result(val otaInfo: StargateV3OTAInfo): ApiStargateV3OTAInfo()
    class Error(val message: String): ApiStargateV3OTAInfo()
}
