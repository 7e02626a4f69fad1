/*
 * Adapts one stored target to four functional interfaces, with kind choosing how target is cast.
 * accept forwards the value to a kind-specific callback, or releases each element when target is a
 * Set. test casts target to a predicate and unboxes its Boolean result, apply calls a two-argument
 * function and casts the result to a byte array, and create builds an empty EnumSet from a
 * parameterized Type. kind and target must agree, or the cast throws ClassCastException.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.Set;

public final class TypedDelegate implements ObjectFilter, ValueAcceptor, PairMapper, InstanceFactory {
    public final int kind;
    public Object target;

    public TypedDelegate(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        Object delegate = this.target;
        // Kinds 0, 1, 4, 21 and any value outside 2 to 23 take the default branch, which treats
        // target as a Set of Releasable.
        switch (this.kind) {
            case 2 -> ((MultiActionHandler) delegate).invoke(value);
            case 3 -> ((LambdaSwitch) delegate).invoke(value);
            case 5 -> ((BleTaskFunction) delegate).invoke(value);
            case 6 -> ((CharacteristicNotificationAction) delegate).invoke(value);
            case 7 -> ((OtaFunction) delegate).invoke(value);
            case 8 -> ((ValueCallback) delegate).invoke(value);
            case 9, 10, 11, 12 -> ((CharacteristicSetupCallback) delegate).invoke(value);
            case 13 -> ((EventCallback) delegate).invoke(value);
            case 14, 15 -> ((CharacteristicSetupCallback) delegate).invoke(value);
            case 16 -> ((ResponseCallback) delegate).invoke(value);
            case 17 -> ((CharacteristicSetupCallback) delegate).invoke(value);
            case 18, 19, 20 -> ((BleTaskFunction) delegate).invoke(value);
            case 22 -> ((CharacteristicSetupCallback) delegate).invoke(value);
            case 23 -> ((BleTaskFunction) delegate).invoke(value);
            default -> {
                // Elements are released in iteration order; an element that is not Releasable
                // throws after the earlier ones have already been released.
                Iterator it = ((Set) delegate).iterator();
                while (it.hasNext()) {
                    ((Releasable) it.next()).release();
                }
            }
        }
    }

    @Override
    public Object apply(Object a, Object b) {
        ComposableLambda6 delegate = (ComposableLambda6) this.target;
        // getClass serves as a null check, throwing NullPointerException for a null a or b before
        // the delegate runs.
        a.getClass();
        b.getClass();
        return (byte[]) delegate.invoke(a, b);
    }

    @Override
    public Object create() {
        Type type = (Type) this.target;
        // Only a parameterized type such as EnumSet<TimeUnit> carries an element class. A raw
        // type, or a type argument that is a wildcard or type variable, is reported through
        // Logger2 and yields null.
        if (!(type instanceof ParameterizedType)) {
            Logger2.reportInvalid(type, "Invalid EnumSet type: ");
            return null;
        }
        Type elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
        if (!(elementType instanceof Class)) {
            Logger2.reportInvalid(type, "Invalid EnumSet type: ");
            return null;
        }
        // The result is an empty set for the first type argument; EnumSet.noneOf throws if that
        // class is not an enum.
        return EnumSet.noneOf((Class) elementType);
    }

    @Override
    public boolean test(Object value) {
        Object delegate = this.target;
        // Kinds 0 and 25 use MatchPredicate, 4 uses MultiActionFunction, 21 uses ActionFunction,
        // and 1 and every other kind use ConditionPredicate. In each case a null value fails at
        // getClass.
        switch (this.kind) {
            case 0, 25 -> {
                value.getClass();
                return ((Boolean) ((MatchPredicate) delegate).invoke(value)).booleanValue();
            }
            case 1 -> {
                value.getClass();
                return ((Boolean) ((ConditionPredicate) delegate).invoke(value)).booleanValue();
            }
            case 4 -> {
                value.getClass();
                return ((Boolean) ((MultiActionFunction) delegate).invoke(value)).booleanValue();
            }
            case 21 -> {
                value.getClass();
                return ((Boolean) ((ActionFunction) delegate).invoke(value)).booleanValue();
            }
            default -> {
                value.getClass();
                return ((Boolean) ((ConditionPredicate) delegate).invoke(value)).booleanValue();
            }
        }
    }
}
