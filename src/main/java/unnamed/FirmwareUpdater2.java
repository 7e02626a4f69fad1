/*
 * Checks a remote manifest for a newer firmware image for a connected brush, and checks firmware
 * files already cached in the app's files directory. checkForUpdate reads a PEM public key from a
 * raw resource and downloads the manifest from the address built by buildFirmwareUrl. It splits
 * the body at a signature separator and hands the manifest text and signature to
 * findUpdateInManifest. That method checks the signature through verifySignature, then matches
 * hardware mapping entries and their images against the brush's component versions and country,
 * returning one candidate or null. isCachedFirmwareValid hashes a file found by findCachedFile and
 * read by loadCachedFirmware, then compares the hex digest with an expected checksum.
 */
package unnamed;

import android.app.Application;
import android.content.res.Resources;
import android.net.Uri;
import android.util.Base64;

import codes.alchemy.oralb.blesdk.devices.model.Brush;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class FirmwareUpdater2 {
    // Regions served by the China firmware host
    public static final Set<String> chinaCountryCodes = SetUtils.toSet(new String[]{"CN", "HK", "MO", "cn", "hk", "mo"});
    /**
     * Supplies the resources holding the public key and the files directory searched for cached
     * firmware.
     */
    public Application application;
    /**
     * Passed to BrushAnalytics.trackOtaAvailable after each signature check and after each
     * manifest search.
     */
    public BrushAnalytics tracker;
    /**
     * Receives the signature result together with the brush's formatted component versions before
     * any image matching starts.
     */
    public EmbraceAnalyticsReporter statusReporter;

    /**
     * Returns true when the image's "countries" array holds "*" or the device's country code,
     * comparing both sides lower-cased; for example ["US","De"] with country "de" gives true. A
     * missing or non-array "countries" key throws JSONException, which is logged and yields false.
     * Only JSONException is caught here.
     */
    public static boolean isCountryAllowed(FirmwareUpdater2 self, JSONObject image)
    {
        String countryCode;
        String currentCountryCode;
        int i;
        JSONArray countriesArray;
        currentCountryCode = LocaleUtils.getCountryCode();

        try {
            countriesArray = image.getJSONArray("countries");

        countryCode = currentCountryCode;
        int length = countriesArray.length();
        List<String> countries = new ArrayList<String>();
        for (i = 0; i < length; ++i) {
            // Lower-casing with Locale.ROOT keeps the comparison independent of the device's
            // language settings.
            String country = countriesArray.getString(i).toLowerCase(Locale.ROOT);
            countries.add(country);
        }

        // "*" acts as a wildcard that admits every country, whatever code the device reports.
        if (!countries.contains("*") && !countries.contains(countryCode.toLowerCase(Locale.ROOT)))
            return false;
        else
            return true;
        } catch (JSONException e) {
            Listeners.defaultHelper.error("Country Json Error");
            return false;
        }
	}

	/**
	 * Returns null when the download fails or the body yields fewer than two parts; otherwise
	 * returns whatever findUpdateInManifest returns for the first two parts. Download and parsing
	 * exceptions are logged and swallowed, so they end in a null result, not a thrown exception.
	 */
	public static OtaFirmwareInfo checkForUpdate(FirmwareUpdater2 self, Brush brush, String customURL, int flags) {
		String url = customURL;

		if((flags & 0x02) != 0){ // no custom URL supplied: use the default firmware host
			url = "";
		}

		// Stays null if the key resource cannot be read, in which case the empty-string fallback
		// below is used so that a non-null key always reaches findUpdateInManifest.
		String key = null;
        try {
         // Read the public key from the raw resource
         StringBuilder builder = new StringBuilder();
         Resources resources = self.application.getResources();
         // With null resources the stream is null, and the InputStreamReader constructor then
         // throws NullPointerException, which the catch below takes, leaving the key null.
         InputStream inputStream =
                 resources != null ? resources.openRawResource(R.raw.public_key) : null;
         InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
         BufferedReader reader = new BufferedReader(inputStreamReader);
         try {
         String fileContent = reader.readLine();
         while (fileContent != null) {
          // Each line is re-terminated with the platform line separator. verifySignature removes
          // the PEM header together with a following "\n", so that removal matches only when this
          // separator is "\n".
          builder.append(fileContent).append(System.getProperty("line.separator"));
          fileContent = reader.readLine();
         }
         } finally {
          // Closing the outer reader also closes the wrapped raw resource stream, even when a read
          // fails.
          reader.close();
         }
         String result = builder.toString();

         key = result;
        } catch (Exception e) {
           e.printStackTrace();
        } catch (Throwable t) {
           // other throwables leave the key empty
        }
        
        if (key == null) { key = ""; }

        URLConnection yc = null;
		String[] strings = new String[0];
		try {
		 // The Uri.Builder is turned into text and opened as a plain URL connection; any network
		 // failure falls to the catch below and leaves strings empty.
		 yc = new URL(buildFirmwareUrl(self, brush, url).toString()).openConnection();
		 yc.connect();
		 InputStream inputStream = yc.getInputStream();
		 List<java.lang.Byte> byteList = new ArrayList<java.lang.Byte>();
		 byte[] data = new byte[512];
		 try {
		 // The body is read in 512-byte chunks until read returns -1, and each byte is boxed into
		 // the list, so the whole body is held in memory before decoding.
		 int count = inputStream.read(data, 0, data.length);
		 while(count != -1){
		  for(int i = 0; i < count; i++) {
		  	byteList.add(Byte.valueOf(data[i]));
		  }
		  count = inputStream.read(data, 0, data.length);
		 }
		 } finally {
		  inputStream.close();
		 }
		 byte[] byteArray = new byte[byteList.size()];
		 for(int i = 0; i < byteList.size(); i++) {
		 	byteArray[i] = ((Number) byteList.get(i)).byteValue();
		 }
		 // The body is decoded as UTF-8 only after every byte has been gathered, so a multi-byte
		 // character split across two chunks still decodes correctly.
		 String value = new String(byteArray, StandardCharsets.UTF_8);
		 // The separator contains no regex metacharacters, so the pattern matches the text
		 // literally, including both newlines around the dashes.
		 String pattern = "\n---------- SIGNATURE ----------\n";
		 Pattern pattern1 = Pattern.compile(pattern);
		 Matcher matcher = pattern1.matcher(value);
		 List<String> stringList = null;
		 // Without a separator the body is split by AppUtils3.splitLines, and the first two parts
		 // of that split then serve as manifest and signature.
		 if (!matcher.find()) {
		   List<String> lineList = AppUtils3.splitLines(value.toString());
		   stringList = lineList;
		 } else {
		   List<String> listBuilder = new ArrayList<String>(10);
		   int lastIndex = 0;
		   do {
		     // Each part is the text between the previous separator's end and the next separator's
		     // start. With k separators, k + 1 parts are produced, and some may be empty.
		     listBuilder.add(value.subSequence(lastIndex, matcher.start()).toString());
		     lastIndex = matcher.end();
		   } while (matcher.find());
		   // The text after the last separator becomes the final part; for "M" + separator + "S"
		   // the parts are ["M", "S"].
		   listBuilder.add(value.subSequence(lastIndex, value.length()).toString());
		   stringList = listBuilder;
		 }
		 // Drop trailing empty parts
		 List<String> trimmedList = EmptyList2.instance;
		 if (!stringList.isEmpty()) {
		   // Walks backwards from the end; after previous() returns a part, nextIndex() equals
		   // that part's index, so index + 1 is passed to subListFrom for the first non-empty part
		   // found from the end. If every part is empty, or there are none, the empty list is kept
		   // and the method returns null.
		   ListIterator<String> listIterator = stringList.listIterator(stringList.size());
		   while (listIterator.hasPrevious()) {
		    String it = listIterator.previous();
		    if (it.length() != 0) {
		      trimmedList = ListUtils.subListFrom((Iterable<? extends String>) stringList, listIterator.nextIndex() + 1);
		      break;
		    }
		   }
		 }
		 strings = (String[]) ((Collection<String>) trimmedList).toArray(new String[0]);
		 Listeners.defaultHelper.debug("downloaded Strings");
		 // Every kept part, manifest and signature included, is written to the debug log.
		 for (int i = 0, length = strings.length; i < length; i++) {
		  String message = strings[i];
		  Listeners.defaultHelper.debug(message);
		 }
		} catch (Exception e) {
		 Listeners.defaultHelper.logThrowable(e);
		} catch (Throwable t) {
		 // other throwables are swallowed
		}
		  // Parts past the second are ignored; the manifest must come first and its signature
		  // second.
		  if (strings.length >= 2) {
		   String manifest = strings[0];
		   String manifestSignature = strings[1];
		   return findUpdateInManifest(self, brush, key, manifest, manifestSignature);
		  } else {
		   return null;
		  }}

	public static Uri.Builder buildFirmwareUrl(FirmwareUpdater2 self, Brush brush, String customURL) {
		String currentCountryCode = LocaleUtils.getCountryCode();

		 // Arrays.copyOf of a one-element array just produces the varargs array holding the boxed
		 // type value.
		 String hwname = String.format("0x%04X", Arrays.copyOf(new Object[]{Integer.valueOf(brush.getDeviceType().getValue())}, 1));
        Uri.Builder urlBuilder = new Uri.Builder();

        if (!StringUtils.isBlank(customURL)) {
      		Uri parsedUrl = Uri.parse(customURL);
      		urlBuilder.scheme(parsedUrl.getScheme());
      		urlBuilder.authority(parsedUrl.getAuthority());
      		String path = parsedUrl.getPath();
      		// The path is appended as already encoded after StringUtils.removePrefix and
      		// removeSuffix are applied with "/", so its characters are not escaped again.
      		urlBuilder.appendEncodedPath(path != null ? StringUtils.removeSuffix(StringUtils.removePrefix("/", path), "/") : null);
        } else {
      		Uri url;
      		// The membership test is case-sensitive, which is why the set lists both cases.
      		if (chinaCountryCodes.contains(currentCountryCode)) {
       			url = Uri.parse("https://fw-cn.example/");
      		} else {
       			url = Uri.parse("https://fw.example/");
        	}
      		urlBuilder.scheme(url.getScheme());
      		urlBuilder.authority(url.getAuthority());
      		urlBuilder.appendPath("brush");
      		urlBuilder.appendPath(hwname);
        }
		urlBuilder.appendPath(hwname + ".json");
        Uri.Builder urlBuilder2 = urlBuilder;

        return urlBuilder2;
	}

	/**
	 * Returns the first entry of the sorted candidate list, or null when the signature fails,
	 * nothing matches, or an exception escapes the per-entry catches. Each brush version that is
	 * absent becomes -1 before DecimalFormatter.formatVersion formats it. The formatted strings
	 * are then compared by exact string equality against manifest arrays.
	 */
	public static OtaFirmwareInfo findUpdateInManifest(FirmwareUpdater2 self, Brush brush, String key, String json, String signature) {
		int i;
		int j;
		String hardwareVersion, softwareVersion, bootloaderVersion, secondControllerVersion, hardwareConfiguration, infoSectorVersion, memoryMapVersion, mediaContentVersion;
        boolean softwareOutdated, bootloaderVersionSupported, secondControllerVersionSupported, infoSectorVersionSupported, memoryMapVersionSupported, mediaContentVersionSupported;
        int packageVersion, softwareCurrentVersion;
        JSONObject firmwarePackage;
        JSONArray convertedIDjson;
        String signatureAlgorithm, signatureEncoding, selectedPackageCheckSum, selectedPackageURL, selectedPackageChecksumType;
        List<OtaFirmwareInfo> firmwareInfoList = new ArrayList<OtaFirmwareInfo>();
        BrushAnalytics brushAnalytics = self.tracker;

        try {

            Integer hardwareVersionValue = brush.getHardwareVersion();
            int hardwareVersionInt = hardwareVersionValue != null ? hardwareVersionValue : -1;
            hardwareVersion = DecimalFormatter.formatVersion(hardwareVersionInt);

            int softwareVersionInt = brush.getSoftwareVersion();
            softwareVersion = DecimalFormatter.formatVersion(softwareVersionInt);

            Integer bootloaderVersionValue = brush.getBootloaderVersion();
            int bootloaderVersionInt = bootloaderVersionValue != null ? bootloaderVersionValue : -1;
            bootloaderVersion = DecimalFormatter.formatVersion(bootloaderVersionInt);

            Integer secondControllerVersionValue = brush.getSecondControllerVersion();
            int secondControllerVersionInt = secondControllerVersionValue != null ? secondControllerVersionValue : -1;
            secondControllerVersion = DecimalFormatter.formatVersion(secondControllerVersionInt);

            Integer hardwareConfigurationValue = brush.getHardwareConfiguration();
            int hardwareConfigurationInt = hardwareConfigurationValue != null ? hardwareConfigurationValue : -1;
            hardwareConfiguration = DecimalFormatter.formatVersion(hardwareConfigurationInt);

            Integer infoSectorVersionValue = brush.getInfoSectorVersion();
            int infoSectorVersionInt = infoSectorVersionValue != null ? infoSectorVersionValue : -1;
            infoSectorVersion = DecimalFormatter.formatVersion(infoSectorVersionInt);

            Integer memoryMapVersionValue = brush.getMemoryMapVersion();
            int memoryMapVersionInt = memoryMapVersionValue != null ? memoryMapVersionValue : -1;
            memoryMapVersion = DecimalFormatter.formatVersion(memoryMapVersionInt);

            Integer mediaContentVersionValue = brush.getMediaContentVersion();
            int mediaContentVersionInt = mediaContentVersionValue != null ? mediaContentVersionValue : -1;
            mediaContentVersion = DecimalFormatter.formatVersion(mediaContentVersionInt);

            Listeners.defaultHelper.debug("Signature info parsed, verifying Signature");
			// Verify Signature
            JSONObject jsonObject = new JSONObject(json);
			signatureAlgorithm = jsonObject.getString("signatureAlgorithm");
			signatureEncoding = jsonObject.getString("signatureEncoding");
			// Exceptions from verifySignature, and missing signature fields, fall to the outermost
			// catch and make the method return null. The status reporter is called before the
			// result is acted on, so it sees failures too.
			boolean signatureVerified = verifySignature(signatureAlgorithm, signatureEncoding, key, json, signature);            self.statusReporter.logHandleProperties(signatureVerified, softwareVersion, bootloaderVersion, secondControllerVersion, hardwareConfiguration, infoSectorVersion, memoryMapVersion, mediaContentVersion);
            if (!signatureVerified) {
                // On a failed check only the country code is reported; the version fields are
                // passed as null.
                BrushAnalytics.trackOtaAvailable(brushAnalytics, signatureVerified, null, null, LocaleUtils.getCountryCode(), null, null, null, null, null, 0x3f6);

                Listeners.defaultHelper.info("Signature not valid");
                return null;
            } else {
                Listeners.defaultHelper.info("Signature passed");
			
				// An entry matches when its "PCBA" array holds the formatted hardware version and
				// its "hardwareConfiguration" array holds the formatted configuration. A missing
				// array counts as no match.
				JSONArray packages = jsonObject.getJSONArray("hardwareMapping");
         		int temp;
         		
                for (i = 0, j = packages.length(); i < j; i++) {
	                try {
	                   firmwarePackage = packages.getJSONObject(i);
	                   boolean hardwareVersionSupported, hardwareConfigurationVersionSupported;
	                 
	                    try
	                    {
                    	 convertedIDjson = firmwarePackage.getJSONArray("PCBA");
                         List<String> convertedIDs = new ArrayList<String>();
                    	 for (int k = 0, l = convertedIDjson.length(); k < l; k++)
                    	 {
                    		 convertedIDs.add(convertedIDjson.getString(k));
                    	 }                    	
                    	 hardwareVersionSupported = convertedIDs.contains(hardwareVersion);
                    	} catch (JSONException e) {
                    		Listeners.defaultHelper.error("PCBA Json Error");
                    		hardwareVersionSupported = false;
                    	}
                    	try
                    	{
                    	 JSONArray hardwareConfigurationJson = firmwarePackage.getJSONArray("hardwareConfiguration");
                         List<String> hardwareConfigurationVersions = new ArrayList<String>();
                    	 for (int k = 0, l = hardwareConfigurationJson.length(); k < l; k++)
                    	 {
                    		 hardwareConfigurationVersions.add(hardwareConfigurationJson.getString(k));
                    	 }                    	
                    	 hardwareConfigurationVersionSupported = hardwareConfigurationVersions.contains(hardwareConfiguration);
                    	} catch (JSONException e) {
                    		Listeners.defaultHelper.error("HardwareConfig Json Error");
                    		hardwareConfigurationVersionSupported = false;
                    	}
                    	if (hardwareVersionSupported && hardwareConfigurationVersionSupported)
                    	{
                        Listeners.defaultHelper.debug("PCBA and HardwareConfig Found");
	                    // Images are read only from matching entries. A missing "images" array
	                    // throws, and the entry-level catch below skips that entry.
	                    JSONArray images = firmwarePackage.getJSONArray("images");
                    	for (int k = 0, l = images.length(); k < l; k++)
                    	{
                    	 try {
	                    JSONObject image = images.getJSONObject(k);	          
                        // Every check on an image is evaluated before the combined test so that
                        // each failing condition can be logged.
                        boolean countryAllowed = isCountryAllowed(self, image);
                        
                    	try
                    	{
                    	 JSONArray supportedBootloaderVersionsJson = image.getJSONArray("supportedBootloaderVersions");
                         List<String> supportedBootloaderVersions = new ArrayList<String>();
                    	 for (int m = 0, n = supportedBootloaderVersionsJson.length(); m < n; m++)
                    	 {
                    		 supportedBootloaderVersions.add(supportedBootloaderVersionsJson.getString(m));
                    	 }                    	
                    	 bootloaderVersionSupported = supportedBootloaderVersions.contains(bootloaderVersion);
                    	} catch (JSONException e) {
                    		Listeners.defaultHelper.error("Bootloader Version Json Error");
                    		bootloaderVersionSupported = false;
                    	}
                    	try
                    	{
                    	 JSONArray supportedControllerVersionsJson = image.getJSONArray("supported2ndControllerVersions");
                         List<String> supportedControllerVersions = new ArrayList<String>();
                    	 for (int m = 0, n = supportedControllerVersionsJson.length(); m < n; m++)
                    	 {
                    		 supportedControllerVersions.add(supportedControllerVersionsJson.getString(m));
                    	 }                    	
                    	 secondControllerVersionSupported = supportedControllerVersions.contains(secondControllerVersion);
                    	} catch (JSONException e) {
                    		Listeners.defaultHelper.error("2nd Controller Version Json Error");
                    		secondControllerVersionSupported = false;
                    	}
                    	try
                    	{
                    	 JSONArray supportedInfoSectorVersionsJson = image.getJSONArray("supportedInfoSectorVersions");
                         List<String> supportedInfoSectorVersions = new ArrayList<String>();
                    	 for (int m = 0, n = supportedInfoSectorVersionsJson.length(); m < n; m++)
                    	 {
                    		 supportedInfoSectorVersions.add(supportedInfoSectorVersionsJson.getString(m));
                    	 }                    	
                    	 infoSectorVersionSupported = supportedInfoSectorVersions.contains(infoSectorVersion);
                    	} catch (JSONException e) {
                    		Listeners.defaultHelper.error("Info Sector Version Json Error");
                    		infoSectorVersionSupported = false;
                    	}
                    	try
                    	{
                    	 JSONArray supportedMemoryMapVersionsJson = image.getJSONArray("supportedMemoryMapVersions");
                         List<String> supportedMemoryMapVersions = new ArrayList<String>();
                    	 for (int m = 0, n = supportedMemoryMapVersionsJson.length(); m < n; m++)
                    	 {
                    		 supportedMemoryMapVersions.add(supportedMemoryMapVersionsJson.getString(m));
                    	 }                    	
                    	 memoryMapVersionSupported = supportedMemoryMapVersions.contains(memoryMapVersion);
                    	} catch (JSONException e) {
                    		Listeners.defaultHelper.error("Memory Map Version Json Error");
                    		memoryMapVersionSupported = false;
                    	}
                    	try
                    	{
                    	 String softwareMinimumVersion = image.getString("minRequiredVersion");
                    	 // Both values have "0x" removed and are parsed as hex. For
                    	 // minRequiredVersion "0x0100" (256) and current "0x0120" (288), 288 >=
                    	 // 256 sets softwareOutdated to true, meaning the minimum is met. A
                    	 // NumberFormatException is not a JSONException, so it reaches the
                    	 // image-level catch and ends this entry's image loop.
                    	 temp = Integer.parseInt(RegionMatcher.replace(softwareMinimumVersion, "0x", ""), 16);
                    	 softwareCurrentVersion = Integer.parseInt(RegionMatcher.replace(softwareVersion, "0x", ""), 16);
                    	 softwareOutdated = Integer.valueOf(softwareCurrentVersion).compareTo(temp) >= 0;
                    	} catch (JSONException e) {
                    		Listeners.defaultHelper.error("Version Json Error");
                    		softwareOutdated = false;
                    	}
                    	try
                    	{
                    	 JSONArray supportedMediaContentVersionsJson = image.getJSONArray("supportedMediaContentVersions");
                         List<String> supportedMediaContentVersions = new ArrayList<String>();
                    	 for (int m = 0, n = supportedMediaContentVersionsJson.length(); m < n; m++)
                    	 {
                    		 supportedMediaContentVersions.add(supportedMediaContentVersionsJson.getString(m));
                    	 }                    	
                    	 mediaContentVersionSupported = supportedMediaContentVersions.contains(mediaContentVersion);
                    	} catch (JSONException e) {
                    		Listeners.defaultHelper.error("Media Content Version Json Error");
                    		mediaContentVersionSupported = false;
                    	}

                    	 // The image counts as a candidate only when all seven conditions hold;
                    	 // otherwise the failing ones are logged and the loop moves to the next
                    	 // image.
                    	 if (!countryAllowed || !softwareOutdated || !bootloaderVersionSupported || !secondControllerVersionSupported ||
                    		 !infoSectorVersionSupported || !memoryMapVersionSupported || !mediaContentVersionSupported) {

                         if (!countryAllowed) {

                             Listeners.defaultHelper.info("Country does not match");
                         }
                         if (!secondControllerVersionSupported) {
                             Listeners.defaultHelper.info("2nd Controller Version does not match"); 
                         }
                         if (!infoSectorVersionSupported) {
                         
                             Listeners.defaultHelper.info("Info Sector Version does not match");
                         }
                         if (!memoryMapVersionSupported) {
                         
                             Listeners.defaultHelper.info("Memory Map Version does not match");
                         }
                         if (!mediaContentVersionSupported) {
                         
                             Listeners.defaultHelper.info("Media Content Version does not match");
                         }
                         if (!softwareOutdated) {

                             Listeners.defaultHelper.info("Min Version not met");                          
                         }  

                    	 } else {
                    	  String imageVersion = image.getString("version"); 
                    	  // For image version "0x0130" with current "0x0120", 304 > 288, so the
                    	  // image is newer and is recorded. An equal or lower version is skipped
                    	  // with continue.
                    	  packageVersion = Integer.parseInt(RegionMatcher.replace(imageVersion, "0x", ""), 16);                 	  
                    	  softwareCurrentVersion = Integer.parseInt(RegionMatcher.replace(softwareVersion, "0x", ""), 16);
                    	  if (softwareCurrentVersion >= packageVersion) {
                    	   Listeners.defaultHelper.debug("Firmware Up to date"); 
                    	   continue;
                    	  } else {
                          Listeners.defaultHelper.debug("Firmware update found");
	                       selectedPackageCheckSum = image.getString("fileChecksum");
	                       selectedPackageChecksumType = image.getString("fileChecksumType");
	                       selectedPackageURL = image.getString("url");

                           OtaFirmwareInfo firmwareInfo = new OtaFirmwareInfo();
                           firmwareInfo.fileChecksum = selectedPackageCheckSum;
                           firmwareInfo.fileChecksumType = selectedPackageChecksumType;
                           // The target version is stored as the decimal form of the parsed hex
                           // value, so "0x0130" is stored as "304".
                           firmwareInfo.targetVersion = String.valueOf(packageVersion);
                           firmwareInfo.firmwareURL = selectedPackageURL;

                           firmwareInfoList.add(firmwareInfo);
                    	  }
	                    } 
                    	 } catch (Exception e) {
                    	  // a malformed image ends the search in this package
                    	  break;
                    	 }
	                   } 
	                  } else {
                       if (!hardwareVersionSupported) {
                           Listeners.defaultHelper.info("PCBA not found");
                       }
                       if (!hardwareConfigurationVersionSupported) {

                           Listeners.defaultHelper.info("HardwareConfiguration not found");
                       }  
                    }
                   } catch (Exception e) {
                   	// malformed hardware mapping entries are skipped
                   }
                  }
                  // With no candidate, every formatted version is reported so the mismatch can be
                  // inspected.
                  if (firmwareInfoList.isEmpty()) {
                   BrushAnalytics.trackOtaAvailable(brushAnalytics, false, hardwareVersion, hardwareConfiguration, LocaleUtils.getCountryCode(), secondControllerVersion, infoSectorVersion, memoryMapVersion, mediaContentVersion, softwareVersion, 0x201);
                   return null;
                  } else {
                   BrushAnalytics.trackOtaAvailable(brushAnalytics, false, null, null, LocaleUtils.getCountryCode(), null, null, null, null, null, 0x1f7);
                   if (firmwareInfoList.size() > 1) {
                    // Sorting uses SortComparator(21) and is skipped for a single candidate; the
                    // first element after sorting is returned.
                    ListSorter.sortWith(firmwareInfoList, new SortComparator(21));
                   }
                   OtaFirmwareInfo newestFirmwareInfo = (OtaFirmwareInfo) ListUtils.first(firmwareInfoList);
                   return newestFirmwareInfo;
                  } 
				}} catch (Exception e) {
				 // Reached for parse errors, a missing "hardwareMapping" array, a null status
				 // reporter or verification exceptions; every such case ends in null.
				 e.printStackTrace();
				}
		return null;
	}

	/**
	 * Removes the PEM header (with its following "\n") and the footer from the key text. With
	 * encoding "base64" both the signature and the key body are Base64-decoded using default
	 * flags; otherwise their UTF-8 bytes are used as they are. The key is read as an X.509 RSA
	 * public key, and the algorithm name from the manifest is passed straight to
	 * Signature.getInstance. Checked exceptions propagate to the caller.
	 */
	public static boolean verifySignature(String algorithm, String encoding, String publicKeyPEM, String data, String signature) throws InvalidKeyException, NoSuchAlgorithmException, SignatureException, InvalidKeySpecException {
        String publicKeyContent = RegionMatcher.replace(RegionMatcher.replace(publicKeyPEM, "-----BEGIN PUBLIC KEY-----\n", ""), "-----END PUBLIC KEY-----", "");
        String signatureString;
        byte[] publicKeyBytes;
        byte[] signatureBytes;
        signatureString = signature;
        Charset charset = StandardCharsets.UTF_8;
        // The data is verified as the UTF-8 bytes of the manifest string, so it must match the
        // bytes that were signed exactly.
        byte[] dataBytes = data.getBytes(charset);
        if (encoding.equals("base64")) {
            signatureBytes = Base64.decode(signatureString, 0);
            publicKeyBytes = Base64.decode(publicKeyContent, 0);
        } else {
            signatureBytes = signatureString.getBytes(charset);
            publicKeyBytes = publicKeyContent.getBytes(charset);
        }
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(publicKeyBytes);
        PublicKey publicKey = KeyFactory.getInstance("RSA").generatePublic(keySpec);
        Signature verifier = Signature.getInstance(algorithm);
        verifier.initVerify(publicKey);
        verifier.update(dataBytes);
        return verifier.verify(signatureBytes);
	}

	/**
	 * Uses checksumType as the MessageDigest algorithm name and builds a lower-case hex string,
	 * two digits per byte. The comparison with checksum is exact and case-sensitive. Any
	 * exception, such as an unknown algorithm or a missing file, is printed or swallowed and
	 * yields false.
	 */
	public final boolean isCachedFirmwareValid(String fileName, String checksum, String checksumType) {
     DateTimeUtilsKt.checkNotNullParameters(fileName, checksum, checksumType);
     Listeners.defaultHelper.debug("Cached Firmware Check started");
     StringBuilder sb = new StringBuilder();
     try {
      try {
       byte[] cachedFirmware = loadCachedFirmware(fileName);
       MessageDigest instance = MessageDigest.getInstance(checksumType);
       instance.update(cachedFirmware);
       byte[] digest = instance.digest();
       for (byte b : digest) {
        // Masking with 0xFF stops sign extension: byte -1 becomes 255 and gives "ff", not
        // "ffffffff".
        StringBuilder hexByte = new StringBuilder(Integer.toHexString(b & 0xFF));
        // Single-digit values are left-padded, so byte 10 gives "a" and is padded to "0a".
        while (hexByte.length() < 2) {
         hexByte.insert(0, "0");
        }
        sb.append(hexByte);
       }
       Listeners.defaultHelper.debug("CheckSum String = " + sb);
       if (sb.toString().compareTo(checksum) == 0) {
        return true;
       }
      } catch (Exception e) {
       e.printStackTrace();
      }
     } catch (Throwable th) {
     }
     return false;
    }

    /**
     * Scans the app's files directory for an exact, case-sensitive name match and returns null
     * when none is found.
     */
    public final File findCachedFile(String filename) {
     File[] files = this.application.getFilesDir().listFiles();
     File firmwareCacheFile = null;
     for (File file : files) {
      if (file.getName().compareTo(filename) == 0) {
       firmwareCacheFile = file;
      }
     }
     return firmwareCacheFile;
    }

    /**
     * Sizes the buffer from the file length (cast to int) before opening the file, and reads it
     * with a single read call. A null result from findCachedFile makes length() throw before the
     * try block, so that exception reaches the caller. Read failures are swallowed, and any bytes
     * not read stay zero.
     */
    public final byte[] loadCachedFirmware(String filename) {
     Listeners.defaultHelper.debug("Attempting to load Firmware from Cache");
     File cachedFile = findCachedFile(filename);
     int length = (int) cachedFile.length();
     byte[] buffer = new byte[length];
     try {
      BufferedInputStream in = new BufferedInputStream(new FileInputStream(cachedFile));
      try {
       in.read(buffer, 0, length);
      } finally {
       in.close();
      }
     } catch (FileNotFoundException e) {
      Listeners.defaultHelper.debug("Firmware not found");
      e.printStackTrace();
     } catch (Throwable t) {
      // read errors are swallowed; the buffer is returned as is
     } finally {
      // Runs in finally, so the length is logged whether or not the read succeeded.
      Listeners.defaultHelper.debug(DateTimeUtilsKt.concatWithValue("Cached Firmware is ", length, " Bytes."));
     }
     return buffer;
    }
}
