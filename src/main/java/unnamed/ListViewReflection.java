/*
 * Looks up three non-public list-view methods once, at class initialization, makes them accessible
 * and records whether all of them were found.
 */
package unnamed;

import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;

import java.lang.reflect.Method;

public abstract class ListViewReflection {
    public static final Method positionSelectorMethod;
    public static final Method setSelectedPositionIntMethod;
    public static final Method setNextSelectedPositionIntMethod;
    public static final boolean reflectionAvailable;

    static {
        Method positionSelector = null;
        Method setSelectedPositionInt = null;
        Method setNextSelectedPositionInt = null;
        boolean available = false;
        try {
            Class<Integer> intType = int.class;
            // The parameter types must match the declared signature exactly or getDeclaredMethod
            // throws NoSuchMethodException.
            positionSelector = AbsListView.class.getDeclaredMethod("positionSelector", intType, View.class, boolean.class, float.class, float.class);
            positionSelector.setAccessible(true);
            setSelectedPositionInt = AdapterView.class.getDeclaredMethod("setSelectedPositionInt", intType);
            setSelectedPositionInt.setAccessible(true);
            setNextSelectedPositionInt = AdapterView.class.getDeclaredMethod("setNextSelectedPositionInt", intType);
            setNextSelectedPositionInt.setAccessible(true);
            // Set only after all three lookups succeed; a NoSuchMethodException leaves it false,
            // prints the stack trace and keeps any methods found before the failure, so callers
            // must check reflectionAvailable rather than null-testing one field.
            available = true;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        positionSelectorMethod = positionSelector;
        setSelectedPositionIntMethod = setSelectedPositionInt;
        setNextSelectedPositionIntMethod = setNextSelectedPositionInt;
        reflectionAvailable = available;
    }
}
