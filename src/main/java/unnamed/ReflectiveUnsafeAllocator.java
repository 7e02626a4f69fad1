/*
 * Creates instances through a reflected static method, passing the class and constructorId. vw5.n
 * checks the type first, and any non-null message means rejection.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveUnsafeAllocator extends kac {
     public Method allocateMethod;
     public int constructorId;

     @Override
     public final Object a(Class rawType) throws IllegalAccessException, InvocationTargetException {
           String errorMessage = vw5.n(rawType);
           if (errorMessage != null) {
                 Logger2.fail("UnsafeAllocator is used for non-instantiable type: " + errorMessage);
                 // Null comes back only if Logger2.fail returns normally.
                 return null;
           }
           // The receiver is null, so allocateMethod must be static, and it must be set before a
           // is called.
           return allocateMethod.invoke(null, rawType, constructorId);
     }
}
