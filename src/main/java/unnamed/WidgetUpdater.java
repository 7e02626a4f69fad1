/*
 * Contract for widget updates. Three update methods push text to a widget in compact, full or
 * configured form, each given a Context. Other methods check support, log an event, set a
 * FilterOperatorInner config and store argument and input maps. Each implementation decides how
 * these calls reach the widget.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import java.util.HashMap;

public interface WidgetUpdater {
    boolean isSupported();

    void logEvent(String eventName, String eventType, String eventData);

    void setConfig(FilterOperatorInner config);

    void storeExtras(HashMap arguments, HashMap inputs);

    void updateWidgetCompact(Context context, String title, String text1, String text2, String text3, String text4, Integer i, Resources resources);

    void updateWidgetFull(Context context, String title, String text1, String text2, String text3, String text4, String text5, String text6);

    void updateWidgetWithConfig(Context context, String title, String text1, String text2, String text3, String text4, Integer i, String text5, Integer i2, Resources resources);
}
