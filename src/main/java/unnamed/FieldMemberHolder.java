/*
 * Exposes its stored reflective Field as the generic Member.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Member;

public final class FieldMemberHolder extends MemberHolder {
    public Field field;

    @Override
    public final Member member() {
        return field;
    }
}
