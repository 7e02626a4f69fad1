/*
 * Holds public value slots and turns the numeric ones into two fixed-width records. Each builder
 * calls d() on its slots, casts the result to Double and uses 0.0 when it is null, then places the
 * values at fixed argument positions with 0.0 in the remaining ones. sixZone13 feeds both records:
 * it is the last argument of the 20-value primary record and also of the 50-value secondary
 * record. The slots are plain public fields, so callers must assign every slot a builder reads
 * before calling that builder.
 */
package unnamed;

public final class AnimatedValuesSnapshot extends ViewModelBase {
    public AnimatableShapeSource animationSource;
    public AnimatableColorSource colorSource;
    public AnimatableTransformSource transformSource;
    public WrappedObject spareValue1;
    public WrappedObject spareValue2;
    public WrappedObject spareValue3;
    public WrappedObject spareValue4;
    public WrappedObject spareValue5;
    public WrappedObject spareValue6;
    /**
     * sixZone1 to sixZone12 go in order to arguments 1–6 and 8–13 of the primary record, and
     * sixZone13 goes to its last argument. A slot left unassigned makes the builder throw
     * NullPointerException when d() is called on it.
     */
    public WrappedObject sixZone1;
    public WrappedObject sixZone2;
    public WrappedObject sixZone3;
    public WrappedObject sixZone4;
    public WrappedObject sixZone5;
    public WrappedObject sixZone6;
    public WrappedObject sixZone7;
    public WrappedObject sixZone8;
    public WrappedObject sixZone9;
    public WrappedObject sixZone10;
    public WrappedObject sixZone11;
    public WrappedObject sixZone12;
    public WrappedObject sixZone13;
    /**
     * sixteenZone1 to sixteenZone32 are read only by buildSecondaryValues. Slots 1–16 fill
     * arguments 1–16, and slots 17–32 fill arguments 18–33, one place later because argument 17 is
     * a fixed 0.0.
     */
    public WrappedObject sixteenZone1;
    public WrappedObject sixteenZone2;
    public WrappedObject sixteenZone3;
    public WrappedObject sixteenZone4;
    public WrappedObject sixteenZone5;
    public WrappedObject sixteenZone6;
    public WrappedObject sixteenZone7;
    public WrappedObject sixteenZone8;
    public WrappedObject sixteenZone9;
    public WrappedObject sixteenZone10;
    public WrappedObject sixteenZone11;
    public WrappedObject sixteenZone12;
    public WrappedObject sixteenZone13;
    public WrappedObject sixteenZone14;
    public WrappedObject sixteenZone15;
    public WrappedObject sixteenZone16;
    public WrappedObject sixteenZone17;
    public WrappedObject sixteenZone18;
    public WrappedObject sixteenZone19;
    public WrappedObject sixteenZone20;
    public WrappedObject sixteenZone21;
    public WrappedObject sixteenZone22;
    public WrappedObject sixteenZone23;
    public WrappedObject sixteenZone24;
    public WrappedObject sixteenZone25;
    public WrappedObject sixteenZone26;
    public WrappedObject sixteenZone27;
    public WrappedObject sixteenZone28;
    public WrappedObject sixteenZone29;
    public WrappedObject sixteenZone30;
    public WrappedObject sixteenZone31;
    public WrappedObject sixteenZone32;

    /**
     * Builds the 20-argument record from the thirteen six-zone slots. A slot whose d() returns
     * null counts as 0.0, and one that returns a non-Double makes the cast throw
     * ClassCastException. For example, if sixZone7 holds 4.5 and sixZone13 holds null, argument 8
     * is 4.5 and argument 20 is 0.0.
     */
    public final PdSixZoneRecord buildPrimaryValues() {
        Double d1 = (Double) sixZone1.d();
        // The null check is needed because unboxing a null Double would throw
        // NullPointerException, so a missing value becomes 0.0 instead.
        double d_a = d1 != null ? d1.doubleValue() : 0.0;
        Double d2 = (Double) sixZone2.d();
        double d_b = d2 != null ? d2.doubleValue() : 0.0;
        Double d3 = (Double) sixZone3.d();
        double d_c = d3 != null ? d3.doubleValue() : 0.0;
        Double d4 = (Double) sixZone4.d();
        double d_d = d4 != null ? d4.doubleValue() : 0.0;
        Double d5 = (Double) sixZone5.d();
        double d_e = d5 != null ? d5.doubleValue() : 0.0;
        Double d6 = (Double) sixZone6.d();
        double d_f = d6 != null ? d6.doubleValue() : 0.0;
        Double d7 = (Double) sixZone7.d();
        double d_g = d7 != null ? d7.doubleValue() : 0.0;
        Double d8 = (Double) sixZone8.d();
        double d_h = d8 != null ? d8.doubleValue() : 0.0;
        Double d9 = (Double) sixZone9.d();
        double d_i = d9 != null ? d9.doubleValue() : 0.0;
        Double d10 = (Double) sixZone10.d();
        double d_j = d10 != null ? d10.doubleValue() : 0.0;
        Double d11 = (Double) sixZone11.d();
        double d_k = d11 != null ? d11.doubleValue() : 0.0;
        Double d12 = (Double) sixZone12.d();
        double d_l = d12 != null ? d12.doubleValue() : 0.0;
        Double d13 = (Double) sixZone13.d();
        double d_m = d13 != null ? d13.doubleValue() : 0.0;

        // Argument order is slots 1–6, a fixed 0.0 at position 7, slots 7–12 at positions 8–13,
        // six zeros at 14–19, and slot 13 last at 20. Inserting or removing a value shifts every
        // later position, so the call must still pass exactly 20 values in this order.
        return new PdSixZoneRecord(
                d_a,
                d_b,
                d_c,
                d_d,
                d_e,
                d_f,
                0.0,
                d_g,
                d_h,
                d_i,
                d_j,
                d_k,
                d_l,
                0.0,
                0.0,
                0.0,
                0.0,
                0.0,
                0.0,
                d_m
        );
    }

    /**
     * Builds the 50-argument record from the 32 sixteen-zone slots plus sixZone13. It applies the
     * same null-to-0.0 rule, and a non-Double value throws the same ClassCastException.
     */
    public final PdSixteenZoneRecord buildSecondaryValues() {
        Double d1 = (Double) sixteenZone1.d();
        double d_a1 = d1 != null ? d1.doubleValue() : 0.0;
        Double d2 = (Double) sixteenZone2.d();
        double d_a2 = d2 != null ? d2.doubleValue() : 0.0;
        Double d3 = (Double) sixteenZone3.d();
        double d_a3 = d3 != null ? d3.doubleValue() : 0.0;
        Double d4 = (Double) sixteenZone4.d();
        double d_a4 = d4 != null ? d4.doubleValue() : 0.0;
        Double d5 = (Double) sixteenZone5.d();
        double d_a5 = d5 != null ? d5.doubleValue() : 0.0;
        Double d6 = (Double) sixteenZone6.d();
        double d_a6 = d6 != null ? d6.doubleValue() : 0.0;
        Double d7 = (Double) sixteenZone7.d();
        double d_a7 = d7 != null ? d7.doubleValue() : 0.0;
        Double d8 = (Double) sixteenZone8.d();
        double d_a8 = d8 != null ? d8.doubleValue() : 0.0;
        Double d9 = (Double) sixteenZone9.d();
        double d_a9 = d9 != null ? d9.doubleValue() : 0.0;
        Double d10 = (Double) sixteenZone10.d();
        double d_a10 = d10 != null ? d10.doubleValue() : 0.0;
        Double d11 = (Double) sixteenZone11.d();
        double d_a11 = d11 != null ? d11.doubleValue() : 0.0;
        Double d12 = (Double) sixteenZone12.d();
        double d_a12 = d12 != null ? d12.doubleValue() : 0.0;
        Double d13 = (Double) sixteenZone13.d();
        double d_a13 = d13 != null ? d13.doubleValue() : 0.0;
        Double d14 = (Double) sixteenZone14.d();
        double d_a14 = d14 != null ? d14.doubleValue() : 0.0;
        Double d15 = (Double) sixteenZone15.d();
        double d_a15 = d15 != null ? d15.doubleValue() : 0.0;
        Double d16 = (Double) sixteenZone16.d();
        double d_a16 = d16 != null ? d16.doubleValue() : 0.0;
        Double d17 = (Double) sixteenZone17.d();
        double d_a17 = d17 != null ? d17.doubleValue() : 0.0;
        Double d18 = (Double) sixteenZone18.d();
        double d_a18 = d18 != null ? d18.doubleValue() : 0.0;
        Double d19 = (Double) sixteenZone19.d();
        double d_a19 = d19 != null ? d19.doubleValue() : 0.0;
        Double d20 = (Double) sixteenZone20.d();
        double d_a20 = d20 != null ? d20.doubleValue() : 0.0;
        Double d21 = (Double) sixteenZone21.d();
        double d_a21 = d21 != null ? d21.doubleValue() : 0.0;
        Double d22 = (Double) sixteenZone22.d();
        double d_a22 = d22 != null ? d22.doubleValue() : 0.0;
        Double d23 = (Double) sixteenZone23.d();
        double d_a23 = d23 != null ? d23.doubleValue() : 0.0;
        Double d24 = (Double) sixteenZone24.d();
        double d_a24 = d24 != null ? d24.doubleValue() : 0.0;
        Double d25 = (Double) sixteenZone25.d();
        double d_a25 = d25 != null ? d25.doubleValue() : 0.0;
        Double d26 = (Double) sixteenZone26.d();
        double d_a26 = d26 != null ? d26.doubleValue() : 0.0;
        Double d27 = (Double) sixteenZone27.d();
        double d_a27 = d27 != null ? d27.doubleValue() : 0.0;
        Double d28 = (Double) sixteenZone28.d();
        double d_a28 = d28 != null ? d28.doubleValue() : 0.0;
        Double d29 = (Double) sixteenZone29.d();
        double d_a29 = d29 != null ? d29.doubleValue() : 0.0;
        Double d30 = (Double) sixteenZone30.d();
        double d_a30 = d30 != null ? d30.doubleValue() : 0.0;
        Double d31 = (Double) sixteenZone31.d();
        double d_a31 = d31 != null ? d31.doubleValue() : 0.0;
        Double d32 = (Double) sixteenZone32.d();
        double d_a32 = d32 != null ? d32.doubleValue() : 0.0;
        // sixZone13 is read again here, separately from buildPrimaryValues, so both records carry
        // the same value only while the slot is unchanged between the two calls.
        Double d13b = (Double) sixZone13.d();
        double d_a13_2 = d13b != null ? d13b.doubleValue() : 0.0;

        // Positions are slots 1–16 at 1–16, 0.0 at 17, slots 17–32 at 18–33, sixteen zeros at
        // 34–49, and sixZone13 at 50. For example, sixteenZone17 holding 2.0 lands at argument 18,
        // not 17.
        return new PdSixteenZoneRecord(
                d_a1,
                d_a2,
                d_a3,
                d_a4,
                d_a5,
                d_a6,
                d_a7,
                d_a8,
                d_a9,
                d_a10,
                d_a11,
                d_a12,
                d_a13,
                d_a14,
                d_a15,
                d_a16,
                0.0,
                d_a17,
                d_a18,
                d_a19,
                d_a20,
                d_a21,
                d_a22,
                d_a23,
                d_a24,
                d_a25,
                d_a26,
                d_a27,
                d_a28,
                d_a29,
                d_a30,
                d_a31,
                d_a32,
                0.0,
                0.0,
                0.0,
                0.0,
                0.0,
                0.0,
                0.0,
                0.0,
                0.0,
                0.0,
                0.0,
                0.0,
                0.0,
                0.0,
                0.0,
                0.0,
                d_a13_2
        );
    }
}
