/*
 * Holds three private mutable strings, productId, dsn and codeChallenge, with equality and copy
 * generated by the data class.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model

data class AlexaPackage(
    private var productId: String,
    private var dsn: String,
    private var codeChallenge: String
)
