package unnamed;

public interface Startable {
   /**
    * Evaluated once when the interface is initialized, and it is always true.
    */
   boolean begun = beginState();

   static boolean beginState() {
      // Reading the field makes sure StartableInit is initialized.
      int value = StartableInit.value;
      return true;
   }

   default FontFamilyHolder transform(FontFamilyHolder fontFamily) {
      return fontFamily;
   }
}
