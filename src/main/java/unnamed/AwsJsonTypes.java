/*
 * Holds one shared Apollo custom scalar type, built once in the static initializer, that maps the
 * GraphQL scalar AWSJSON to kotlin.Any.
 */
package unnamed;

import com.apollographql.apollo3.api.CustomScalarType;
import java.lang.invoke.VarHandle;

public abstract class AwsJsonTypes {
    public static final CustomScalarType TYPE;

    static {
        CustomScalarType scalarType = new CustomScalarType("AWSJSON", "kotlin.Any");
        // Orders the construction before TYPE is published.
        VarHandle.storeStoreFence();
        TYPE = scalarType;
    }
}
