/*
 * Reads a JSON object, collects the strings of its "android_log" array and sets enabled by testing
 * each string against a Lock2 built with a fixed argument. enabled is TRUE on the first match and
 * FALSE when no entry matches. It is null when the object could not be parsed or when matching
 * threw. Store-store fences order the writes before the config is returned.
 */
package unnamed;

import java.io.IOException;
import java.io.Serializable;
import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Iterator;

public final class RemoteDebugConfig implements Serializable {
    public Boolean enabled;

    public static RemoteDebugConfig parse(HttpResponse4 reader) {
        ArrayList values;
        Boolean valueOf = null;
        ArrayList arrayList = new ArrayList();
        try {
            reader.expect(JsonToken.BEGIN_OBJECT);
            while (reader.hasNext()) {
                // Only the "android_log" key is read and any other value is skipped whole; a
                // repeated key appends to the same list.
                if (reader.nextName().equals("android_log")) {
                    try {
                        reader.expect(JsonToken.BEGIN_ARRAY);
                        while (reader.hasNext()) {
                            arrayList.add(reader.nextString());
                        }
                        reader.expect(JsonToken.END_ARRAY);
                    } catch (IOException e) {
                        StringBuilder sb = new StringBuilder();
                        sb.append("ALRemoteDebugConfig parse array failed: ");
                        sb.append(e.getLocalizedMessage());
                        Logger3.log(sb.toString());
                    }
                    continue;
                }
                reader.skipValue();
            }
            reader.expect(JsonToken.END_OBJECT);
            values = arrayList;
        } catch (Exception e2) {
            StringBuilder sb2 = new StringBuilder();
            sb2.append("ALRemoteDebugConfig parse object failed: ");
            sb2.append(e2.getLocalizedMessage());
            Logger3.log(sb2.toString());
            values = null;
        }
        Lock2 lock2 = new Lock2(18);
        VarHandle.storeStoreFence();
        if (values != null) {
            try {
                loop1: {
                    Iterator it = values.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            valueOf = Boolean.FALSE;
                            break loop1;
                        }
                        // Stops at the first entry the matcher accepts; an empty array gives
                        // FALSE.
                        if (lock2.matches((String) it.next())) {
                            valueOf = Boolean.TRUE;
                            break;
                        }
                    }
                }
            } catch (Exception e3) {
                StringBuilder sb3 = new StringBuilder();
                sb3.append("ALVersionParser input error: ");
                sb3.append(e3.getMessage());
                Logger3.log(sb3.toString());
            }
        }
        RemoteDebugConfig config = new RemoteDebugConfig();
        config.enabled = valueOf;
        VarHandle.storeStoreFence();
        return config;
    }
}
