/*
 * Converts between objects and JSON strings using a configuration and a serializers module.
 * deserialize reads a string through a tree decoder and rejects any input left after the value.
 * serialize borrows a char buffer from a shared pool, encodes into it, and releases the buffer in
 * a finally block. Each instance has its own cache built in the constructor, and DEFAULT is one
 * shared instance built from the default module.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.concurrent.ConcurrentHashMap;

public abstract class StringFormat {
   public static final StringFormatImpl DEFAULT;
   public final JsonConfiguration configuration;
   public final ValueHolder4 serializersModule;
   public final PolymorphicWrapper cache;

   public StringFormat(JsonConfiguration configuration, ValueHolder4 serializersModule) {
      this.configuration = configuration;
      this.serializersModule = serializersModule;
      PolymorphicWrapper cache = new PolymorphicWrapper(8);
      cache.map = new ConcurrentHashMap<>(16);
      // The fence orders the cache's map assignment before the cache is stored in the final field,
      // so other threads never see a cache without its map.
      VarHandle.storeStoreFence();
      this.cache = cache;
   }

   public final Object deserialize(CoderConfig coderConfig, String string) {
      coderConfig.getClass();
      string.getClass();
      JsonReader2 reader = new JsonReader2(string);
      // Decoding starts in OBJ mode using the coder's descriptor, and the same reader is then
      // checked for leftover input.
      Object result = new TreeDecoder(this, ElementKind.OBJ, reader, coderConfig.getDescriptor(), null).decode(coderConfig);
      // Any token remaining after a complete value fails the parse. The error message quotes the
      // character just before the reader's current position.
      if (reader.nextToken() != 10) {
         StringBuilder message = new StringBuilder("Expected EOF after parsing, but had ");
         message.append(string.charAt(reader.currentPosition - 1));
         message.append(" instead");
         JsonReader2.fail(reader, message.toString(), 0, null, 6);
         throw null;
      } else {
         return result;
      }
   }

   public final String serialize(CoderConfig objectCoder, Object objectValue) {
      objectCoder.getClass();
      JsonDecoder jsonDecoder = new JsonDecoder(7, false);
      CharArrayPool charArrayPool = CharArrayPool.INSTANCE;
      // The pool is shared by all instances, so taking a buffer and adjusting its size count
      // happen under the pool's lock.
      synchronized (charArrayPool) {
         BackStack buffers = charArrayPool.buffers;
         char[] array;
         if (buffers.isEmpty()) {
            array = null;
         } else {
            array = (char[]) buffers.removeLast();
         }
         char[] result;
         if (array != null) {
            // The pool's size counts the chars it holds, so it drops by the length of the array
            // taken out.
            charArrayPool.size -= array.length;
            result = array;
         } else {
            result = null;
         }
         if (result == null) {
            // With an empty pool, a fresh 128-char buffer is allocated instead.
            result = new char[128];
         }
         jsonDecoder.buffer = result;
      }
      try {
         ElementKind mode = ElementKind.OBJ;
         // Holds one encoder slot per ElementKind entry, so the array length follows the number of
         // kinds.
         ProtoWriterImpl[] encoders = new ProtoWriterImpl[ElementKind.getEntries().size()];
         mode.getClass();
         ScanFilterMatcher composer = new ScanFilterMatcher(2);
         composer.payload = jsonDecoder;
         composer.builder = true;
         new ProtoWriterImpl(composer, this, mode, encoders)
            .encode(objectCoder, objectValue);
         return jsonDecoder.toString();
      } finally {
         // Runs even when encoding throws, so the borrowed buffer is always handed back.
         jsonDecoder.release();
      }
   }

   static {
      ValueHolder4 module = UiUtils2.defaultModule;
      // DEFAULT is created once, when the class is first used, from UiUtils2.defaultModule and a
      // fixed configuration.
      DEFAULT = new StringFormatImpl(new JsonConfiguration(false, false, true, "    ", "type", true, DefaultTypingMode.POLYMORPHIC), module);
   }
}
