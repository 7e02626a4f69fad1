/*
 * Wraps one shared Gson instance, built once in the static initializer, that has adapters for
 * double, float, RudderTraits, RudderContext, JSONObject and JSONArray. Each of the three static
 * helpers catches any Exception, logs its message with a deserialize or serialize prefix, passes
 * the exception to c.f, and returns null. Callers must therefore treat null as a possible failure
 * result. Every helper reads the same gson field, so they all share one configuration.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.internal.bind.TypeAdapters;
import com.rudderstack.android.sdk.core.RudderContext;
import com.rudderstack.android.sdk.core.RudderTraits;
import com.rudderstack.android.sdk.core.gson.gsonadapters.DoubleTypeAdapter;
import com.rudderstack.android.sdk.core.gson.gsonadapters.FloatTypeAdapter;
import com.rudderstack.android.sdk.core.gson.gsonadapters.RudderContextTypeAdapter;
import com.rudderstack.android.sdk.core.gson.gsonadapters.RudderJSONArrayTypeAdapter;
import com.rudderstack.android.sdk.core.gson.gsonadapters.RudderJSONObjectTypeAdapter;
import com.rudderstack.android.sdk.core.gson.gsonadapters.RudderTraitsTypeAdapter;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class RudderJson {
   public static final Gson gson;

   /**
    * Parses json into an instance of the given class. Any exception raised by gson.c is logged and
    * turned into null rather than propagated.
    */
   public static Object fromJson(Class type, String json) {
      try {
         return gson.c(type, json);
      } catch (Exception e) {
         StringBuilder message = new StringBuilder("RudderGson: deserialize: Exception: ");
         message.append(e.getMessage());
         ParserUtil.errorLog(message.toString());
         com.rudderstack.android.sdk.core.c.f(e);
         // Returning null here means a caller cannot tell a failed parse from a JSON value that
         // really is null.
         return null;
      }
   }

   /**
    * Taking a Type instead of a Class allows generic targets, such as a parameterized list, that a
    * Class object cannot express.
    */
   public static Object fromJson(String json, Type type) {
      try {
         return gson.fromJson(json, type);
      } catch (Exception e) {
         StringBuilder message = new StringBuilder("RudderGson: deserialize: Exception: ");
         message.append(e.getMessage());
         ParserUtil.errorLog(message.toString());
         com.rudderstack.android.sdk.core.c.f(e);
         return null;
      }
   }

   /**
    * Serialization failures are logged under the serialize prefix and produce null instead of a
    * string.
    */
   public static String toJson(Object object) {
      try {
         return gson.toJson(object);
      } catch (Exception e) {
         StringBuilder message = new StringBuilder("RudderGson: serialize: Exception: ");
         message.append(e.getMessage());
         ParserUtil.errorLog(message.toString());
         com.rudderstack.android.sdk.core.c.f(e);
         return null;
      }
   }

   static {
      GsonBuilder builder = new GsonBuilder();
      DoubleTypeAdapter doubleAdapter = new DoubleTypeAdapter();
      // Both primitive double and boxed Double are passed with the custom adapter. The result goes
      // straight into the builder's factory list, so both forms use DoubleTypeAdapter.
      TypeAdapterFactory doubleFactory = TypeAdapters.c(Double.TYPE, Double.class, doubleAdapter);
      ArrayList factories = builder.factories;
      factories.add(doubleFactory);
      FloatTypeAdapter floatAdapter = new FloatTypeAdapter();
      TypeAdapterFactory floatFactory = TypeAdapters.c(Float.TYPE, Float.class, floatAdapter);
      // Float is handled the same way as double: primitive and boxed types share FloatTypeAdapter.
      factories.add(floatFactory);
      // This builder's registerTypeAdapter takes the adapter first and the target class second.
      builder.registerTypeAdapter(new RudderTraitsTypeAdapter(), RudderTraits.class);
      builder.registerTypeAdapter(new RudderContextTypeAdapter(), RudderContext.class);
      builder.registerTypeAdapter(new RudderJSONObjectTypeAdapter(), JSONObject.class);
      builder.registerTypeAdapter(new RudderJSONArrayTypeAdapter(), JSONArray.class);
      // Built once and shared by all helpers; adapters added after this point would not affect
      // gson.
      gson = builder.create();
   }
}
