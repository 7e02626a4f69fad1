/*
 * Checks for, downloads and caches over-the-air firmware for a connected brush. fetchFirmwareInfo
 * builds the manifest URL, downloads the signed manifest and passes it to parseAndVerifyManifest.
 * That method verifies the RSA signature against the bundled public key, then uses the isSupported
 * helpers on the hardware mappings and images to pick the highest newer matching image. The
 * resulting OTAFirmwareInfo drives downloadFirmware, fitsInAvailableSpace and saveFile under a
 * name from buildFirmwareFileName; later, isCachedFirmwareValid, loadCachedFirmware and deleteFile
 * use the same private files directory as the cache. Network and file calls block, and most
 * failures come back as null, false or an empty array rather than as exceptions.
 */
package com.pg.oralb.oralbapp.util

import android.content.Context
import android.net.Uri
import android.os.Environment
import android.os.StatFs
import android.util.Base64
import codes.alchemy.oralb.blesdk.devices.model.Brush
import com.pg.oralb.oralbapp.LocationUtility
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.network.logging.AnalyticsService
import com.pg.oralb.oralbapp.network.logging.EmbraceService
import java.io.BufferedInputStream
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.net.URL
import java.net.URLConnection
import java.nio.charset.StandardCharsets
import java.security.KeyFactory
import java.security.MessageDigest
import java.security.Signature
import java.security.spec.X509EncodedKeySpec
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

/**
 * Holds no mutable state of its own. The context supplies the private files directory, resources
 * and storage stats, the two services receive firmware-check logging, and the location utility
 * supplies the default country code.
 */
class OTAUtils
(
    private val context: Context,
    private val analyticsService: AnalyticsService,
    private val embraceService: EmbraceService,
    private val locationUtility: LocationUtility,
) {

    // Result of a manifest check. targetVersion is the image version as a decimal string, so an
    // image version "0x22" is stored as "34". The checksum and its type are what
    // isCachedFirmwareValid compares the stored file against, and firmwareURL is what
    // downloadFirmware fetches.
    data class OTAFirmwareInfo (val fileChecksum: String, val fileChecksumType: String, val targetVersion: String, val firmwareURL: String)

    // Verifies an RSA signature over the UTF-8 bytes of the manifest text. signatureType must be a
    // Signature algorithm name the platform knows. An unknown name, a malformed key or undecodable
    // Base64 throws here, and the catch in parseAndVerifyManifest turns that into a null result.
    private fun verifySignature(signatureType: String, signatureEncoding: String, strPublicKey: String, strManifest: String, strSignature: String) : Boolean
    {
        // Strips the PEM header and footer so only the key body is left; the header is removed
        // only when followed by "\n", which is the separator readPublicManifest appends on
        // Android.
        val cleanedPublicKey = strPublicKey.replace("-----BEGIN PUBLIC KEY-----\n", "").replace("-----END PUBLIC KEY-----", "")
        val baManifest : ByteArray = strManifest.toByteArray(StandardCharsets.UTF_8)
        val baSignature: ByteArray
        val baPublicKey: ByteArray

        // Only the exact value "base64" decodes; any other encoding value uses the UTF-8 text
        // itself as the raw key and signature bytes.
        if(signatureEncoding == "base64") {
            baSignature = Base64.decode(strSignature, Base64.DEFAULT)
            baPublicKey = Base64.decode(cleanedPublicKey, Base64.DEFAULT)
        } else {
            baSignature = strSignature.toByteArray(StandardCharsets.UTF_8)
            baPublicKey = cleanedPublicKey.toByteArray(StandardCharsets.UTF_8)
        }

        // The key bytes must be an X.509 SubjectPublicKeyInfo encoding of an RSA key, or
        // generatePublic throws; an empty key also fails here.
        val x509KeySpec = X509EncodedKeySpec(baPublicKey)
        val kf = KeyFactory.getInstance("RSA")
        val rsaKey = kf.generatePublic(x509KeySpec)
        val sig = Signature.getInstance(signatureType)
        sig.initVerify(rsaKey)
        sig.update(baManifest)
        return sig.verify(baSignature)
    }

    // Free space on the data partition in bytes, as block size times available blocks; for
    // example, 4096-byte blocks with 1000 free give 4096000.
    private fun getAvailableDataSpace() : Long
    {
        val stat = StatFs(Environment.getDataDirectory().path)
        return stat.blockSizeLong * stat.availableBlocksLong
    }


    // Looks up a file by exact name in the app's private files directory; compareTo returns 0 only
    // for equal strings. The loop keeps going after a match, so the last match wins, and null
    // means there is no such file.
    private fun findCachedFile(filename: String) : File? {
        var result : File? = null
        for(entry in context.filesDir.listFiles()){
                if (entry.name.compareTo(filename) == 0) {
                    result = entry
                }
        }
        return result;
    }

    // Writes the bytes to a private file of that name, replacing any existing content because
    // MODE_PRIVATE does not append. If the stream cannot be opened, fos stays null and the method
    // returns false.
    fun saveFile(firmwareBytes: ByteArray, fileName: String) : Boolean {
        Timber.d("Start Save File")
        var fos: FileOutputStream? = null
        var written = false
        try {
            fos = context.openFileOutput(fileName, Context.MODE_PRIVATE);
            fos.write(firmwareBytes);
            fos.flush()
            written = true
        } catch (e: FileNotFoundException) {
            Timber.d(e.toString())
            e.printStackTrace();
        } catch (e: IOException) {
            Timber.d(e.toString())
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                    if (written) Timber.d("File Saved")
                    return written
                } catch (e: IOException) {
                    Timber.d(e.toString())
                    e.printStackTrace();
                }
            }
        }

        return false
    }

    // Each isSupported helper reads one string array from the given JSON object and reports
    // whether the device value is in it by exact, case-sensitive match. A missing key or a value
    // that is not an array throws JSONException, which is logged and gives false, so an image
    // without the field never qualifies.
    fun isSupported2ndControllerVersion(image: JSONObject, my2ndControllerVersion : String) : Boolean
    {
        var result = false
        try {
            val jSupportedVersion = image.getJSONArray("supported2ndControllerVersions")
            val pcbas = mutableListOf<String>()
            for(i in 0 until jSupportedVersion.length())
            {
                pcbas.add(jSupportedVersion.getString(i))
            }

            result = my2ndControllerVersion in pcbas
        }
        catch (e : JSONException) {
            Timber.d("2nd Controller Version Json Error")
        }
        return result
    }

    // Checks the brush bootloader version against the image's supportedBootloaderVersions, using
    // the same rules.
    fun isSupportedBootloaderVersion(image: JSONObject, myBootloaderVersion : String) : Boolean
    {
        var result = false
        try {
            val jSupportedVersion = image.getJSONArray("supportedBootloaderVersions")
            val pcbas = mutableListOf<String>()
            for(i in 0 until jSupportedVersion.length())
            {
                pcbas.add(jSupportedVersion.getString(i))
            }

            result = myBootloaderVersion in pcbas
        }
        catch (e : JSONException) {
            Timber.d("Bootloader Version Json Error")
        }
        return result
    }

    // Unlike the other helpers, this one ignores case, and a "*" entry matches every country. The
    // default country is read from the location utility on each call, so ["US","*"] matches "de",
    // and ["us"] matches "US".
    fun isSupportedCountry(image: JSONObject, myCountry : String = locationUtility.getCountryCode()) : Boolean
    {
        var result = false
        try {
            val jSupportedVersion = image.getJSONArray("countries")
            val pcbas = mutableListOf<String>()
            for(i in 0 until jSupportedVersion.length())
            {
                pcbas.add(jSupportedVersion.getString(i).lowercase())
            }

            result = "*" in pcbas || myCountry.lowercase() in pcbas
        }
        catch (e : JSONException) {
            Timber.d("Country Json Error")
        }
        return result
    }

    // Returns the builder rather than a built Uri, so callers can still add to it. The device type
    // is formatted as 0x plus four uppercase hex digits, so a value of 300 becomes "0x012C".
    fun buildManifestUrl(
        brush: Brush,
        firmwareURL: String,
        myCountry: String = locationUtility.getCountryCode()
    ):Uri.Builder{
        val deviceType = String.format("0x%04X", brush.deviceType.value)
        val uriBuilder = Uri.Builder()
        // With no override, the host is chosen by country and the path is
        // brush/<deviceType>/<deviceType>.json, for example brush/0x012C/0x012C.json.
        if(firmwareURL.isBlank()) {
            val uri = if(myCountry.uppercase() in chinaCountryCodes){
                Uri.parse("https://firmware-cn.example/")
            } else{
                Uri.parse("https://firmware.example/")
            }
            uriBuilder.scheme(uri.scheme)
            uriBuilder.authority(uri.authority)
            uriBuilder.appendPath("brush")
            uriBuilder.appendPath(deviceType)
        }else{
            val serverUri = Uri.parse(firmwareURL)
            uriBuilder.scheme(serverUri.scheme)
            uriBuilder.encodedAuthority(serverUri.encodedAuthority)
            uriBuilder.appendEncodedPath(serverUri.path?.removePrefix("/")
                ?.removeSuffix("/"))
        }
        uriBuilder.appendPath("$deviceType.json")
        return uriBuilder
    }

    // Downloads the manifest and returns the best newer image for the brush, or null. It blocks on
    // network I/O. The default publicKey is read from the bundled resource at call time, and if
    // that read fails the empty key makes verification throw, which also ends in null.
    fun fetchFirmwareInfo(
            brush: Brush,
            firmwareURL: String = "",
            publicKey: String = readPublicManifest() ?: ""
    ): OTAFirmwareInfo?
    {
        // Reads the whole body into memory, 512 bytes at a time, and decodes it as UTF-8. Any
        // failure while connecting or reading returns null from the whole method.
        val downloadedStrings: Array<String> = try {
            val url = URL(buildManifestUrl(brush, firmwareURL).toString())
            val conn: URLConnection = url.openConnection()
            conn.connect()
            val localByteArray = ArrayList<Byte>()
            val localIs: InputStream = conn.getInputStream()
            var localBuffer: ByteArray = ByteArray(512)
            localIs.use {
                var n = localIs.read(localBuffer, 0, localBuffer.size)
                while (n != -1) {
                    for (i in 0 until n) {
                        localByteArray.add(localBuffer[i])
                    }
                    n = localIs.read(localBuffer, 0, localBuffer.size)
                }
            }
            val fileString: ByteArray = ByteArray(localByteArray.size)
            for (i in localByteArray.indices) {
                fileString[i] = localByteArray[i]
            }
            String(fileString, StandardCharsets.UTF_8)
        }catch (e : Exception){
            Timber.e(e)
            return null
        }
        .split("\n---------- SIGNATURE ----------\n")
        .dropLastWhile { it.isEmpty() }
        .toTypedArray()
        try {
            Timber.d("downloaded Strings")
            for (i in downloadedStrings) {
                Timber.d(i)
            }
        }catch (e : Exception){
            Timber.e(e)
        }finally {
            // The return inside finally always decides the result, even if logging threw. The body
            // must be manifest text, the separator line, then the signature. Fewer than two pieces
            // means no separator was found, and any pieces after the second are ignored.
            return if (downloadedStrings.size >= 2) {
                parseAndVerifyManifest(brush, publicKey, downloadedStrings[0], downloadedStrings[1])
            } else
                null
        }
    }

    // Matches the brush hardware configuration against one hardwareMapping entry's
    // hardwareConfiguration array, using the same exact-match and error rules.
    fun isSupportedHardwareConfig(hardwareMap: JSONObject, myHardwareConfig : String) : Boolean
    {
        var result = false
        try {
            val jHardwareConfigurations = hardwareMap.getJSONArray("hardwareConfiguration")
            val hardwareConfigurations = mutableListOf<String>()
            for(i in 0 until jHardwareConfigurations.length())
            {
                hardwareConfigurations.add(jHardwareConfigurations.getString(i))
            }

            result = myHardwareConfig in hardwareConfigurations
        }
        catch (e : JSONException) {
            Timber.d("HardwareConfig Json Error")
        }
        return result
    }

    // Checks the brush info sector version against the image's supportedInfoSectorVersions list.
    fun isSupportedInfoSectorVersion(image: JSONObject, myInfoSectorVersion : String) : Boolean
    {
        var result = false
        try {
            val jSupportedVersion = image.getJSONArray("supportedInfoSectorVersions")
            val pcbas = mutableListOf<String>()
            for(i in 0 until jSupportedVersion.length())
            {
                pcbas.add(jSupportedVersion.getString(i))
            }

            result = myInfoSectorVersion in pcbas
        }
        catch (e : JSONException) {
            Timber.d("Info Sector Version Json Error")
        }
        return result
    }

    // Checks the brush media content version against the image's supportedMediaContentVersions
    // list.
    fun isSupportedMediaContentVersion(image: JSONObject, myMediaContentVersion : String) : Boolean
    {
        var result = false
        try {
            val jSupportedVersion = image.getJSONArray("supportedMediaContentVersions")
            val pcbas = mutableListOf<String>()
            for(i in 0 until jSupportedVersion.length())
            {
                pcbas.add(jSupportedVersion.getString(i))
            }

            result = myMediaContentVersion in pcbas
        }
        catch (e : JSONException) {
            Timber.d("Media Content Version Json Error")
        }
        return result
    }

    // Checks the brush memory map version against the image's supportedMemoryMapVersions list.
    fun isSupportedMemoryMapVersion(image: JSONObject, myMemoryMapVersion: String) : Boolean
    {
        var result = false
        try {
            val jSupportedVersion = image.getJSONArray("supportedMemoryMapVersions")
            val supportedMemoryMapVersions = mutableListOf<String>()
            for(i in 0 until jSupportedVersion.length())
            {
                supportedMemoryMapVersions.add(jSupportedVersion.getString(i))
            }

            result = myMemoryMapVersion in supportedMemoryMapVersions
        }
        catch (e : JSONException) {
            Timber.d("Memory Map Version Json Error")
        }
        return result
    }

    // The brush hardware version is matched here against the entry's PCBA list.
    fun isSupportedPcbaVersion(hardwareMap: JSONObject, myPCBAVersion: String) : Boolean
    {
        var result = false
        try {
            val jPCBAs = hardwareMap.getJSONArray("PCBA")
            val pcbas = mutableListOf<String>()
            for(i in 0 until jPCBAs.length())
            {
                pcbas.add(jPCBAs.getString(i))
            }

            result = myPCBAVersion in pcbas
        }
        catch (e : JSONException) {
            Timber.d("PCBA Json Error")
        }
        return result
    }

    // Both versions are hex strings with an optional 0x prefix and are compared as numbers: a
    // minimum of "0x1A" (26) against device "0x20" (32) passes. Only JSON errors are caught here;
    // a value that is not valid hex throws NumberFormatException to the caller.
    fun isMinRequiredVersionMet(image: JSONObject, strMyVersion: String) : Boolean
    {
        var result = false
        try {
            val strMinVersion = image.getString("minRequiredVersion")

            val targetVersion = strMinVersion.replace("0x","").toInt(16)
            val softwareVersion = strMyVersion.replace("0x","").toInt(16)

            result = softwareVersion >= targetVersion
        }
        catch (e : JSONException) {
            Timber.d("Version Json Error")
        }
        return result
    }

    // Recomputes the stored file's digest with the named MessageDigest algorithm and compares its
    // hex text to the manifest checksum. The text is lowercase, so a checksum written in uppercase
    // never matches. Any exception, including a missing file or an unknown algorithm, gives false.
    fun isCachedFirmwareValid(fileName:String, checksum: String, checksumType: String) : Boolean
    {
        Timber.d("Cached Firmware Check started")
        val hexString = StringBuilder()
        try {
            val firmwareBytes = loadCachedFirmware(fileName)
            val md: MessageDigest = MessageDigest.getInstance(checksumType)
            md.update(firmwareBytes)
            val digest: ByteArray = md.digest()
            for (b: Byte in digest) {
                // Masks each byte to 0..255 and pads it to two digits: byte -1 becomes "ff", and
                // byte 10 becomes "a", padded to "0a".
                val unsignedNum = (b.toInt() and 0xFF)
                val hexPart = StringBuilder(Integer.toHexString(unsignedNum))
                while (hexPart.length < 2) {
                    hexPart.insert(0, "0")
                }
                hexString.append(hexPart)
            }
            Timber.d("CheckSum String = $hexString")
            return hexString.toString() == checksum
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    // An empty name returns false before any lookup. Otherwise the result is File.delete's result,
    // or false when no file has that name.
    fun deleteFile(fileName : String) : Boolean{
        if(fileName == "")
            return false

        Timber.d("Deleting file$fileName")
        val cacheFile = findCachedFile(fileName)
        cacheFile?.let {
            Timber.d("File deleted, it was ${cacheFile.length()} bytes.")
            return cacheFile.delete()
        }
        return false
    }

    fun hasFile(fileName : String) : Boolean
    {
        val cachedFile = findCachedFile(fileName)
        return cachedFile != null
    }

    // Fetches the whole image into memory. On any failure it returns an empty array instead of
    // throwing, so callers must treat size 0 as failure before saving.
    fun downloadFirmware(otaFirmwareInfo: OTAFirmwareInfo): ByteArray
    {
        return try {
            val localByteArray = ArrayList<Byte>()
            val url = URL(otaFirmwareInfo.firmwareURL)
            Timber.d("Downloading new Firmware: ${otaFirmwareInfo.firmwareURL}")
            val conn: URLConnection = url.openConnection()
            conn.connect()
            val localIs: InputStream = conn.getInputStream()
            val localBuffer: ByteArray = ByteArray(512)
            localIs.use {
                var n = localIs.read(localBuffer, 0, localBuffer.size)
                while (n != -1) {
                    for (i in 0 until n) {
                        localByteArray.add(localBuffer[i])
                    }
                    n = localIs.read(localBuffer, 0, localBuffer.size)
                }
            }
            Timber.d("Firmware Downloaded")
            return localByteArray.toTypedArray().toByteArray()
        } catch (e: Exception) {
            Timber.d(e.toString())
            ByteArray(0)
        }
    }

    // Strips colons from the device id and joins it with both versions: "AA:BB:CC", "0x20" and
    // target "34" give "AABBCC_0x20_34.BIN". The target comes from OTAFirmwareInfo as a decimal
    // string, while the software version is hex.
    fun buildFirmwareFileName(uuid: String, softwareVersion: String, targetVersion: String): String
    {
        return uuid.replace(":", "") + "_" + softwareVersion + "_"  + targetVersion + ".BIN"
    }

    // The size must be strictly less than the free bytes, so an image exactly as large as the free
    // space is rejected.
    fun fitsInAvailableSpace(firmwareBytes: ByteArray): Boolean {
        return firmwareBytes.size < getAvailableDataSpace()
    }


    // Reads a cached file into a buffer sized from its length. A missing name throws
    // NullPointerException from !! before the try. Because finally returns the buffer, a failure
    // to open or read still returns the zero-filled buffer of that length instead of throwing.
    fun loadCachedFirmware(fileName: String): ByteArray {
        Timber.d("Attempting to load Firmware from Cache")
        val cachedFile = findCachedFile(fileName)!!
        val length: Int = cachedFile.length().toInt()
        val firmwareBytes = ByteArray(length)
        try {
            val istm = FileInputStream(cachedFile)
            val bufferedIs = BufferedInputStream(istm)
            bufferedIs.use { it.read(firmwareBytes, 0, firmwareBytes.size) }
        } catch (e: FileNotFoundException) {
            Timber.d("Firmware not found")
            e.printStackTrace()
        } finally {
            Timber.d("Cached Firmware is $length Bytes.")
            return firmwareBytes
        }
    }

    // Verifies the signature, collects every image that matches this brush and is newer than its
    // software, and returns the one with the highest version, or null. Results are appended to
    // listOfOTAFirmwareInfo, so a list passed in is modified and its existing entries compete too.
    // Any exception not caught inside the loops ends in null.
    fun parseAndVerifyManifest(brush: Brush, publicKey: String, manifest: String, signature: String, listOfOTAFirmwareInfo : MutableList<OTAFirmwareInfo> = mutableListOf()) : OTAFirmwareInfo?
    {
        try {
            val listOfDownloadedBins = listOfOTAFirmwareInfo

            // Optional brush fields fall back to -1 before formatting.
            val hardwareVersion = StringConstants.formatHexByte(brush.hardwareVersion ?: -1)
            val softwareVersion = StringConstants.formatHexByte(brush.softwareVersion)
            val bootLoaderVersion = StringConstants.formatHexByte(brush.bootloaderVersion ?: -1)
            val secondControllerVersion = StringConstants.formatHexByte(brush.secondControllerVersion ?: -1)
            val hardwareConfiguration = StringConstants.formatHexByte(brush.hardwareConfiguration ?: -1)
            val infoSectorVersion = StringConstants.formatHexByte(brush.infoSectorVersion ?: -1)
            val memoryMapVersion = StringConstants.formatHexByte(brush.memoryMapVersion ?: -1)
            val mediaContentVersion = StringConstants.formatHexByte(brush.mediaContentVersion ?: -1)


            Timber.d("Signature info parsed, verifying Signature")

            // The same text is parsed as JSON and passed as the signed data. The manifest
            // therefore names its own signature algorithm and encoding, and only the signature and
            // key come from outside it.
            val jObject = JSONObject(manifest)

            // Checks the signature and exits the method if signature check fails
            val sigResult = verifySignature(jObject.getString("signatureAlgorithm"), jObject.getString("signatureEncoding"), publicKey, manifest, signature)
            // Properties are logged whether or not the signature passed; the analytics check is
            // logged at this point only on failure.
            embraceService.logOtaProperties(sigResult, softwareVersion, bootLoaderVersion, secondControllerVersion, hardwareConfiguration, infoSectorVersion, memoryMapVersion, mediaContentVersion)
            if (!sigResult) {
                analyticsService.logFirmwareCheck(sigResult)
                Timber.d("Signature not valid")
                return null
            }
            Timber.d("Signature passed")

            // Find the correct PCBA and hardwareConfiguration
            val jHardwareMap = jObject.getJSONArray("hardwareMapping")
            // An exception in one mapping skips to the next mapping.
            for (i in 0 until jHardwareMap.length()) {
                try {
                    val lHardwareMap = jHardwareMap.getJSONObject(i)
                    // The entry's images are considered only when both the PCBA and the
                    // configuration match.
                    val pcbaFound = isSupportedPcbaVersion(lHardwareMap, hardwareVersion)
                    val hardwareConfigFound = isSupportedHardwareConfig(lHardwareMap, hardwareConfiguration)
                    // Found the correct PCBA and hardwareConfiguration
                    if(pcbaFound && hardwareConfigFound) {

                        Timber.d("PCBA and HardwareConfig Found")
                        //Searches for all downloadable BIN files
                        val lImages = lHardwareMap.getJSONArray("images")
                        for (j in 0 until lImages.length()) {
                            try {
                                val image = lImages.getJSONObject(j)

                                val countryMatches = isSupportedCountry(image)
                                val bootloaderMatches = isSupportedBootloaderVersion(image, bootLoaderVersion)
                                val secondControllerMatches = isSupported2ndControllerVersion(image, secondControllerVersion)
                                val infoSectorMatches = isSupportedInfoSectorVersion(image, infoSectorVersion)
                                val memoryMapMatches = isSupportedMemoryMapVersion(image, memoryMapVersion)
                                val minVersionMet = isMinRequiredVersionMet(image, softwareVersion)
                                val mediaContentMatches = isSupportedMediaContentVersion(image, mediaContentVersion)

                                // An image qualifies only if all seven checks pass. It is then
                                // added only if strictly newer than the device, so an equal
                                // version is logged as up to date.
                                if(countryMatches && minVersionMet && bootloaderMatches && secondControllerMatches && infoSectorMatches && memoryMapMatches && mediaContentMatches)
                                {
                                    val strImageVersion = image.getString("version")
                                    // Versions compare as hex numbers: device "0x20" (32) with
                                    // image "0x22" (34) adds an entry whose targetVersion is "34".
                                    val imageVersion = strImageVersion.replace("0x","").toInt(16)
                                    val curVersion = softwareVersion.replace("0x","").toInt(16)
                                    if(curVersion < imageVersion)
                                    {
                                        Timber.d("Firmware update found")
                                        listOfDownloadedBins.add(OTAFirmwareInfo(image.getString("fileChecksum"), image.getString("fileChecksumType"), imageVersion.toString(), image.getString("url")))
                                    }else{
                                        Timber.d("Firmware Up to date")
                                    }
                                    // continue skips the mismatch logging below, so that logging
                                    // runs only for images that failed a check.
                                    continue
                                }

                                if(!countryMatches)
                                {
                                    Timber.d("Country does not match")
                                }

                                if(!secondControllerMatches)
                                {
                                    Timber.d("2nd Controller Version does not match")
                                }

                                if(!infoSectorMatches)
                                {
                                    Timber.d("Info Sector Version does not match")
                                }

                                if(!memoryMapMatches)
                                {
                                    Timber.d("Memory Map Version does not match")
                                }

                                if(!mediaContentMatches)
                                {
                                    Timber.d("Media Content Version does not match")
                                }

                                if(!minVersionMet)
                                {
                                    Timber.d("Min Version not met")
                                }
                            } catch (e: Exception) {
                                // An exception in one image, such as a missing version or url
                                // field or a non-hex version, stops scanning the rest of this
                                // mapping's images; later mappings are still scanned.
                                break
                            }
                        }
                    } else {
                        if(!pcbaFound) {
                            Timber.d("PCBA not found")
                        }
                        if(!hardwareConfigFound) {
                            Timber.d("HardwareConfiguration not found")
                        }
                    }
                }catch (e1: Exception){
                    continue
                }
            }

            //Picks the BIN with the highest target version
            var result : OTAFirmwareInfo? = null

            // When no update is found, the device details are logged; when one is found, only that
            // fact is logged.
            if(listOfDownloadedBins.isEmpty()) {
                analyticsService.logFirmwareCheck(
                    hardwareVersion = hardwareVersion,
                    hardwareConfiguration = hardwareConfiguration,
                    countryCode = locationUtility.getCountryCode(),
                    secondControllerVersion = secondControllerVersion,
                    infoSectorVersion = infoSectorVersion,
                    memoryMapVersion = memoryMapVersion,
                    mediaContentVersion = mediaContentVersion,
                    softwareVersion = softwareVersion)
            } else {
                analyticsService.logFirmwareCheck(updateFound = true)
                if (listOfDownloadedBins.size > 1) {
                    // Sorting parses the decimal targetVersion strings as numbers, so "100" ranks
                    // above "34", and last() is the highest. sortBy is stable, so among equal
                    // versions the entry added later wins.
                    listOfDownloadedBins.sortBy { it.targetVersion.toInt() }
                }
                result = listOfDownloadedBins.last()
            }

            return result
        } catch (e: Exception){
            e.printStackTrace()
        }

        return null
    }

    // Reads the bundled public key resource as text and appends the line separator after every
    // line, including the last. Returns null on any read failure, which fetchFirmwareInfo turns
    // into an empty key.
    fun readPublicManifest() : String? {
        try {
            val bs = StringBuilder()
            val inputStream: InputStream? = context.resources?.openRawResource(R.raw.manifest_public)

            val inputStreamReader = InputStreamReader(inputStream)
            val bufferedReader = BufferedReader(inputStreamReader)
            bufferedReader.use {
                var line: String? = bufferedReader.readLine()
                while (line !=  null) {
                    bs.append(line).append(System.getProperty("line.separator"))
                    line = bufferedReader.readLine()
                }
            }
            return bs.toString()
        }catch (e : Exception) {
            e.printStackTrace()
            return null
        }
    }

    companion object {
        /**
         * The codes are uppercase; buildManifestUrl compares the uppercased country with them.
         */
        private val chinaCountryCodes = listOf("CN","HK","MO")
    }

}
