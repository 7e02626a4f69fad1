package codes.alchemy.oralb.blesdk.client

/**
 * White Scan interface client class
 *
 */
interface WhiteScanInterface {
}
