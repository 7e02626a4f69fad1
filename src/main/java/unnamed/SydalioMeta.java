/*
 * Holds either plugin metadata parsed from an XML asset or audio routing state in the same untyped
 * fields, with kind choosing the toString format. loadFromAssets walks the XML with a pull parser,
 * carrying the current element, language, key and string map across events. It adds to collections
 * it never creates, so they must be set first. setAudioDevice rebuilds capabilities when the
 * routed device changes and hands them to updateLocation, which passes them on to the playback
 * sink.
 */
package unnamed;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.os.Looper;
import android.util.Xml;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class SydalioMeta {
    /**
     * toString prints the metadata summary only when this is 1.
     */
    public final int kind;
    /**
     * updateLocation does nothing unless this is true.
     */
    public boolean registered;
    /**
     * Each Object field holds either a parsing value or a routing value, as its name shows; this
     * one holds the language-to-strings map when parsing, or the Context for
     * BroadcastParser.create when routing.
     */
    public Object contextOrReferenceStrings;
    /**
     * A HashSet when parsing; when routing, a MultiCallbackAdapter whose sink is the playback
     * sink.
     */
    public Object allowStringsOrListener;
    public Object modules;
    public Object packageName;
    public Object packageNames;
    /**
     * The MenuModel list when parsing; the last capabilities when routing.
     */
    public Object menusOrCapabilities;
    /**
     * The preference list when parsing; when routing, the MultiplexHandler around the routed
     * device, or null.
     */
    public Object preferencesOrRoutedDevice;
    /**
     * The Branch list when parsing; the ParserConfig for BroadcastParser.create when routing.
     */
    public Object navigationsOrConfig;

    public SydalioMeta(int kind) {
        this.kind = kind;
    }

    public void loadFromAssets(Context context, String assetsPath, boolean onlyDefaultLang) throws IOException, XmlPullParserException {
        InputStream fis = null;
        HashMap<String,HashMap<String,String>> referenceStrings = (HashMap) this.contextOrReferenceStrings;
        try {
            // The stream is closed in the finally block whether parsing ends normally or throws.
            fis =  context.getAssets().open(assetsPath);

            XmlPullParser parser = Xml.newPullParser();
            // A null encoding lets the parser detect the encoding from the document itself.
            parser.setInput(fis, null);
            int eventType = parser.getEventType();
            // elementName holds the latest start tag so that TEXT events reach the right case; the
            // other three variables carry one reference-string group across events.
            String elementName = "";
            HashMap<String,String> element = null;
            String language = "";
            String currentReferenceKey = "";

            while (eventType != XmlPullParser.END_DOCUMENT) {
                switch (eventType) {
                    case XmlPullParser.START_DOCUMENT:
                        break;
                    case XmlPullParser.START_TAG:
                        elementName = parser.getName();
                        // This pass only takes the key attribute of a ReferenceString tag, the
                        // last one winning, for the text that follows.
                        switch (elementName) {
                            case "AllowStrings":
                            case "PackageName":
                            case "PluginVersion":
                            case "Menu":
                            case "Preference":
                            case "ReferenceStrings":
                            case "Navigation":
                                // OK these are expected
                                break;
                            case "ReferenceString":
                                for (int i = 0; i < parser.getAttributeCount(); i++) {
                                    String curAttr = parser.getAttributeName(i);
                                    if ("key".equals(curAttr)) {
                                        currentReferenceKey = parser.getAttributeValue(i);
                                    }
                                }
                                break;
                            default:
                                break;
                        }

                        switch (elementName) {
                            case "Menu":
                                MenuModel menu = new MenuModel(parser);
                                ((ArrayList) this.menusOrCapabilities).add(menu);
                                break;
                            case "Navigation":
                                Branch branch = new Branch();
                                // An empty-named attribute sets value, layoutName and label are
                                // copied, and any other attribute is ignored.
                                for (int i = 0; i < parser.getAttributeCount(); i++) {
                                    String curAttr = parser.getAttributeName(i);
                                    String attrVal = parser.getAttributeValue(i);
                                    switch (curAttr) {
                                        case "":
                                            branch.value = attrVal;
                                            break;
                                        case "layoutName":
                                            branch.layoutName = attrVal;
                                            break;
                                        case "label":
                                            branch.label = attrVal;
                                            break;
                                        default:
                                            break;
                                    }
                                }
                                ((ArrayList) this.navigationsOrConfig).add(branch);
                                // falls through to the reference strings handling
                            case "ReferenceStrings":
                                // Navigation falls into this branch too, so a Navigation tag with
                                // a lang attribute also switches the language and the map; a null
                                // language is logged and skips the tag.
                                if (language == null) {
                                    Logger3.log("SydalioMeta: parse reference strings no language found?");
                                    break;
                                }

                                // The map is taken under the language left by earlier tags, before
                                // this tag's lang is read, or created fresh when that language has
                                // none; the closing tag stores it under the new language.
                                element = referenceStrings.get(language) != null ? referenceStrings.get(language) : new HashMap<>();

                                for (int i = 0; i < parser.getAttributeCount(); i++) {
                                    String curAttr = parser.getAttributeName(i);
                                    if ("lang".equals(curAttr)) {
                                        String attrVal = parser.getAttributeValue(i);
                                        if (attrVal != null) {
                                            // Element 1 of splitLanguageTag's result becomes the
                                            // language.
                                            attrVal = LocaleManager.splitLanguageTag(attrVal)[1];
                                        } else {
                                            attrVal = null;
                                        }
                                        language = attrVal;
                                    }
                                }
                                break;
                            case "Preference":
                                // For a key starting with @string/, the rest of the key is looked
                                // up as a string resource of the app package; getIdentifier
                                // returns 0 when no resource matches, so getString runs only for a
                                // positive id.
                                ProjectSettingMetaData p = new ProjectSettingMetaData(18);
                                for (int i = 0; i < parser.getAttributeCount(); i++) {
                                    String curAttr = parser.getAttributeName(i);
                                    String attrVal = parser.getAttributeValue(i);
                                    switch (curAttr) {
                                        case "key":
                                            if (attrVal.startsWith("@string/")) {
                                                String refname = attrVal.substring("@string/".length());
                                                int sid = context.getResources().getIdentifier(refname, "string", context.getPackageName());
                                                if (sid > 0) {
                                                    context.getString(sid);
                                                }
                                            }
                                    }
                                }
                                ((ArrayList) this.preferencesOrRoutedDevice).add(p);
                                break;
                            default:
                                break;
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        // Storing the map and resetting both values means later ReferenceString
                        // text is dropped until another group or Navigation tag sets a map.
                        if ("ReferenceStrings".equals(parser.getName())) {
                            referenceStrings.put(language, element);
                            element = null;
                            language = "";
                        }
                        parser.getText();
                        // Clearing the name keeps whitespace text after a closing tag from being
                        // treated as that element's content.
                        elementName = "";
                        break;
                    case XmlPullParser.TEXT:
                        switch (elementName) {
                            case "AllowStrings":
                                // Splits on commas, with c counting the current run, and skips
                                // empty pieces: a,,bc adds a and bc, and spaces are kept.
                                String allowed = parser.getText();
                                char[] chars = allowed.toCharArray();
                                int c = 0;
                                for (int i = 0; i < chars.length; i++) {
                                    if (chars[i] == ',') {
                                        if (c > 0) {
                                            ((HashSet) this.allowStringsOrListener).add(new String(chars, i - c, c));
                                        }
                                        c = 0;
                                    } else {
                                        c++;
                                    }
                                }
                                if (c > 0) {
                                    ((HashSet) this.allowStringsOrListener).add(new String(chars, chars.length - c, c));
                                }
                                break;
                            case "PackageName":
                                // packageName keeps the latest text only when onlyDefaultLang is
                                // set, while packageNames collects all of it.
                                if (onlyDefaultLang) {
                                    this.packageName = parser.getText();
                                }
                                ((ArrayList) this.packageNames).add(parser.getText());
                                break;
                            case "PluginVersion":
                                this.setModulesFromString(parser.getText());
                                break;
                            case "ReferenceString":
                                String text = parser.getText();
                                // Because the key is then cleared, only the first text after it is
                                // stored; text with no current map is ignored.
                                if (currentReferenceKey != null && text != null && element != null) {
                                    element.put(currentReferenceKey, text);
                                    currentReferenceKey = null;
                                }
                                break;
                            default:
                                break;
                        }
                        break;
                    default:
                        break;
                }
                eventType = parser.next();
            }
        } finally {
            if (fis != null)
                fis.close();
        }
    }

    public void setModulesFromString(String module_list) {

        // Each entry splits at its first colon: core:1.2,ui:3 gives core 1.2 and ui 3, a:b:c gives
        // version b:c, and an entry with no colon throws StringIndexOutOfBoundsException.
        String[] modules = module_list.split(",");
        for(String module: modules){
            ProjectModule m = new ProjectModule();
            m.version = "";
            m.name="";
            m.name = module.substring(0, module.indexOf(":"));
            m.version = module.substring(module.indexOf(":")+1,module.length());
            ((HashSet) this.modules).add(m);
        }
    }

    public void updateLocation(BroadcastParser capabilities) {
        // A stored null counts as changed, since equals returns false for null.
        if (this.registered && !capabilities.equals((BroadcastParser) this.menusOrCapabilities)) {
            this.menusOrCapabilities = capabilities;
            PlaybackAudioSink sink = (PlaybackAudioSink) ((MultiCallbackAdapter) this.allowStringsOrListener).sink;
            Looper looper = Looper.myLooper();
            boolean onPlaybackLooper = sink.playbackLooper == looper;
            // The message naming both threads, or null, is built even when the looper check
            // passes.
            StringBuilder builder = new StringBuilder("Current looper (")
                    .append(looper == null ? "null" : looper.getThread().getName())
                    .append(") is not the playback looper (");
            Looper playbackLooper = sink.playbackLooper;
            StateChecks.checkState(builder.append(playbackLooper == null ? "null" : playbackLooper.getThread().getName()).append(")").toString(), onPlaybackLooper);
            BroadcastParser current = sink.capabilities;
            // The sink changes only when it already holds non-null capabilities that differ from
            // the new ones.
            if (current != null && !capabilities.equals(current)) {
                sink.capabilities = capabilities;
                SinkListener listener = sink.listener;
                if (listener != null) {
                    RendererBase renderer = (CodecAudioRenderer) listener.renderer;
                    RendererCapabilitiesObserver observer;
                    // The observer is read under the renderer lock; getClass throws
                    // NullPointerException on a null target.
                    synchronized (renderer.lock) {
                        observer = renderer.capabilitiesObserver;
                    }
                    if (observer != null) {
                        synchronized (observer.lock) {
                            observer.target.getClass();
                        }
                    }
                }
            }
        }
    }

    public void setAudioDevice(AudioDeviceInfo deviceInfo) {
        MultiplexHandler routedDevice = (MultiplexHandler) this.preferencesOrRoutedDevice;
        // An unchanged device, with null meaning none, does nothing; otherwise the route is
        // replaced and capabilities are rebuilt from the context, config and new route.
        if(!Objects.equals(deviceInfo, (routedDevice == null) ? null : (AudioDeviceInfo) routedDevice.target)) {
            routedDevice = (deviceInfo != null) ? new MultiplexHandler(12, deviceInfo) : null;
            this.preferencesOrRoutedDevice = routedDevice;
            updateLocation(BroadcastParser.create((Context) this.contextOrReferenceStrings, (ParserConfig) this.navigationsOrConfig, routedDevice));
        }

    }

    @Override
    public String toString() {
        switch (kind) {
            case 0:
            default:
                return super.toString();
            case 1:
                int messageCount = 0;
                // Sums every language's map size, so languages with 3 and 4 keys print languages:
                // 2 and references: 7.
                for (Map.Entry<String, HashMap<String,String>> stringHashMapEntry : ((HashMap<String, HashMap<String,String>>) contextOrReferenceStrings).entrySet()) {
                    messageCount += ((Map) (((Map.Entry) stringHashMapEntry).getValue())).size();
                }
                return "SydalioMeta"+" : " +
                        "allowStrings: "+ ((HashSet)this.allowStringsOrListener).size()
                        +"; modules : "+ ((HashSet)this.modules).size()
                        +" package name : " + ((String)this.packageName)
                        +"; referenced strings: (languages: "+((HashMap)contextOrReferenceStrings).keySet().size()
                        +"; references: " + messageCount+")"
                        ;
        }
    }
}
