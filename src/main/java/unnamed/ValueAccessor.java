/*
 * Declares two operations that each take a proto stream, a property and an expected type.
 */
package unnamed;

public interface ValueAccessor extends NodeListProvider {
    Object binaryOperatorDoesDefaultAssign(ProtoStream protoStream, ProtoProperty property, KotlinTypeRef expectedType);

    Object function(ProtoStream protoStream, ProtoProperty property, KotlinTypeRef expectedType);
}
