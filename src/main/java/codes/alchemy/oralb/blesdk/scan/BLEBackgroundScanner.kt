/*
 * Marker interface with no members, implemented by the RxAndroidBle background scanner.
 */
package codes.alchemy.oralb.blesdk.scan

interface BLEBackgroundScanner
