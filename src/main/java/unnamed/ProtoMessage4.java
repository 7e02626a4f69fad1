/*
 * Message type with presence bits in bitField, a type case, a flag, an amount, an item list and
 * two strings. A single DEFAULT_INSTANCE is created and handed to iid.l when the class loads, and
 * o answers numbered requests with that instance, a builder, a new instance or the iid.m result.
 */
package unnamed;

import java.util.List;

public final class ProtoMessage4 extends iid
{
    private static final ProtoMessage4 DEFAULT_INSTANCE;
    private int bitField;
    private int typeCase;
    private boolean enabled;
    private double amount;
    private ProtoList items = ProtoLists.e;
    private String label = "";
    private String description = "";
    
    @Override
    public final Object o(final int n) {
        // Dispatches on n - 1: n = 1 gives the byte 1, n = 3 the iid.m result, n = 4 a new
        // instance, n = 5 a builder over the default instance, n = 6 the default instance itself;
        // any other n, including 2, throws NullPointerException.
        switch (n - 1) {
            default: {
                throw null;
            }
            case 5: {
                return ProtoMessage4.DEFAULT_INSTANCE;
            }
            case 4: {
                return new ProtoBuilder(ProtoMessage4.DEFAULT_INSTANCE);
            }
            case 3: {
                return new ProtoMessage4();
            }
            case 2: {
                return iid.m(ProtoMessage4.DEFAULT_INSTANCE, "", new Object[] { "", "", ProtoFieldTypes.h, "", ProtoMessage4.class, "", "", "", "" });
            }
            case 0: {
                return (byte)1;
            }
        }
    }
    
    public final List getItems() {
        return this.items;
    }
    
    public final String getLabel() {
        return this.label;
    }
    
    /**
     * Presence bits: label 0x4, description 0x8, amount 0x10; bitField 0x14 means label and amount
     * are set but description is not.
     */
    public final boolean hasLabel() {
        return (this.bitField & 0x4) != 0x0;
    }
    
    public final String getDescription() {
        return this.description;
    }
    
    public final boolean hasDescription() {
        return (this.bitField & 0x8) != 0x0;
    }
    
    public final boolean isEnabled() {
        return this.enabled;
    }
    
    public final boolean hasAmount() {
        return (this.bitField & 0x10) != 0x0;
    }
    
    public final double getAmount() {
        return this.amount;
    }
    
    public final int getTypeNumber() {
        // Maps typeCase 0 to 4 onto 1 to 5; any other value maps to 0, which is then turned into
        // 1, so typeCase 3 gives 4 and typeCase 9 gives 1.
        final int typeCase = this.typeCase;
        int n;
        if (typeCase != 0) {
            if (typeCase != 1) {
                if (typeCase != 2) {
                    if (typeCase != 3) {
                        if (typeCase != 4) {
                            n = 0;
                        }
                        else {
                            n = 5;
                        }
                    }
                    else {
                        n = 4;
                    }
                }
                else {
                    n = 3;
                }
            }
            else {
                n = 2;
            }
        }
        else {
            n = 1;
        }
        if (n == 0) {
            return 1;
        }
        return n;
    }
    
    static {
        iid.l(ProtoMessage4.class, DEFAULT_INSTANCE = new ProtoMessage4());
    }
}
