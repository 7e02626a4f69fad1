/*
 * Groups the A and B service data parts into one value.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model

data class ServiceData(
    val aServiceData: ServiceDataA,
    val bServiceData: ServiceDataB,
)
