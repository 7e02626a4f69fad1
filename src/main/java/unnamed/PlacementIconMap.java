/*
 * Builds, once at class load, two static lookup tables keyed by six AnchorPosition values, the top
 * and bottom rows at left, center and right. placementIcons pairs each position with a
 * SixteenZoneDisplay made from two integer ids plus three maps from PlacementZone to integer id.
 * placementExtraIcons pairs each position with a SixZoneDisplay made from five integer ids. Each
 * position and its value is wrapped in a ValuePair3, and the arrays of pairs are turned into maps
 * by MapUtils.mapOf.
 */
package unnamed;

import java.util.Map;

abstract public class PlacementIconMap {
    /**
     * Built from six pairs, one per position, each holding a SixteenZoneDisplay.
     */
    public static final Map placementIcons;
    /**
     * Built from six pairs over the same positions as placementIcons, each holding a
     * SixZoneDisplay.
     */
    public static final Map placementExtraIcons;

    static {
        // entries feeds placementExtraIcons and entries1 feeds placementIcons; both are sized for
        // six positions, and each has slot 0 set before the other slots, which are filled only
        // once all six displays of that table exist.
        ValuePair3[] entries = new ValuePair3[6];
        ValuePair3[] entries1 = new ValuePair3[6];
        AnchorPosition pos = AnchorPosition.TopLeft;
        ValuePair3[] entries2 = new ValuePair3[2];
        ValuePair3[] entries3 = new ValuePair3[2];

        // Corner positions get a three-zone first map (Outside, Surface, Inside); the two later
        // maps for the same position carry only Outside and Inside.
        ValuePair3[] entries4 = new ValuePair3[3];
        PlacementZone zone = PlacementZone.TopLeftOutside;
        Integer iconId = 2131235894;
        entries4[0] = new ValuePair3(zone, iconId);
        PlacementZone zone1 = PlacementZone.TopLeftSurface;
        Integer iconId1 = 2131235900;
        entries4[1] = new ValuePair3(zone1, iconId1);
        PlacementZone zone2 = PlacementZone.TopLeftInside;
        Integer iconId2 = 2131235891;
        entries4[2] = new ValuePair3(zone2, iconId2);
        Map map = MapUtils.mapOf(entries4);

        // zone and zone2 are reused as keys, so this map and the next hold the same Outside and
        // Inside keys as map but different ids.
        Integer iconId3 = 2131235896;
        entries3[0] = new ValuePair3(zone, iconId3);
        Integer iconId4 = 2131235893;
        entries3[1] = new ValuePair3(zone2, iconId4);
        Map map1 = MapUtils.mapOf(entries3);

        Integer iconId5 = 2131235895;
        entries2[0] = new ValuePair3(zone, iconId5);
        Integer iconId6 = 2131235892;
        entries2[1] = new ValuePair3(zone2, iconId6);
        Map map2 = MapUtils.mapOf(entries2);
        // The two leading ids here reappear as the first two arguments of the TopLeft
        // SixZoneDisplay below, so both tables agree on them for this position.
        SixteenZoneDisplay sixteen1 = new SixteenZoneDisplay(pos, 2131235899, 2131235889, map, map1, map2);

        // TopLeft goes straight into slot 0; the other five positions wait in stop variables until
        // every display is built.
        entries1[0] = new ValuePair3(pos, sixteen1);

        // Center positions have no Surface zone, so all three TopCenter maps hold two entries
        // each.
        AnchorPosition pos1 = AnchorPosition.TopCenter;
        ValuePair3[] entries5 = new ValuePair3[2];
        ValuePair3[] entries6 = new ValuePair3[2];

        ValuePair3[] entries7 = new ValuePair3[2];
        PlacementZone zone3 = PlacementZone.TopCenterOutside;
        Integer iconId7 = 2131235883;
        entries7[0] = new ValuePair3(zone3, iconId7);
        PlacementZone zone4 = PlacementZone.TopCenterInside;
        Integer iconId8 = 2131235880;
        entries7[1] = new ValuePair3(zone4, iconId8);
        Map map3 = MapUtils.mapOf(entries7);

        Integer iconId9 = 2131235885;
        entries6[0] = new ValuePair3(zone3, iconId9);
        Integer iconId10 = 2131235882;
        entries6[1] = new ValuePair3(zone4, iconId10);
        Map map4 = MapUtils.mapOf(entries6);

        Integer iconId11 = 2131235884;
        entries5[0] = new ValuePair3(zone3, iconId11);
        Integer iconId12 = 2131235881;
        entries5[1] = new ValuePair3(zone4, iconId12);
        Map map5 = MapUtils.mapOf(entries5);
        SixteenZoneDisplay sixteen2 = new SixteenZoneDisplay(pos1, 2131235888, 2131235878, map3, map4, map5);
        ValuePair3 stop = new ValuePair3(pos1, sixteen2);

        // TopRight follows the TopLeft layout of three, two and two entries with its own zones and
        // ids.
        AnchorPosition pos2 = AnchorPosition.TopRight;
        ValuePair3[] entries8 = new ValuePair3[2];
        ValuePair3[] entries9 = new ValuePair3[2];

        ValuePair3[] entries10 = new ValuePair3[3];
        PlacementZone zone5 = PlacementZone.TopRightOutside;
        Integer iconId13 = 2131235906;
        entries10[0] = new ValuePair3(zone5, iconId13);
        PlacementZone zone6 = PlacementZone.TopRightSurface;
        Integer iconId14 = 2131235912;
        entries10[1] = new ValuePair3(zone6, iconId14);
        PlacementZone zone7 = PlacementZone.TopRightInside;
        Integer iconId15 = 2131235903;
        entries10[2] = new ValuePair3(zone7, iconId15);
        Map map6 = MapUtils.mapOf(entries10);

        Integer iconId16 = 2131235908;
        entries9[0] = new ValuePair3(zone5, iconId16);
        Integer iconId17 = 2131235905;
        entries9[1] = new ValuePair3(zone7, iconId17);
        Map map7 = MapUtils.mapOf(entries9);

        Integer iconId18 = 2131235907;
        entries8[0] = new ValuePair3(zone5, iconId18);
        Integer iconId19 = 2131235904;
        entries8[1] = new ValuePair3(zone7, iconId19);
        Map map8 = MapUtils.mapOf(entries8);
        SixteenZoneDisplay sixteen3 = new SixteenZoneDisplay(pos2, 2131235911, 2131235901, map6, map7, map8);
        ValuePair3 stop1 = new ValuePair3(pos2, sixteen3);

        // BottomLeft repeats the corner layout of three, two and two entries.
        AnchorPosition pos3 = AnchorPosition.BottomLeft;
        ValuePair3[] entries11 = new ValuePair3[2];
        ValuePair3[] entries12 = new ValuePair3[2];

        ValuePair3[] entries13 = new ValuePair3[3];
        PlacementZone zone8 = PlacementZone.BottomLeftOutside;
        Integer iconId20 = 2131234584;
        entries13[0] = new ValuePair3(zone8, iconId20);
        PlacementZone zone9 = PlacementZone.BottomLeftSurface;
        Integer iconId21 = 2131234592;
        entries13[1] = new ValuePair3(zone9, iconId21);
        PlacementZone zone10 = PlacementZone.BottomLeftInside;
        Integer iconId22 = 2131234581;
        entries13[2] = new ValuePair3(zone10, iconId22);
        Map map9 = MapUtils.mapOf(entries13);

        Integer iconId23 = 2131234586;
        entries12[0] = new ValuePair3(zone8, iconId23);
        Integer iconId24 = 2131234583;
        entries12[1] = new ValuePair3(zone10, iconId24);
        Map map10 = MapUtils.mapOf(entries12);

        Integer iconId25 = 2131234585;
        entries11[0] = new ValuePair3(zone8, iconId25);
        Integer iconId26 = 2131234582;
        entries11[1] = new ValuePair3(zone10, iconId26);
        Map map11 = MapUtils.mapOf(entries11);
        SixteenZoneDisplay sixteen4 = new SixteenZoneDisplay(pos3, 2131234591, 2131234577, map9, map10, map11);
        ValuePair3 stop2 = new ValuePair3(pos3, sixteen4);

        // BottomCenter repeats the TopCenter layout of two entries per map.
        AnchorPosition pos4 = AnchorPosition.BottomCenter;
        ValuePair3[] entries14 = new ValuePair3[2];
        ValuePair3[] entries15 = new ValuePair3[2];

        ValuePair3[] entries16 = new ValuePair3[2];
        PlacementZone zone11 = PlacementZone.BottomCenterOutside;
        Integer iconId27 = 2131234569;
        entries16[0] = new ValuePair3(zone11, iconId27);
        PlacementZone zone12 = PlacementZone.BottomCenterInside;
        Integer iconId28 = 2131234566;
        entries16[1] = new ValuePair3(zone12, iconId28);
        Map map12 = MapUtils.mapOf(entries16);

        Integer iconId29 = 2131234571;
        entries15[0] = new ValuePair3(zone11, iconId29);
        Integer iconId30 = 2131234568;
        entries15[1] = new ValuePair3(zone12, iconId30);
        Map map13 = MapUtils.mapOf(entries15);

        Integer iconId31 = 2131234570;
        entries14[0] = new ValuePair3(zone11, iconId31);
        Integer iconId32 = 2131234567;
        entries14[1] = new ValuePair3(zone12, iconId32);
        Map map14 = MapUtils.mapOf(entries14);
        SixteenZoneDisplay sixteen5 = new SixteenZoneDisplay(pos4, 2131234576, 2131234562, map12, map13, map14);
        ValuePair3 stop3 = new ValuePair3(pos4, sixteen5);

        // BottomRight repeats the corner layout with its own zones and ids.
        AnchorPosition pos5 = AnchorPosition.BottomRight;
        ValuePair3[] entries17 = new ValuePair3[2];
        ValuePair3[] entries18 = new ValuePair3[2];

        ValuePair3[] entries19 = new ValuePair3[3];
        PlacementZone zone13 = PlacementZone.BottomRightOutside;
        Integer iconId33 = 2131234600;
        entries19[0] = new ValuePair3(zone13, iconId33);
        PlacementZone zone14 = PlacementZone.BottomRightSurface;
        Integer iconId34 = 2131234608;
        entries19[1] = new ValuePair3(zone14, iconId34);
        PlacementZone zone15 = PlacementZone.BottomRightInside;
        Integer iconId35 = 2131234597;
        entries19[2] = new ValuePair3(zone15, iconId35);
        Map map15 = MapUtils.mapOf(entries19);

        Integer iconId36 = 2131234602;
        entries18[0] = new ValuePair3(zone13, iconId36);
        Integer iconId37 = 2131234599;
        entries18[1] = new ValuePair3(zone15, iconId37);
        Map map16 = MapUtils.mapOf(entries18);

        Integer iconId38 = 2131234601;
        entries17[0] = new ValuePair3(zone13, iconId38);
        Integer iconId39 = 2131234598;
        entries17[1] = new ValuePair3(zone15, iconId39);
        Map map17 = MapUtils.mapOf(entries17);
        SixteenZoneDisplay sixteen6 = new SixteenZoneDisplay(pos5, 2131234607, 2131234593, map15, map16, map17);
        ValuePair3 stop4 = new ValuePair3(pos5, sixteen6);

        // Slots 1 to 5 take TopCenter, TopRight, BottomLeft, BottomCenter and BottomRight, after
        // TopLeft in slot 0.
        entries1[1] = stop;
        entries1[2] = stop1;
        entries1[3] = stop2;
        entries1[4] = stop3;
        entries1[5] = stop4;
        // Built only after all six slots are set; an unset slot would hand a null element to
        // mapOf.
        placementIcons = MapUtils.mapOf(entries1);

        // Each SixZoneDisplay reuses its position's two leading ids from the matching
        // SixteenZoneDisplay and adds three more ids.
        SixZoneDisplay six1 = new SixZoneDisplay(pos, 2131235899, 2131235889, 2131235890, 2131235898, 2131235897);
        entries[0] = new ValuePair3(pos, six1);
        SixZoneDisplay six2 = new SixZoneDisplay(pos1, 2131235888, 2131235878, 2131235879, 2131235887, 2131235886);
        ValuePair3 stop5 = new ValuePair3(pos1, six2);
        SixZoneDisplay six3 = new SixZoneDisplay(pos2, 2131235911, 2131235901, 2131235902, 2131235910, 2131235909);
        ValuePair3 stop6 = new ValuePair3(pos2, six3);
        // The order here is BottomRight, BottomCenter, BottomLeft; the keys stay distinct, so each
        // position still appears once.
        SixZoneDisplay six4 = new SixZoneDisplay(pos5, 2131234607, 2131234593, 2131234595, 2131234605, 2131234603);
        ValuePair3 stop7 = new ValuePair3(pos5, six4);
        SixZoneDisplay six5 = new SixZoneDisplay(pos4, 2131234576, 2131234562, 2131234564, 2131234574, 2131234572);
        ValuePair3 stop8 = new ValuePair3(pos4, six5);
        SixZoneDisplay six6 = new SixZoneDisplay(pos3, 2131234591, 2131234577, 2131234579, 2131234589, 2131234587);
        ValuePair3 stop9 = new ValuePair3(pos3, six6);
        entries[1] = stop5;
        entries[2] = stop6;
        entries[3] = stop7;
        entries[4] = stop8;
        entries[5] = stop9;
        // pos through pos5 are the same AnchorPosition constants used as keys in placementIcons,
        // so both maps share one key set.
        placementExtraIcons = MapUtils.mapOf(entries);
    }
}
