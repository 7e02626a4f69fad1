/*
 * Builds, once during class initialization, a set of schema objects for a record named "Session"
 * and a table of 27 field names, each paired with its own MediaDecoderFactory constructed with 22.
 * The static block runs in a fixed order: a root schema from TypeRegistry.DEFAULT, a ClassSchema
 * holding the name set, a lazy initializer bound to that schema, a two-node list, the field-name
 * map, and finally EVENT_FIELDS. EVENT_FIELDS is the only value the class exposes.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Set;

public abstract class AnalyticsEventSchema {

    /**
     * Assigned as the last step of the static block, so code reading it while that block is still
     * running sees null; it ends up as a one-element list holding a new SchemaRoot, not the root
     * built from TypeRegistry.DEFAULT.
     */
    public static final List EVENT_FIELDS;

    static {
        SchemaRoot root = SchemaFactory.fromType(TypeRegistry.DEFAULT);
        Set names = ComposeUtils3.setOfSingle("Session");
        // Calling getClass on Registry.INSTANCE throws NullPointerException if it is null, which
        // forces a null check and the loading of Registry before the schema is built.
        Registry.INSTANCE.getClass();
        ClassSchema classSchema = new ClassSchema();
        classSchema.names = names;
        ThreadSafetyMode mode = ThreadSafetyMode.PUBLICATION;
        // SchemaLambda(1) keeps the ClassSchema in its schema field; the fences order that write
        // before the initializer is handed to LazyFactory with ThreadSafetyMode.PUBLICATION.
        SchemaLambda initializer = new SchemaLambda(1);
        initializer.schema = classSchema;
        VarHandle.storeStoreFence();
        LazyFactory.lazy(mode, initializer);
        VarHandle.storeStoreFence();
        AppUtils3.listOfAll(new SchemaNode[]{root, classSchema});
        // The array size of 27 must match the number of name and factory pairs filled in below,
        // and each pair gets its own MediaDecoderFactory instance rather than a shared one.
        ValuePair3[] valuePair3s = new ValuePair3[27];
        MediaDecoderFactory mediaDecoderFactory1 = new MediaDecoderFactory(22);
        ValuePair3 valuePair31 = new ValuePair3("deviceId", mediaDecoderFactory1);
        MediaDecoderFactory mediaDecoderFactory2 = new MediaDecoderFactory(22);
        ValuePair3 valuePair32 = new ValuePair3("deviceType", mediaDecoderFactory2);
        MediaDecoderFactory mediaDecoderFactory3 = new MediaDecoderFactory(22);
        ValuePair3 valuePair33 = new ValuePair3("sessionId", mediaDecoderFactory3);
        MediaDecoderFactory mediaDecoderFactory4 = new MediaDecoderFactory(22);
        ValuePair3 valuePair34 = new ValuePair3("batteryLevel", mediaDecoderFactory4);
        MediaDecoderFactory mediaDecoderFactory5 = new MediaDecoderFactory(22);
        ValuePair3 valuePair35 = new ValuePair3("brushingDuration", mediaDecoderFactory5);
        MediaDecoderFactory mediaDecoderFactory6 = new MediaDecoderFactory(22);
        ValuePair3 valuePair36 = new ValuePair3("brushModel", mediaDecoderFactory6);
        MediaDecoderFactory mediaDecoderFactory7 = new MediaDecoderFactory(22);
        ValuePair3 valuePair37 = new ValuePair3("brushScore", mediaDecoderFactory7);
        MediaDecoderFactory mediaDecoderFactory8 = new MediaDecoderFactory(22);
        ValuePair3 valuePair38 = new ValuePair3("cleanTongue", mediaDecoderFactory8);
        MediaDecoderFactory mediaDecoderFactory9 = new MediaDecoderFactory(22);
        ValuePair3 valuePair39 = new ValuePair3("client", mediaDecoderFactory9);
        MediaDecoderFactory mediaDecoderFactory10 = new MediaDecoderFactory(22);
        ValuePair3 valuePair310 = new ValuePair3("clientVersion", mediaDecoderFactory10);
        MediaDecoderFactory mediaDecoderFactory11 = new MediaDecoderFactory(22);
        ValuePair3 valuePair311 = new ValuePair3("coveragePercentage", mediaDecoderFactory11);
        MediaDecoderFactory mediaDecoderFactory12 = new MediaDecoderFactory(22);
        ValuePair3 valuePair312 = new ValuePair3("flossTeeth", mediaDecoderFactory12);
        MediaDecoderFactory mediaDecoderFactory13 = new MediaDecoderFactory(22);
        ValuePair3 valuePair313 = new ValuePair3("gatewayModel", mediaDecoderFactory13);
        MediaDecoderFactory mediaDecoderFactory14 = new MediaDecoderFactory(22);
        ValuePair3 valuePair314 = new ValuePair3("gumBleeding", mediaDecoderFactory14);
        MediaDecoderFactory mediaDecoderFactory15 = new MediaDecoderFactory(22);
        ValuePair3 valuePair315 = new ValuePair3("handleSessionId", mediaDecoderFactory15);
        MediaDecoderFactory mediaDecoderFactory16 = new MediaDecoderFactory(22);
        ValuePair3 valuePair316 = new ValuePair3("onEventCount", mediaDecoderFactory16);
        MediaDecoderFactory mediaDecoderFactory17 = new MediaDecoderFactory(22);
        ValuePair3 valuePair317 = new ValuePair3("operatingSystem", mediaDecoderFactory17);
        MediaDecoderFactory mediaDecoderFactory18 = new MediaDecoderFactory(22);
        ValuePair3 valuePair318 = new ValuePair3("operatingSystemVersion", mediaDecoderFactory18);
        MediaDecoderFactory mediaDecoderFactory19 = new MediaDecoderFactory(22);
        ValuePair3 valuePair319 = new ValuePair3("pressureDistribution", mediaDecoderFactory19);
        MediaDecoderFactory mediaDecoderFactory20 = new MediaDecoderFactory(22);
        ValuePair3 valuePair320 = new ValuePair3("pressureDuration", mediaDecoderFactory20);
        MediaDecoderFactory mediaDecoderFactory21 = new MediaDecoderFactory(22);
        ValuePair3 valuePair321 = new ValuePair3("pressureEventCount", mediaDecoderFactory21);
        MediaDecoderFactory mediaDecoderFactory22 = new MediaDecoderFactory(22);
        ValuePair3 valuePair322 = new ValuePair3("primaryBrushingMode", mediaDecoderFactory22);
        MediaDecoderFactory mediaDecoderFactory23 = new MediaDecoderFactory(22);
        ValuePair3 valuePair323 = new ValuePair3("rinseMouth", mediaDecoderFactory23);
        MediaDecoderFactory mediaDecoderFactory24 = new MediaDecoderFactory(22);
        ValuePair3 valuePair324 = new ValuePair3("sessionStartTime", mediaDecoderFactory24);
        MediaDecoderFactory mediaDecoderFactory25 = new MediaDecoderFactory(22);
        ValuePair3 valuePair325 = new ValuePair3("sessionType", mediaDecoderFactory25);
        MediaDecoderFactory mediaDecoderFactory26 = new MediaDecoderFactory(22);
        ValuePair3 valuePair326 = new ValuePair3("zonedBrushTime", mediaDecoderFactory26);
        MediaDecoderFactory mediaDecoderFactory27 = new MediaDecoderFactory(22);
        ValuePair3 valuePair327 = new ValuePair3("zonedPressureTime", mediaDecoderFactory27);
        // Slots follow declaration order, from "deviceId" at index 0 to "zonedPressureTime" at
        // index 26, and mapOf receives the pairs in that order.
        valuePair3s[0] = valuePair31;
        valuePair3s[1] = valuePair32;
        valuePair3s[2] = valuePair33;
        valuePair3s[3] = valuePair34;
        valuePair3s[4] = valuePair35;
        valuePair3s[5] = valuePair36;
        valuePair3s[6] = valuePair37;
        valuePair3s[7] = valuePair38;
        valuePair3s[8] = valuePair39;
        valuePair3s[9] = valuePair310;
        valuePair3s[10] = valuePair311;
        valuePair3s[11] = valuePair312;
        valuePair3s[12] = valuePair313;
        valuePair3s[13] = valuePair314;
        valuePair3s[14] = valuePair315;
        valuePair3s[15] = valuePair316;
        valuePair3s[16] = valuePair317;
        valuePair3s[17] = valuePair318;
        valuePair3s[18] = valuePair319;
        valuePair3s[19] = valuePair320;
        valuePair3s[20] = valuePair321;
        valuePair3s[21] = valuePair322;
        valuePair3s[22] = valuePair323;
        valuePair3s[23] = valuePair324;
        valuePair3s[24] = valuePair325;
        valuePair3s[25] = valuePair326;
        valuePair3s[26] = valuePair327;
        MapUtils.mapOf(valuePair3s);
        // A FieldDescriptor built with 22 is wrapped in a one-element list before EVENT_FIELDS is
        // set.
        AppUtils3.listOf(new FieldDescriptor(22));
        EVENT_FIELDS = AppUtils3.listOf(new SchemaRoot());
    }
}
