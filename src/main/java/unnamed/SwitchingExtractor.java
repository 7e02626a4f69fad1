/*
 * Extractor that forwards every call to delegate. In mode 0 it first casts delegate to
 * RawHeaderExtractor, so delegate must be one in that mode or the call throws ClassCastException;
 * any other mode forwards through the Extractor interface.
 */
package unnamed;

import java.io.IOException;

public final class SwitchingExtractor implements Extractor {
   /**
    * Must be set before any call except release in mode 0; a null delegate throws
    * NullPointerException in either mode.
    */
   public Extractor delegate;
   public final int mode;

   private final void releaseDelegate() {
   }

   public SwitchingExtractor(int mode) {
      this.mode = mode;
   }

   @Override
   public final int read(ExtractorInput input, PositionHolder position) throws IOException {
      switch(this.mode) {
      case 0:
         return ((RawHeaderExtractor)this.delegate).read(input, position);
      default:
         return this.delegate.read(input, position);
      }
   }

   @Override
   public final boolean sniff(ExtractorInput input) {
      switch(this.mode) {
      case 0:
         return ((RawHeaderExtractor)this.delegate).sniff(input);
      default:
         return this.delegate.sniff(input);
      }
   }

   @Override
   public final void seek(long position, long timeUs) {
      switch(this.mode) {
      case 0:
         ((RawHeaderExtractor)this.delegate).seek(position, timeUs);
         return;
      default:
         this.delegate.seek(position, timeUs);
         return;
      }
   }

   @Override
   public final void init(ExtractorOutput output) {
      switch(this.mode) {
      case 0:
         ((RawHeaderExtractor)this.delegate).init(output);
         return;
      default:
         this.delegate.init(output);
         return;
      }
   }

   @Override
   public final void release() {
      switch(this.mode) {
      case 0:
         // In mode 0, release is not forwarded to the delegate; all other modes forward it.
         break;
      default:
         this.delegate.release();
         break;
      }
   }
}
