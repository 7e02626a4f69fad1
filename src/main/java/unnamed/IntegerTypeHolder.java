/*
 * Publishes one shared PrimitiveType named Int with qualified name kotlin.Int, built once at class
 * load.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public abstract class IntegerTypeHolder
{
    public static final PrimitiveType INT_TYPE;
    
    static {
        final PrimitiveType primitiveType = new PrimitiveType("Int");
        primitiveType.qualifiedName = "kotlin.Int";
        VarHandle.storeStoreFence();
        INT_TYPE = primitiveType;
    }
}
