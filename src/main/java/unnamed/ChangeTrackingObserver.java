package unnamed;

/**
 * Passes a value to the delegate only when the source version differs from the last version seen,
 * then records that version, so repeats at one version are dropped.
 */
public final class ChangeTrackingObserver implements ValueObserver {
   public VersionedSource source;
   public ValueObserver delegate;
   public int lastVersion;

   @Override
   public void onChanged(Object value) {
      int lastVersion = this.lastVersion;
      int version = this.source.version;
      if(lastVersion != version) {
         this.lastVersion = version;
         this.delegate.onChanged(value);
      }
   }
}
