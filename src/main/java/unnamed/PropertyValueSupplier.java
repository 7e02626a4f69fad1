/*
 * Computes one of three values for a PropertyImpl, chosen by caseId: a caller built from the
 * property's metadata, a formatted call for its return type, or the backing Java field. Every
 * branch reads property, so it must be set before invoke.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.lang.reflect.Field;
import java.util.ArrayList;
import kotlin.jvm.functions.Function0;

public final class PropertyValueSupplier implements Function0 {
    public final int caseId;
    public PropertyImpl property;

    public PropertyValueSupplier(int caseId){
        this.caseId = caseId;
    }

    @Override
    public final Object invoke(){
        switch(this.caseId){
            case 0 :
                PropertyImpl property = this.property;
                KotlinMetadata metadata = property.metadata;
                ArrayList typeParams = metadata.typeParameters;
                KotlinType receiverType = metadata.receiverType;
                // Bindings come from the property's lazy holder, so the first invocation may
                // trigger their computation.
                ScopedBindings bindings = (ScopedBindings)property.bindingsLazy.getValue();
                EmptyList2 boundArgs = EmptyList2.EMPTY;
                // The bound-argument list passed here is always EmptyList2.EMPTY.
                return BindingAdapters.createCaller(property, typeParams, receiverType, boundArgs, bindings, true);
            case 1 :
                PropertyImpl property2 = this.property;
                KotlinType returnType = property2.metadata.returnType;
                if(returnType == null){
                    // A null returnType is reported through throwUninitializedProperty with the
                    // name "returnType".
                    CoroutineLauncher.throwUninitializedProperty("returnType");
                    throw null;
                }else{
                    ClassLoader loader = TypeUtils.loaderOf(property2.container.getJavaClass());
                    ScopedBindings typeBindings = (ScopedBindings)property2.bindingsLazy.getValue();
                    PropertyCaller nameProvider;
                    // Synthetic properties get no name provider; others get a PropertyCaller of
                    // variant 2, fenced so that its property store precedes publication.
                    if(ComposeUtils5.isSyntheticProperty(property2)){
                        nameProvider = null;
                    }else{
                        nameProvider = new PropertyCaller(2);
                        nameProvider.property = property2;
                        VarHandle.storeStoreFence();
                    }
                    return BleFormatter.formatCall(returnType, loader, typeBindings, nameProvider, 4);
                }
            // Returns null when the property is synthetic, has no field metadata, sits in a
            // container that is not a KClassImpl (which logs a warning), or when the class
            // declares no field of that name.
            default :
                PropertyImpl property3 = this.property;
                Field field = null;
                if(ComposeUtils5.isSyntheticProperty(property3)){
                    return null;
                }else{
                    KClassImplBase container = property3.container;
                    KotlinMetadata propertyMetadata = property3.metadata;
                    PropertyMeta meta = Dimensions.getMeta(propertyMetadata).fieldMeta;
                    if(meta != null){
                        if(container instanceof KClassImpl){
                            Class javaClass = ((KClassImpl)container).jClass;

                            try{
                                // getDeclaredField searches only fields declared by that class,
                                // not inherited ones; a NoSuchFieldException leaves field null.
                                field = javaClass.getDeclaredField(meta.fieldName);
                            }catch(NoSuchFieldException e){
                            }
                        }else{
                            StringBuilder message = (new StringBuilder("javaField is only supported for top-level properties for now: ")).append(container);
                            Log2.warn(propertyMetadata.descriptor, property3.name, message);
                        }
                    }

                    return field;
                }
        }
    }
}
