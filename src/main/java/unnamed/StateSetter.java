/*
 * Writes a callback argument into the r18 state, with kind choosing how. Most kinds store the
 * argument itself after a null check, kind 0 picks one of two values from a SelectableValue, and
 * kinds 8 to 10 store the focus flag as a Boolean. Any kind outside 0 to 11 instead reads a
 * function out of the state and calls it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class StateSetter implements Function1 {
    /**
     * Must be set before invoke; every case except 1 dereferences it directly.
     */
    public r18 state;
    public final int kind;

    public StateSetter(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                SelectableValue selectableValue = (SelectableValue) obj;
                // Stores selectedValue when selected is true and unselectedValue otherwise.
                this.state.setValue(selectableValue.selected ? selectableValue.selectedValue : selectableValue.unselectedValue);
                return kotlin.Unit.INSTANCE;
            case 1:
                List list = (List) obj;
                r18 currentState = this.state;
                // The only case that tolerates a null state, in which it does nothing; the list
                // itself is stored without a null check.
                if (currentState != null) {
                    currentState.setValue(list);
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                HistorySessionDisplay sessionDisplay = (HistorySessionDisplay) obj;
                // getClass throws NullPointerException on a null argument before the state is
                // touched, as in cases 3 to 10.
                sessionDisplay.getClass();
                this.state.setValue(sessionDisplay);
                return kotlin.Unit.INSTANCE;
            case 3:
                MissionCard missionCard = (MissionCard) obj;
                missionCard.getClass();
                this.state.setValue(missionCard);
                return kotlin.Unit.INSTANCE;
            case 4:
                String str = (String) obj;
                str.getClass();
                this.state.setValue(str);
                return kotlin.Unit.INSTANCE;
            case 5:
                String str2 = (String) obj;
                str2.getClass();
                this.state.setValue(str2);
                return kotlin.Unit.INSTANCE;
            case 6:
                String str3 = (String) obj;
                str3.getClass();
                this.state.setValue(str3);
                return kotlin.Unit.INSTANCE;
            case 7:
                String str4 = (String) obj;
                str4.getClass();
                this.state.setValue(str4);
                return kotlin.Unit.INSTANCE;
            case 8:
                xt4 focusState = (xt4) obj;
                focusState.getClass();
                this.state.setValue(Boolean.valueOf(focusState.isFocused()));
                return kotlin.Unit.INSTANCE;
            case 9:
                xt4 focusState2 = (xt4) obj;
                focusState2.getClass();
                this.state.setValue(Boolean.valueOf(focusState2.isFocused()));
                return kotlin.Unit.INSTANCE;
            case 10:
                xt4 focusState3 = (xt4) obj;
                focusState3.getClass();
                this.state.setValue(Boolean.valueOf(focusState3.isFocused()));
                return kotlin.Unit.INSTANCE;
            case 11:
                // The Transform is stored without a null check, so a null argument is stored as
                // is.
                this.state.setValue((Transform) obj);
                return kotlin.Unit.INSTANCE;
            default:
                ((Function1) this.state.getValue()).invoke((TouchpadMath) obj);
                return kotlin.Unit.INSTANCE;
        }
    }
}
