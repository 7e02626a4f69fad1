/*
 * Type-constructor view of a typealias declaration. Parameters come from the declaration,
 * supertypes from the underlying type's constructor, the classifier is the declaration itself, and
 * built-ins are resolved from it. It always reports itself as denotable.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class TypeAliasDescriptor implements TypeConstructorInfo {
    public TypeAliasDeclaration declaration;

    @Override
    public final List getParameters() {
        List parameters = this.declaration.typeConstructorParameters;
        // When the declaration's parameters are not yet set, the reported error names
        // typeConstructorParameters.
        if (parameters == null) {
            CoroutineLauncher.throwUninitializedProperty("typeConstructorParameters");
            throw null;
        }
        return parameters;
    }

    @Override
    public final Collection getSupertypes() {
        Collection returnTypes = this.declaration.getUnderlyingType().getConstructor().getSupertypes();
        // Calling getClass throws NullPointerException if the underlying constructor returns null
        // supertypes.
        returnTypes.getClass();
        return returnTypes;
    }

    @Override
    public final boolean isDenotable() {
        return true;
    }

    @Override
    public final ClassifierDescriptorRef getClassifier() {
        return this.declaration;
    }

    @Override
    public final StatefulComponent getBuiltIns() {
        return DescriptorResolver.resolve(this.declaration);
    }

    @Override
    public final String toString() {
        // For a declaration named Foo this yields "[typealias Foo]".
        return "[typealias " + this.declaration.getName().asString() + "]";
    }
}
