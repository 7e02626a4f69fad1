package unnamed;

import java.lang.invoke.VarHandle;

public abstract class AwsJsonTypes {
    public static final ScalarType TYPE;

    static {
        ScalarType scalarType = new ScalarType("AWSJSON");
        scalarType.className = "kotlin.Any";
        // Orders the className write before TYPE is published.
        VarHandle.storeStoreFence();
        TYPE = scalarType;
    }
}
