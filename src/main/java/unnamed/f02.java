/*
 * Adds to de5 an h that builds one function named by e ("clone") for the class in b through kwa.A0
 * and C0, with a null first argument, b's f0() as dispatch receiver, three s74.a lists, the type
 * from xb3, OPEN modality and ac3.c visibility.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class f02 extends de5 {

    public static final v28 e = v28.e("clone");

    // declares the single open clone() function of the containing class
    @Override
    public final List h() {
        x0 targetClass = this.b;
        kwa function = kwa.A0(targetClass, e, lg1.DECLARATION, m4b.Z3);
        v3 dispatchReceiver = targetClass.f0();
        twa anyType = xb3.e(targetClass).e();
        er7 modality = er7.OPEN;
        yb3 visibility = ac3.c;
        s74 emptyList = s74.a;
        function.C0(null, dispatchReceiver, emptyList, emptyList, emptyList, anyType, modality, visibility);
        return CollectionsKt.listOf(function);
    }

    public f02(a67 storageManager, x0 containingClass) {
        super(storageManager, containingClass);
    }
}
