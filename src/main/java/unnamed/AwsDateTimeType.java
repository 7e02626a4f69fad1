/*
 * Defines the AWSDateTime GraphQL scalar, mapping its values to kotlin.String.
 */
package unnamed;

import java.lang.invoke.VarHandle;

/** The AWSDateTime custom scalar, mapped to kotlin.String. */
public abstract class AwsDateTimeType {
    public static final GraphqlScalarType AWS_DATE_TIME;

    static {
        GraphqlScalarType type = new GraphqlScalarType("AWSDateTime");
        type.className = "kotlin.String";
        // Makes the className write visible before the type is published through the static field.
        VarHandle.storeStoreFence();
        AWS_DATE_TIME = type;
    }
}
