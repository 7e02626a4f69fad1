/*
 * Message type with an int type code, a flag and three strings, plus presence bits in bitField0.
 * Its shared default instance is registered with iid at class load. o answers numbered requests
 * from the framework, and getTypeValue turns the stored code into a rank counted from 1.
 */
package unnamed;

public final class PreferenceMessage extends iid {
    private static final PreferenceMessage DEFAULT_INSTANCE = new PreferenceMessage();
    private int bitField0;
     private int typeCode;
     private boolean enabledFlag;
     private String primaryName = "";
     private String secondaryName = "";
     private String tertiaryName = "";

    static {
        iid.l(PreferenceMessage.class, DEFAULT_INSTANCE);
    }

     public static PreferenceMessage getDefaultInstance() {
           return DEFAULT_INSTANCE;
     }

     public final boolean hasPrimary() {
           // hasPrimary through hasFifth test bits 1, 2, 4, 8 and 16 of bitField0.
           return (bitField0 & 1) != 0;
     }

     public final boolean hasSecondary() {
           return (bitField0 & 2) != 0;
     }

     public final boolean isEnabled() {
           return enabledFlag;
     }

     public final boolean hasTertiary() {
           return (bitField0 & 4) != 0;
     }

     public final String getPrimaryName() {
           return primaryName;
     }

     public final boolean hasFourth() {
           return (bitField0 & 8) != 0;
     }

     public final String getSecondaryName() {
           return secondaryName;
     }

     public final boolean hasFifth() {
           return (bitField0 & 16) != 0;
     }

     public final String getTertiaryName() {
           return tertiaryName;
     }

     public final int getTypeValue() {
           // Codes 0 to 4 map to ranks 1 to 5; for example, typeCode 3 gives 4.
           int rank = 0;

           switch (typeCode) {
                 case 0: rank = 1; break;
                 case 1: rank = 2; break;
                 case 2: rank = 3; break;
                 case 3: rank = 4; break;
                 case 4: rank = 5; break;
           }
           // Unrecognized codes fall back to 1
           return rank == 0 ? 1 : rank;
     }

    @Override
     public final Object o(int i) {
           // Requests are numbered from 1: request 1 returns the byte 1, and request 3 builds
           // field info from an empty string and an object array. Request 4 makes a new instance,
           // 5 wraps the default in a dad and 6 returns the default. Request 2 and any other
           // number reach throw null, which throws a NullPointerException.
           switch (i - 1) {
                 case 0: return (byte) 1;
                 case 2:
                       return iid.m(DEFAULT_INSTANCE, "", new Object[]{"", "", fad.b, "", "", "", ""});
                 case 3: return new PreferenceMessage();
                 case 4: return new dad(DEFAULT_INSTANCE);
                 case 5: return DEFAULT_INSTANCE;
                 default:
                       throw null;
           }
     }
}
