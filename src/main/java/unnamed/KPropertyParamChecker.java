/*
 * Checks the element at index 1 of a lambda's E() list. It looks up a class descriptor for it with
 * m7a.F; when one is found, it builds a type from the descriptor with its type parameter (picked
 * by v12.Z0) as argument and returns q1a.o of that type against f7c.g of the parameter's type with
 * false. getDescription gives the failure message and b delegates to m7a.R.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class KPropertyParamChecker implements zs1 {

	public static final KPropertyParamChecker INSTANCE = new KPropertyParamChecker();

	@Override
	public final boolean a(final l76 nextLambdaParameter) {
			// get(1) throws if E() has fewer than two elements.
			final fic kPropertyParameter = (bic) nextLambdaParameter.E().get(1);

			final bs7 kPropertyClassDescriptor = m7a.F(
                    vb3.c(kPropertyParameter),
                    v8b.R
			);

		final twa expectedKPropertyType;
		// With no descriptor there is no expected type, and the check returns false.
		if (null == kPropertyClassDescriptor) {
			expectedKPropertyType = null;
		} else {
			final g5c annotations = g5c.c;
			final List parameters = kPropertyClassDescriptor.g().getParameters();
			final h6c typeParameter = (h6c) v12.Z0(
				parameters);

			expectedKPropertyType = fjd.K(
				annotations,
				kPropertyClassDescriptor,
				CollectionsKt.listOf(new z8b(
					typeParameter
				)));
		}

			if (null != expectedKPropertyType) {
					final un6 expectedNonNullableKPropertyParameter = kPropertyParameter.b();
					return q1a.o(
						expectedKPropertyType,
						f7c.g(
							expectedNonNullableKPropertyParameter,
							false
						)
					);
			}
		return false;
	}

	@Override
	public final String getDescription() {
		return "second parameter must be of type KProperty<*> or its supertype";
	}

	@Override
	public final String b(final l76 expression) {
		return m7a.R(this, expression);
	}

}
