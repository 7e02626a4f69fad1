/*
 * Exposes a reflected Field held in the lazy value t.f, with a static table recording one
 * delegated-property entry for it.
 */
package unnamed;

import java.lang.reflect.Field;

public final class ConstructorArgsHolder {
    public static final bi6[] delegatedProperties;

    public static Field getCONSTRUCTOR_ARGS_FIELD() {
        nkb lazyField = t.f;

        // The property metadata entry is read but not used; the Field itself always comes from the
        // lazy holder.
        bi6 property = delegatedProperties[0];
        return (Field) lazyField.getValue();
    }


    static {
        // Builds the single-entry metadata array once, when the class is initialised.
        nx9 reflectionFactory = hx9.a;
        eg6 owner = reflectionFactory.b(ConstructorArgsHolder.class);
        delegatedProperties = new bi6[]{reflectionFactory.h(new nk9(owner, "CONSTRUCTOR_ARGS_FIELD", "getCONSTRUCTOR_ARGS_FIELD()Ljava/lang/reflect/Field;"))};
    }
}
