/*
 * Abstract setter descriptor whose name, parameters, visibility, equality and hash all come from
 * r(), while its return type is fixed to TypeConstants.classType. The value parameter and the
 * setter field are each built by c06.M in LazyMode.PUBLICATION from a factory that holds this
 * descriptor.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public abstract class SetterDescriptor extends fn6 implements Invokable {
    public final jq6 valueParameter;
    public final jq6 setterField;

    public SetterDescriptor() {
        LazyMode mode = LazyMode.PUBLICATION;
        FactoryLambda parameterFactory = new FactoryLambda(0);
        // The factory receives this descriptor before the fence, so the back reference is written
        // before the holder is stored.
        parameterFactory.b = this;
        VarHandle.storeStoreFence();
        valueParameter = c06.M(mode, parameterFactory);
        DispatchingSupplier2 fieldFactory = new DispatchingSupplier2(13);
        fieldFactory.b = this;
        VarHandle.storeStoreFence();
        setterField = c06.M(mode, fieldFactory);
    }

    @Override
    public final List getAllParameters() {
        // Joins r().a() with the value parameter through ListUtils.Q0. getParameters does the same
        // with r().getParameters().
        return ListUtils.Q0((Collection) r().a(), this.valueParameter.getValue());
    }

    @Override
    public final ah1 getSetterField() {
        return (ah1) this.setterField.getValue();
    }

    @Override
    public final boolean equals(Object other) {
        // Any two SetterDescriptor instances with equal r() are equal whatever their subclass, and
        // hashCode also uses only r(), so the two stay consistent.
        return (other instanceof SetterDescriptor) && Intrinsics.areEqual(r(), ((SetterDescriptor) other).r());
    }

    @Override
    public final String getName() {
        StringBuilder sb = new StringBuilder("<set-");
        // The name starts with "<set-", and DateTimeUtilsKt.t then adds r().f.b and '>'.
        return DateTimeUtilsKt.t(sb, r().f.b, '>');
    }

    @Override
    public final List getParameters() {
        return ListUtils.Q0((Collection) r().getParameters(), this.valueParameter.getValue());
    }

    @Override
    public final TypeRef getReturnType() {
        return TypeConstants.classType;
    }

    @Override
    public final int hashCode() {
        return r().hashCode();
    }

    @Override
    public final hl6 getVisibility() {
        return r().f.d;
    }

    @Override
    public final String toString() {
        return "setter of " + r();
    }
}
