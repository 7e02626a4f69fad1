/*
 * Field-based serializer that binds an argument array and then stores it as a list of values.
 */
package unnamed;

import java.lang.reflect.Field;

public final class FieldArrayHandler extends FieldBasedSerializer {
	@Override
	public final void bindArguments(Object[] args) {
		// A null array throws NullPointerException here, before the parent binds anything.
		args.getClass();
		super.bindArguments(args);
		setValues(ArrayUtil.toList(args));
	}

	public FieldArrayHandler(Field field, boolean isString, boolean isGeneric) {
		super(field, isString, isGeneric);
	}
}
