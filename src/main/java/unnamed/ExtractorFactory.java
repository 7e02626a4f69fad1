/*
 * Holds several small callbacks on one class, with kind choosing the result of handle. It has a
 * no-op invoke, a reflective lookup of a FLAC extractor constructor, encoding of a session event
 * into bytes with a debug log, a discovery log helper, and a supplier of executors.
 */
package unnamed;

import android.util.Log;

import com.google.firebase.concurrent.ExecutorsRegistrar;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.ScheduledExecutorService;

public final class ExtractorFactory implements k17, c23, a1c, PageRequestHandler {
   public final int kind;

   public ExtractorFactory(int kind) {
      this.kind = kind;
   }

   /**
    * Always throws UnsupportedCallError and never returns.
    */
   public static void throwUnsupported() {
      throw new UnsupportedCallError();
   }

   @Override
   public void invoke(Object receiver) {
      // Every variant leaves its receiver unchanged.
   }

   @Override
   public Constructor flacExtractorConstructor() throws ClassNotFoundException, IllegalAccessException,
         NoSuchMethodException, InvocationTargetException {
      // Stays null when the FLAC library reports it is unavailable, so callers must handle a null
      // constructor.
      Object constructor = null;
      // If the class is absent, ClassNotFoundException goes to the caller; it is not caught here.
      Class libraryClass = Class.forName("androidx.media3.decoder.flac.FlacLibrary");
      Method isAvailable = libraryClass.getMethod("isAvailable");
      boolean available;
      // Comparing through Boolean.TRUE treats a null or false result from isAvailable the same
      // way: unavailable.
      if (Boolean.TRUE.equals(isAvailable.invoke(null))) {
         available = true;
      } else {
         available = false;
      }

      if (available) {
         Class extractorClass = Class.forName("androidx.media3.decoder.flac.FlacExtractor");
         // asSubclass throws ClassCastException unless FlacExtractor extends hh4; the constructor
         // sought takes one int.
         Constructor extractorConstructor = extractorClass.asSubclass(hh4.class).getConstructor(Integer.TYPE);
         constructor = extractorConstructor;
      }

      return (Constructor)constructor;
   }

   @Override
   public Object apply(Object input) {
      cpa event = (cpa)input;
      // The string is encoded first, so the log line below is written only after encoding
      // succeeds.
      String encoded = AppEnvironment.encoder.S(event);
      StringBuilder message = new StringBuilder("Session Event Type: ");
      message.append(event.a.name());
      Log.d("FirebaseSessions", message.toString());
      // The bytes come from the encoded string in the charset ss1.a, not from the log message.
      byte[] bytes = encoded.getBytes(ss1.a);
      return bytes;
   }

   public void logDiscovery(String message) {
      Logger7 logger = AppLog.Log3;
      // The tag is set on the shared logger before the message, so the message is logged under the
      // discovery tag.
      logger.tag("DiscoveryService (V3)");
      logger.log(message);
   }

   @Override
   public Object handle(BleSessionState container) {
      // Kind 28 returns the background scheduled executor from ExecutorsRegistrar.c; every other
      // kind returns b9c.INSTANCE.
      switch (this.kind) {
         case 28:
            ScheduledExecutorService background = (ScheduledExecutorService)ExecutorsRegistrar.c.get();
            return background;
         default:
            iq6 lightweight = ExecutorsRegistrar.a;
            return b9c.INSTANCE;
      }
   }
}
