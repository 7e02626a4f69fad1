/*
 * Builds configuration settings from the application's manifest metadata. Each field starts at a
 * hard-coded default. The constructor reads the metadata bundle once, then overrides fields key by
 * key through the boolean, string and list getters, which return the passed default when the
 * bundle or key is missing. It also parses a comma-separated language map into normalized tags
 * and, when a resource id is set, an XML file of per-language fallback lists. A null context or
 * unreadable package info leaves every setting at its default or null.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.os.Bundle;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class SydalioSettings {
   public boolean draftModeEnabled;
   public String proxyHost;
   public String host;
   public ParameterMap customLanguageFallback;
   public final HashMap languageMap;
   public boolean nativeAndroidStyling;
   public boolean hasContext;
   public boolean translateKeylessStrings;
   public boolean logGetString;
   public boolean translateWebViews;
   public boolean convertPlaceholders;
   public boolean extendedKeyCheck;
   public String settingsFilename;
   public final Bundle metaData;
   public boolean initialUpdate;
   public int screenshotVersion;
   public boolean crashOnEmptyStringUpload;
   public boolean skipAllowStrings;
   public boolean persistentSetLanguage;
   public List updateGroups;
   public List fallbackHosts;
   public boolean logPrintError;
   public boolean robolectricEnabled;
   public List updateLanguages;
   public LocaleSource languageFallback;
   public String logLevel;
   public String tagLocalStringsPrefix;

   public SydalioSettings(Context context) {
      this.robolectricEnabled = false;
      this.convertPlaceholders = false;
      this.persistentSetLanguage = true;
      this.skipAllowStrings = false;
      this.draftModeEnabled = true;
      this.initialUpdate = true;
      this.translateKeylessStrings = false;
      this.nativeAndroidStyling = false;
      this.extendedKeyCheck = false;
      this.crashOnEmptyStringUpload = true;
      this.logLevel = "I";
      this.screenshotVersion = 1;
      this.languageFallback = LocaleSource.SYDALIO;
      this.hasContext = false;
      ParameterMap fallback = null;
      Bundle bundle;
      Resources resources;
      if(context != null) {
         this.hasContext = true;
         Context appContext = context.getApplicationContext();
         try {
            // Flag 128 is PackageManager.GET_META_DATA, which is needed for metaData to be filled
            // in. A lookup failure is logged and reported, then treated as having no metadata.
            bundle = appContext.getPackageManager().getApplicationInfo(appContext.getPackageName(), 128).metaData;
         } catch (PackageManager.NameNotFoundException e) {
            SdkLog.logError("Error getting metadata from context in ALSettings: %s", e.getMessage());
            SdkLog.reportError(LogCode._211, e, "Error getting metadata from context in ALSettings");
            bundle = null;
         }

         resources = appContext.getResources();
      } else {
         resources = null;
         bundle = null;
      }

      // metaData must be assigned before the getters below, since each one reads it.
      this.metaData = bundle;
      this.robolectricEnabled = this.getBooleanSetting("SydalioRobolectricEnabled", this.robolectricEnabled);
      this.persistentSetLanguage = this.getBooleanSetting("SydalioPersistentSetLanguage", this.persistentSetLanguage);
      this.convertPlaceholders = this.getBooleanSetting("SydalioConvertPlaceholders", this.convertPlaceholders);
      this.logPrintError = this.getBooleanSetting("SydalioLogPrintError", this.logPrintError);
      this.logGetString = this.getBooleanSetting("SydalioLogGetString", this.logGetString);
      this.draftModeEnabled = this.getBooleanSetting("SydalioDraftModeEnabled", this.draftModeEnabled);
      this.crashOnEmptyStringUpload = this.getBooleanSetting("SydalioCrashOnEmptyStringUpload", this.crashOnEmptyStringUpload);
      this.initialUpdate = this.getBooleanSetting("SydalioInitialUpdate", this.initialUpdate);
      this.skipAllowStrings = this.getBooleanSetting("SydalioSkipAllowStrings", this.skipAllowStrings);
      this.nativeAndroidStyling = this.getBooleanSetting("SydalioNativeAndroidStyling", this.nativeAndroidStyling);
      this.extendedKeyCheck = this.getBooleanSetting("Sydalio-Temp-ExtendedKeyCheck", this.extendedKeyCheck);
      this.translateKeylessStrings = this.getBooleanSetting("SydalioTranslateKeylessStrings", this.translateKeylessStrings);
      int version = this.screenshotVersion;
      if(this.metaData != null && this.metaData.containsKey("SydalioScreenshotVersion")) {
         // getInt is called only after containsKey, so an absent key keeps version 1 instead of 0.
         version = this.metaData.getInt("SydalioScreenshotVersion");
         SdkLog.logInfo(settingFoundMessage("SydalioScreenshotVersion", Integer.toString(version)));
      }

      this.screenshotVersion = version;
      boolean useSystem;
      // Only the text "system", in any case, selects SYSTEM. Any other value, including the
      // default's own name, yields SYDALIO.
      if("system".equalsIgnoreCase(this.getStringSetting(this.languageFallback.name(), "SydalioLanguageFallback"))) {
         useSystem = true;
      } else {
         useSystem = false;
      }

      LocaleSource source;
      if(useSystem) {
         source = LocaleSource.SYSTEM;
      } else {
         source = LocaleSource.SYDALIO;
      }

      this.languageFallback = source;
      // String settings keep their default when the key is absent or its value is null. Host,
      // proxy host, prefix and filename start as null.
      this.logLevel = this.getStringSetting(this.logLevel, "SydalioLogLevel");
      this.host = this.getStringSetting(this.host, "SydalioHost");
      // Only fallback hosts treat an empty value as an explicit empty list; update languages and
      // groups keep their default in that case.
      this.fallbackHosts = this.getListSetting("SydalioFallbackHosts", this.fallbackHosts, true);
      this.proxyHost = this.getStringSetting(this.proxyHost, "SydalioProxyHost");
      this.translateWebViews = this.getBooleanSetting("SydalioTranslateWebViews", this.translateWebViews);
      this.tagLocalStringsPrefix = this.getStringSetting(this.tagLocalStringsPrefix, "SydalioTagLocalStringsPrefix");
      this.settingsFilename = this.getStringSetting(this.settingsFilename, "SydalioSettingsFilename");
      this.updateLanguages = this.getListSetting("SydalioUpdateLanguages", this.updateLanguages, false);
      this.updateGroups = this.getListSetting("SydalioUpdateGroups", this.updateGroups, false);
      HashMap languages;
      // The map is parsed only when the key holds a non-empty string; otherwise languageMap stays
      // null.
      if(this.metaData != null && this.metaData.containsKey("SydalioLanguageMap")) {
         String mapping = this.metaData.getString("SydalioLanguageMap");
         if(mapping != null && !mapping.isEmpty()) {
            languages = new HashMap();
            SdkLog.logInfo(settingFoundMessage("SydalioLanguageMap", mapping));

            // Entries are comma-separated from=to pairs. For example, "EN-us=de, fr=fr-CA" maps
            // en-US to de and fr to fr-CA.
            String[] entries = mapping.split(",");
            for(String entry : entries) {
               String[] pair = entry.split("=");
               // Any entry that does not split into exactly two parts, such as "en" or "a=b=c", is
               // logged as unparseable and skipped.
               if(pair.length == 2) {
                  String from = "";
                  String to;
                  try {
                     // If normalization throws after from is set, to becomes empty and the pair is
                     // rejected as invalid below.
                     from = normalizeLanguageTag(pair[0].trim());
                     to = normalizeLanguageTag(pair[1].trim());
                  } catch (Exception e) {
                     to = "";
                  }

                  // If either side normalizes to an empty tag, the pair is invalid. A repeated
                  // source tag replaces the earlier mapping.
                  if(from.length() > 0 && to.length() > 0) {
                     languages.put(from, to);
                     SdkLog.logInfo("SydalioLanguageMap: %s is mapped to %s", from, to);
                  } else {
                     SdkLog.logWarning("SydalioLanguageMap: %s=%s is not valid", from, to);
                  }
               } else {
                  SdkLog.logWarning("SydalioLanguageMap: %s could not be parsed", Arrays.toString(pair));
               }
            }
         } else {
            SdkLog.logWarning(settingFoundMessage("SydalioLanguageMap", "null"));
            languages = null;
         }
      } else {
         languages = null;
      }

      this.languageMap = languages;
      XmlPullParser parser;
      if(this.metaData != null && resources != null) {
         // getInt returns 0 for a missing key, and the check below treats 0 as not configured.
         int resourceId = this.metaData.getInt("SydalioCustomLanguageFallback");
         if(resourceId > 0) {
            try {
               parser = resources.getXml(resourceId);
               SdkLog.logInfo(settingFoundMessage("SydalioCustomLanguageFallback", resources.getResourceEntryName(resourceId)));
            } catch (Resources.NotFoundException e) {
               Locale locale = Locale.US;
               SdkLog.logWarning(settingFoundMessage("SydalioCustomLanguageFallback", "resource not found: " + resourceId));
               parser = null;
            }
         } else {
            parser = null;
         }
      } else {
         parser = null;
      }

      if(parser != null) {
         ParameterMap parsed = new ParameterMap(0);
         parsed.entries = new HashMap();
         List items = null;
         try {
            String text = null;
            String language = null;
            // Event codes follow XmlPullParser: 1 is END_DOCUMENT, 2 START_TAG, 3 END_TAG and 4
            // TEXT. The loop visits each event once until the end of the document.
            while(parser.getEventType() != 1) {
               int eventType = parser.getEventType();
               if(eventType == 2) {
                  // Only a language start tag with a non-empty name attribute opens a new item
                  // list; without one, the items that follow are not collected.
                  if("language".equals(parser.getName())) {
                     language = parser.getAttributeValue((String)null, "name");
                     if(language != null && language.length() > 0) {
                        items = new ArrayList();
                     }
                  }
               } else if(eventType == 4) {
                  // Each item records the last text seen since the previous end tag.
                  text = parser.getText();
               } else if(parser.getEventType() == 3) {
                  String name = parser.getName();
                  if("item".equals(name)) {
                     if(items != null) {
                        items.add(text);
                     }
                  } else if("language".equals(name)) {
                     // The list is stored under the lowercased language name only if it has at
                     // least one item, and a repeated name replaces the earlier list. For example,
                     // a de-AT language with one item de stores de-at mapped to [de].
                     if(items != null && items.size() > 0) {
                        parsed.entries.put(language.toLowerCase(), items);
                     }

                     items = null;
                     language = null;
                  }

                  // Clearing text after every end tag keeps one element's text from carrying into
                  // the next item.
                  text = null;
               }

               parser.next();
            }

            // The map is published only after the whole document parses; on an exception the
            // partly filled map is dropped.
            fallback = parsed;
         } catch (XmlPullParserException | IOException e) {
            // an unreadable fallback file leaves the setting unset
         } finally {
            // An XmlResourceParser is closed whether parsing succeeded or not.
            if(parser instanceof XmlResourceParser) {
               ((XmlResourceParser)parser).close();
            }
         }

         this.customLanguageFallback = fallback;
      }

      SdkLog.logDebug("ALSettings created with context: %s", context);
   }

   public static String normalizeLanguageTag(String tag) {
      // Rebuilds the tag from language, script and country only, dropping variants and extensions.
      // "EN-latn-us" gives "en-Latn-US", and "en-US-x-test" gives "en-US". A tag that can't be
      // parsed can give an empty string.
      Locale locale = Locale.forLanguageTag(tag);
      String script = locale.getScript();
      String country = locale.getCountry();
      StringBuilder builder = new StringBuilder();
      builder.append(locale.getLanguage());
      String result = builder.toString();
      if(script.length() > 0) {
         builder = new StringBuilder();
         builder.append(result);
         builder.append("-");
         builder.append(script);
         result = builder.toString();
      }

      if(country.length() > 0) {
         builder = new StringBuilder();
         builder.append(result);
         builder.append("-");
         builder.append(country);
         result = builder.toString();
      }

      return result;
   }

   public static String settingFoundMessage(String name, String value) {
      return ChecksumBuilder.concat("Sydalio Setting found: ", name, " value: ", value);
   }

   /**
    * Arguments come as default then key, the reverse of the boolean and list getters. A present
    * key with a null value keeps the default.
    */
   public final String getStringSetting(String defaultValue, String key) {
      String result = defaultValue;
      if(this.metaData != null) {
         result = defaultValue;
         if(this.metaData.containsKey(key)) {
            String value = this.metaData.getString(key);
            if(value != null) {
               SdkLog.logInfo(settingFoundMessage(key, value));
               result = value;
            } else {
               result = defaultValue;
            }
         }
      }

      return result;
   }

   public final List getListSetting(String key, List defaultValue, boolean emptyClears) {
      List result = defaultValue;
      if(this.metaData != null) {
         if(!this.metaData.containsKey(key)) {
            result = defaultValue;
         } else {
            String value = this.metaData.getString(key);
            if(value != null) {
               if(!value.isEmpty()) {
                  // Values are split on commas, trimmed and de-duplicated in first-seen order, so
                  // "a.com, b.com,a.com" gives [a.com, b.com]. Whitespace-only parts become empty
                  // strings and are kept once.
                  ArrayList values = new ArrayList();
                  String[] parts = value.split(",");
                  int count = parts.length;

                  for(int index = 0; index < count; ++index) {
                     String part = parts[index].trim();
                     if(!values.contains(part)) {
                        values.add(part);
                     }
                  }

                  SdkLog.logInfo(settingFoundMessage(key, value));
                  result = values;
               } else {
                  SdkLog.logWarning(settingFoundMessage(key, "empty"));
                  // An empty string clears the list only when emptyClears is true; otherwise the
                  // default is returned.
                  if(emptyClears) {
                     result = new ArrayList();
                  } else {
                     result = defaultValue;
                  }
               }
            } else {
               SdkLog.logWarning(settingFoundMessage(key, "null"));
               result = defaultValue;
            }
         }
      }

      return result;
   }

   public final boolean getBooleanSetting(String key, boolean defaultValue) {
      boolean result = defaultValue;
      if(this.metaData != null) {
         result = defaultValue;
         if(this.metaData.containsKey(key)) {
            // Whether the key is present decides the override; the bundle's boolean is then used
            // and logged.
            boolean value = this.metaData.getBoolean(key);
            SdkLog.logInfo(settingFoundMessage(key, Boolean.toString(value)));
            result = value;
         }
      }

      return result;
   }
}
