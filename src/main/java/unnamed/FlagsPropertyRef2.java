/*
 * Property reference named flags over ProgramState whose getter boxes the phase field and whose
 * setter writes into phase.
 */
package unnamed;

public final class FlagsPropertyRef2 extends PropertyReference {
    public static final FlagsPropertyRef2 FLAGS_PROPERTY = new FlagsPropertyRef2(ProgramState.class, "flags", "getFlags$org_jetbrains_kotlin_kotlin_metadata()I", 0);

    @Override
    public Object get(Object obj) {
        return Integer.valueOf(((ProgramState) obj).phase);
    }

    /**
     * Any Number is accepted and reduced to an int with intValue.
     */
    @Override
    public void set(Object obj, Object obj2) {
        ((ProgramState) obj).phase = ((Number) obj2).intValue();
    }

    public FlagsPropertyRef2(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }
}
