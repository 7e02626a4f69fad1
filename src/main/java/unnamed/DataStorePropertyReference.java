/*
 * Stands for a reflective reference to a dataStore property that is read from a Context. The
 * reflected property comes from the reflection factory, and the getter it yields is called with
 * the two invoke arguments.
 */
package unnamed;

public final class DataStorePropertyReference extends TwoArgPropertyReference implements HasGetter
{
    public DataStorePropertyReference(final Class<?> clazz) {
        // Binds the property name and its JVM getter signature, which takes a Context and returns
        // a DataStore, with no bound receiver.
        super(ReferenceBase.NO_RECEIVER, clazz, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0);
    }
    
    @Override
    public final ReflectedCallable computeReflected() {
        return ReflectionSupport.factory.propertyReference(this);
    }
    
    @Override
    public final LazyDelegate getGetter() {
        return ((HasGetter)this.getReflected()).getGetter();
    }
    
    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        return this.getGetter().call(obj, obj2);
    }
}
