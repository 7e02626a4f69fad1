/*
 * Defines thirty fixed token groups, each made of a brush, three packed long dimensions and a
 * color, all assigned once in the static initializer. Every brush is FontFamily.defaultBrush,
 * handed down by chained assignment, and each color is one of the three ColorPalette entries. A is
 * always packed from a double with packDoubleAsLong and B from an int with packIntAsLong. C comes
 * from either one, and group 4 derives C by negation. Groups 16 to 30 repeat the A and B values of
 * groups 1 to 15 in order, and differ from them mostly in C or color.
 */
package unnamed;

public abstract class ComponentTokens {
	/**
	 * Group N is read as brushN, dimNA, dimNB, dimNC and colorN together. Later groups copy brush
	 * and color from earlier fields, and the compiler rejects any reorder of the initializer that
	 * reads a final field before it is assigned.
	 */
	public static final BrushArg brush1;
	public static final long dim1A;
	public static final long dim1B;
	public static final long dim1C;
	public static final FontFamilyHolder color1;
	public static final BrushArg brush2;
	public static final long dim2A;
	public static final long dim2B;
	public static final long dim2C;
	public static final FontFamilyHolder color2;
	public static final BrushArg brush3;
	public static final long dim3A;
	public static final long dim3B;
	public static final long dim3C;
	public static final FontFamilyHolder color3;
	public static final BrushArg brush4;
	public static final long dim4A;
	public static final long dim4B;
	public static final long dim4C;
	public static final FontFamilyHolder color4;
	public static final BrushArg brush5;
	public static final long dim5A;
	public static final long dim5B;
	public static final long dim5C;
	public static final FontFamilyHolder color5;
	public static final BrushArg brush6;
	public static final long dim6A;
	public static final long dim6B;
	public static final long dim6C;
	public static final FontFamilyHolder color6;
	public static final BrushArg brush7;
	public static final long dim7A;
	public static final long dim7B;
	public static final long dim7C;
	public static final FontFamilyHolder color7;
	public static final BrushArg brush8;
	public static final long dim8A;
	public static final long dim8B;
	public static final long dim8C;
	public static final FontFamilyHolder color8;
	public static final BrushArg brush9;
	public static final long dim9A;
	public static final long dim9B;
	public static final long dim9C;
	public static final FontFamilyHolder color9;
	public static final BrushArg brush10;
	public static final long dim10A;
	public static final long dim10B;
	public static final long dim10C;
	public static final FontFamilyHolder color10;
	public static final BrushArg brush11;
	public static final long dim11A;
	public static final long dim11B;
	public static final long dim11C;
	public static final FontFamilyHolder color11;
	public static final BrushArg brush12;
	public static final long dim12A;
	public static final long dim12B;
	public static final long dim12C;
	public static final FontFamilyHolder color12;
	public static final BrushArg brush13;
	public static final long dim13A;
	public static final long dim13B;
	public static final long dim13C;
	public static final FontFamilyHolder color13;
	public static final BrushArg brush14;
	public static final long dim14A;
	public static final long dim14B;
	public static final long dim14C;
	public static final FontFamilyHolder color14;
	public static final BrushArg brush15;
	public static final long dim15A;
	public static final long dim15B;
	public static final long dim15C;
	public static final FontFamilyHolder color15;
	public static final BrushArg brush16;
	public static final long dim16A;
	public static final long dim16B;
	public static final long dim16C;
	public static final FontFamilyHolder color16;
	public static final BrushArg brush17;
	public static final long dim17A;
	public static final long dim17B;
	public static final long dim17C;
	public static final FontFamilyHolder color17;
	public static final BrushArg brush18;
	public static final long dim18A;
	public static final long dim18B;
	public static final long dim18C;
	public static final FontFamilyHolder color18;
	public static final BrushArg brush19;
	public static final long dim19A;
	public static final long dim19B;
	public static final long dim19C;
	public static final FontFamilyHolder color19;
	public static final BrushArg brush20;
	public static final long dim20A;
	public static final long dim20B;
	public static final long dim20C;
	public static final FontFamilyHolder color20;
	public static final BrushArg brush21;
	public static final long dim21A;
	public static final long dim21B;
	public static final long dim21C;
	public static final FontFamilyHolder color21;
	public static final BrushArg brush22;
	public static final long dim22A;
	public static final long dim22B;
	public static final long dim22C;
	public static final FontFamilyHolder color22;
	public static final BrushArg brush23;
	public static final long dim23A;
	public static final long dim23B;
	public static final long dim23C;
	public static final FontFamilyHolder color23;
	public static final BrushArg brush24;
	public static final long dim24A;
	public static final long dim24B;
	public static final long dim24C;
	public static final FontFamilyHolder color24;
	public static final BrushArg brush25;
	public static final long dim25A;
	public static final long dim25B;
	public static final long dim25C;
	public static final FontFamilyHolder color25;
	public static final BrushArg brush26;
	public static final long dim26A;
	public static final long dim26B;
	public static final long dim26C;
	public static final FontFamilyHolder color26;
	public static final BrushArg brush27;
	public static final long dim27A;
	public static final long dim27B;
	public static final long dim27C;
	public static final FontFamilyHolder color27;
	public static final BrushArg brush28;
	public static final long dim28A;
	public static final long dim28B;
	public static final long dim28C;
	public static final FontFamilyHolder color28;
	public static final BrushArg brush29;
	public static final long dim29A;
	public static final long dim29B;
	public static final long dim29C;
	public static final FontFamilyHolder color29;
	public static final BrushArg brush30;
	public static final long dim30A;
	public static final long dim30B;
	public static final long dim30C;
	public static final FontFamilyHolder color30;

	static {
		// loads ColorPalette before the tokens below are built
		FontFamilyHolder primary = ColorPalette.primaryColor;
		// Group 1's brush. Every later brushN is assigned from the previous one, so all thirty
		// groups hold this same reference.
		brush1 = FontFamily.defaultBrush;
		// Group 1 is A 24.0, B 16, C 0.5. Groups 2 and 3 step down to 20.0/14/0.2 and 16.0/12/0.4.
		dim1A = HelperUtils.packDoubleAsLong(24.0);
		dim1B = HelperUtils.packIntAsLong(16);
		dim1C = HelperUtils.packDoubleAsLong(0.5);
		// Tertiary. Colors 2 to 9 chain from this one, and color13 later copies color9, so groups
		// 1 to 9 and group 13 are tertiary.
		color1 = ColorPalette.tertiaryColor;
		brush2 = brush1;
		dim2A = HelperUtils.packDoubleAsLong(20.0);
		dim2B = HelperUtils.packIntAsLong(14);
		dim2C = HelperUtils.packDoubleAsLong(0.2);
		color2 = color1;
		brush3 = brush2;
		dim3A = HelperUtils.packDoubleAsLong(16.0);
		dim3B = HelperUtils.packIntAsLong(12);
		dim3C = HelperUtils.packDoubleAsLong(0.4);
		color3 = color2;
		brush4 = brush3;
		// Groups 4 to 9 take A from 64.0 down to 32.0 and B from 57 down to 24. C is zero in all
		// of them except group 4.
		dim4A = HelperUtils.packDoubleAsLong(64.0);
		dim4B = HelperUtils.packIntAsLong(57);
		// Packed on its own line so ensureSpecified can check it and dim4C can reuse its bits 32
		// to 39 through the mask 0xff00000000L. The matching group 19 uses packIntAsLong(0)
		// instead.
		long packDouble = HelperUtils.packDoubleAsLong(0.2);
		HelperUtils.ensureSpecified(packDouble);
		// negated value, keeping the unit bits
		dim4C = HelperUtils.packFloatBits(-DefaultDimension.floatValue(packDouble), packDouble & 0xff00000000L);
		color4 = color3;
		brush5 = brush4;
		dim5A = HelperUtils.packDoubleAsLong(52.0);
		dim5B = HelperUtils.packIntAsLong(45);
		// Groups 5 to 9 and group 13 pack a zero C with packDoubleAsLong(0.0), while groups 19 to
		// 24 and group 28 pack theirs with packIntAsLong(0), so the two zeros come from different
		// packing calls.
		dim5C = HelperUtils.packDoubleAsLong(0.0);
		color5 = color4;
		brush6 = brush5;
		dim6A = HelperUtils.packDoubleAsLong(44.0);
		dim6B = HelperUtils.packIntAsLong(36);
		dim6C = HelperUtils.packDoubleAsLong(0.0);
		color6 = color5;
		brush7 = brush6;
		dim7A = HelperUtils.packDoubleAsLong(40.0);
		dim7B = HelperUtils.packIntAsLong(32);
		dim7C = HelperUtils.packDoubleAsLong(0.0);
		color7 = color6;
		brush8 = brush7;
		dim8A = HelperUtils.packDoubleAsLong(36.0);
		dim8B = HelperUtils.packIntAsLong(28);
		dim8C = HelperUtils.packDoubleAsLong(0.0);
		color8 = color7;
		brush9 = brush8;
		dim9A = HelperUtils.packDoubleAsLong(32.0);
		dim9B = HelperUtils.packIntAsLong(24);
		dim9C = HelperUtils.packDoubleAsLong(0.0);
		color9 = color8;
		brush10 = brush9;
		// Groups 10 to 12 have the smaller sizes 20.0/14, 16.0/12 and 16.0/11, with C values 0.1,
		// 0.5 and 0.5.
		dim10A = HelperUtils.packDoubleAsLong(20.0);
		dim10B = HelperUtils.packIntAsLong(14);
		dim10C = HelperUtils.packDoubleAsLong(0.1);
		// Switches to the secondary color. color11 and color12 chain from it, and color14 later
		// copies color12.
		color10 = ColorPalette.secondaryColor;
		brush11 = brush10;
		dim11A = HelperUtils.packDoubleAsLong(16.0);
		dim11B = HelperUtils.packIntAsLong(12);
		dim11C = HelperUtils.packDoubleAsLong(0.5);
		color11 = color10;
		brush12 = brush11;
		dim12A = HelperUtils.packDoubleAsLong(16.0);
		dim12B = HelperUtils.packIntAsLong(11);
		dim12C = HelperUtils.packDoubleAsLong(0.5);
		color12 = color11;
		brush13 = brush12;
		dim13A = HelperUtils.packDoubleAsLong(28.0);
		dim13B = HelperUtils.packIntAsLong(22);
		dim13C = HelperUtils.packDoubleAsLong(0.0);
		// Copies color9 rather than color12, so group 13 is tertiary while its neighbours, groups
		// 12 and 14, are secondary.
		color13 = color9;
		brush14 = brush13;
		dim14A = HelperUtils.packDoubleAsLong(24.0);
		dim14B = HelperUtils.packIntAsLong(16);
		dim14C = HelperUtils.packDoubleAsLong(0.2);
		// Secondary again, through color12. Colors 15 to 24 all chain from here, so groups 14 to
		// 24 are secondary.
		color14 = color12;
		brush15 = brush14;
		dim15A = HelperUtils.packDoubleAsLong(20.0);
		dim15B = HelperUtils.packIntAsLong(14);
		dim15C = HelperUtils.packDoubleAsLong(0.1);
		color15 = color14;
		brush16 = brush15;
		dim16A = HelperUtils.packDoubleAsLong(24.0);
		dim16B = HelperUtils.packIntAsLong(16);
		// Groups 16 to 18 reuse the A and B of groups 1 to 3. C differs for groups 16 and 17,
		// which have 0.15 and 0.25 against 0.5 and 0.2.
		dim16C = HelperUtils.packDoubleAsLong(0.15);
		color16 = color15;
		brush17 = brush16;
		dim17A = HelperUtils.packDoubleAsLong(20.0);
		dim17B = HelperUtils.packIntAsLong(14);
		dim17C = HelperUtils.packDoubleAsLong(0.25);
		color17 = color16;
		brush18 = brush17;
		dim18A = HelperUtils.packDoubleAsLong(16.0);
		dim18B = HelperUtils.packIntAsLong(12);
		dim18C = HelperUtils.packDoubleAsLong(0.4);
		color18 = color17;
		brush19 = brush18;
		dim19A = HelperUtils.packDoubleAsLong(64.0);
		dim19B = HelperUtils.packIntAsLong(57);
		dim19C = HelperUtils.packIntAsLong(0);
		color19 = color18;
		brush20 = brush19;
		dim20A = HelperUtils.packDoubleAsLong(52.0);
		dim20B = HelperUtils.packIntAsLong(45);
		dim20C = HelperUtils.packIntAsLong(0);
		color20 = color19;
		brush21 = brush20;
		dim21A = HelperUtils.packDoubleAsLong(44.0);
		dim21B = HelperUtils.packIntAsLong(36);
		dim21C = HelperUtils.packIntAsLong(0);
		color21 = color20;
		brush22 = brush21;
		dim22A = HelperUtils.packDoubleAsLong(40.0);
		dim22B = HelperUtils.packIntAsLong(32);
		dim22C = HelperUtils.packIntAsLong(0);
		color22 = color21;
		brush23 = brush22;
		dim23A = HelperUtils.packDoubleAsLong(36.0);
		dim23B = HelperUtils.packIntAsLong(28);
		dim23C = HelperUtils.packIntAsLong(0);
		color23 = color22;
		brush24 = brush23;
		dim24A = HelperUtils.packDoubleAsLong(32.0);
		dim24B = HelperUtils.packIntAsLong(24);
		dim24C = HelperUtils.packIntAsLong(0);
		color24 = color23;
		brush25 = brush24;
		dim25A = HelperUtils.packDoubleAsLong(20.0);
		dim25B = HelperUtils.packIntAsLong(14);
		dim25C = HelperUtils.packDoubleAsLong(0.1);
		// Switches to the primary color for groups 25 to 27, whose sizes match those of secondary
		// groups 10 to 12.
		color25 = ColorPalette.primaryColor;
		brush26 = brush25;
		dim26A = HelperUtils.packDoubleAsLong(16.0);
		dim26B = HelperUtils.packIntAsLong(12);
		dim26C = HelperUtils.packDoubleAsLong(0.5);
		color26 = color25;
		brush27 = brush26;
		dim27A = HelperUtils.packDoubleAsLong(16.0);
		dim27B = HelperUtils.packIntAsLong(11);
		dim27C = HelperUtils.packDoubleAsLong(0.5);
		color27 = color26;
		brush28 = brush27;
		dim28A = HelperUtils.packDoubleAsLong(28.0);
		dim28B = HelperUtils.packIntAsLong(22);
		dim28C = HelperUtils.packIntAsLong(0);
		// Copies color24, so group 28 is secondary while groups 25 to 27, 29 and 30 are primary.
		color28 = color24;
		brush29 = brush28;
		dim29A = HelperUtils.packDoubleAsLong(24.0);
		dim29B = HelperUtils.packIntAsLong(16);
		dim29C = HelperUtils.packDoubleAsLong(0.15);
		// Takes color27, so groups 29 and 30 return to primary. Their C values, 0.15 and 0.1,
		// compare with 0.2 and 0.1 in groups 14 and 15.
		color29 = color27;
		brush30 = brush29;
		dim30A = HelperUtils.packDoubleAsLong(20.0);
		dim30B = HelperUtils.packIntAsLong(14);
		dim30C = HelperUtils.packDoubleAsLong(0.1);
		color30 = color29;
	}
}
