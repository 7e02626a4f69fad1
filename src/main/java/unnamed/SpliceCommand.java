package unnamed;

/**
 * Base for SCTE-35 splice commands, whose text names the concrete subclass.
 */
public abstract class SpliceCommand implements DecodedFrame {
   public String toString() {
      return "SCTE-35 splice command: type=" + this.getClass().getSimpleName();
   }
}
