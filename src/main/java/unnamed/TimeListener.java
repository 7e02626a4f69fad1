package unnamed;

/**
 * Callback interface; both notifications carry a long time value.
 */
public interface TimeListener {
    void onTimeChanged(long time);

    void onTimeUpdated(long time, boolean flag);
}
