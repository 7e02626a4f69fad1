/*
 * Maps a Boolean onto the timer flags of a ScanSessionState; the constructor's branch picks which
 * flags change.
 */
package unnamed;

public final class BooleanStateHandler implements ValueTransform {

    /**
     * Must be set before invoke is called; every branch dereferences it.
     */
    public ScanSessionState viewModel;
    public final int branch;

    public BooleanStateHandler(int branch) {
        this.branch = branch;
    }

    @Override
    public final Object invoke(Object arg) {
        ScanSessionState vm = this.viewModel;
        Boolean flag = (Boolean) arg;

        // Branch 0 handles the error signal and any other value updates the stop timer only.
        switch (branch) {
            case 0: {
                // Unboxing throws NullPointerException if the argument is null.
                boolean hasError = flag;
                StateValueHolder errorTimer = vm.errorTimer;

                // Cancel pause timer
                vm.pauseTimer.cancel(null);

                // True raises errorTimer alone, leaving startTimer as it was; false clears both.
                if (hasError) {
                    Boolean value = Boolean.TRUE;
                    errorTimer.getClass();
                    errorTimer.update(null, value);
                } else {
                    // Reset both timer flags to false
                    StateValueHolder startTimer = vm.startTimer;
                    Boolean value = Boolean.FALSE;
                    startTimer.getClass();
                    startTimer.update(null, value);

                    errorTimer.getClass();
                    errorTimer.update(null, value);
                }
                return UnitValue.INSTANCE;
            }

            default: {
                // Throws NullPointerException on a null flag before stopTimer is touched.
                flag.getClass();
                StateValueHolder stopTimer = vm.stopTimer;
                stopTimer.getClass();
                stopTimer.update(null, flag);
                return UnitValue.INSTANCE;
            }
        }
    }
}
