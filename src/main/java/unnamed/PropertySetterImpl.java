/*
 * Describes the setter of a property. Its name, parameters, equality and hash come from the
 * wrapped property, its extra parameters and caller come from lazily computed values, and invoking
 * it calls the property's own setter with one argument.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PropertySetterImpl extends CallableBase implements SetterFunction, Invokable {
    /**
     * Both lazies are computed on their first getValue and reused after that.
     */
    public Lazy extraParameters;
    public Lazy javaField;
    public Property property;

    @Override
    public final List getAllParameters() {
        // The property's full parameter list is followed by the lazily computed extras.
        return ListUtils.plus((Collection) this.property.getAllParameters(), this.extraParameters.getValue());
    }

    @Override
    public final PropertyDescriptor getPropertyDescriptor() {
        return this.property;
    }

    @Override
    public final Caller getCaller() {
        return (Caller) this.javaField.getValue();
    }

    @Override
    public final boolean equals(Object obj) {
        // Two setters are equal exactly when their properties are equal, which matches hashCode.
        return (obj instanceof PropertySetterImpl) && Intrinsics.areEqual(this.property, ((PropertySetterImpl) obj).property);
    }

    @Override
    public final String getName() {
        // For a property named count this gives "<set-count>".
        return "<set-" + this.property.getName() + '>';
    }

    @Override
    public final List getParameters() {
        return ListUtils.plus((Collection) this.property.getParameters(), this.extraParameters.getValue());
    }

    @Override
    public final TypeRef getReturnType() {
        return TypeConstants.classType;
    }

    @Override
    public final int hashCode() {
        return this.property.hashCode();
    }

    @Override
    public final Object invoke(Object obj) {
        ((PropertySetterImpl) this.property.setter.getValue()).call(obj);
        return UnitResult.INSTANCE;
    }

    @Override
    public final PropertyOwner getOwnerProperty() {
        return this.property;
    }

    @Override
    public final String toString() {
        return "setter of " + this.property;
    }
}
