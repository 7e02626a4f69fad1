/*
 * Computes a value from the uq6 classifier, chosen by kind. For any kind other than 0, it maps
 * each type parameter of the classifier's h class to an h6c descriptor through the resolver held
 * in j.c and keeps the parameters' order.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;

public final class TypeParametersLambda implements Function0 {
    public uq6 classifier;
    public final int kind;

    public TypeParametersLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        uq6 classifierContext = this.classifier;
        switch (this.kind) {
            case 0:
                if (xb3.f(classifierContext) == null) {
                    return null;
                }
                Object value = classifierContext.g.b;
                return null;
            default:
                uv9 javaClass = classifierContext.h;
                ArrayList<jw9> arrayList = javaClass.getTypeParameters();
                ArrayList<h6c> arrayList2 = new ArrayList<>(w12.j0(arrayList, 10));
                for (jw9 typeParameter : arrayList) {
                    h6c descriptor = ((l6c) classifierContext.j.c).i(typeParameter);
                    // A parameter the resolver cannot map raises AssertionError naming both the
                    // parameter and the class, instead of being skipped, so a returned list never
                    // has gaps.
                    if (descriptor != null) {
                        arrayList2.add(descriptor);
                    } else {
                        throw new AssertionError("Parameter " + typeParameter + " surely belongs to class " + javaClass + ", so it must be resolved");
                    }
                }
                return arrayList2;
        }
    }
}
