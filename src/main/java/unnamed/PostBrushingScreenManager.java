/*
 * Tracks which post-brushing categories are enabled and which screen each one shows, based on the
 * metadata held by the BrushSyncManager. Category states live in a TreeMap keyed by ScreenTitle.
 * addState seeds them and setScreenActive toggles and updates them. getVisibleScreens filters the
 * three pressure screens against what the metadata lists as available.
 */
package unnamed;

import codes.alchemy.oralb.blesdk.data.characteristic.model.PostBrushingStatisticsConfiguration;
import codes.alchemy.oralb.blesdk.data.characteristic.model.SonosMetadata;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public final class PostBrushingScreenManager {

    public BrushSyncManager viewModel;

    public TreeMap<ScreenTitle, CategoryState> states;

    public final void addState(ScreenTitle title, BrushSettingType screen) {
        // An existing state is left untouched, so repeat calls never reset enabled or the chosen
        // screen. New states start disabled.
        if (states.get(title) == null) {
            states.put(title, new CategoryState(title, screen, false));
        }
    }

    public final List<PostBrushingStatisticsConfiguration.Screen> getAvailableScreens() {
        SonosMetadata value = (SonosMetadata) viewModel.sonosMetadata.getCurrent();
        if (value != null) {
            PostBrushingStatisticsConfiguration postBrushingStatisticsConfiguration = value.getPostBrushingStatisticsConfiguration();
            if (postBrushingStatisticsConfiguration != null) {
                List<PostBrushingStatisticsConfiguration.Screen> availableScreens = postBrushingStatisticsConfiguration.getAvailableScreens();
                if (availableScreens != null) {
                    return availableScreens;
                }
            }
        }
        // Missing metadata, a missing configuration or a missing screen list all yield the empty
        // list, so callers see no available screens rather than null.
        return EmptyList2.INSTANCE;
    }

    public final ArrayList getVisibleScreens() {
        ArrayList arrayList = new ArrayList();
        // The result keeps the order default, high-low, complete regardless of the configuration's
        // order. getAvailableScreens is read again for each check.
        if (getAvailableScreens().contains(BrushSettingType.PRESSURE_DEFAULT.getCharacteristic())) {
            arrayList.add(BrushSettingType.PRESSURE_DEFAULT);
        }
        if (getAvailableScreens().contains(BrushSettingType.PRESSURE_HIGH_LOW.getCharacteristic())) {
            arrayList.add(BrushSettingType.PRESSURE_HIGH_LOW);
        }
        if (getAvailableScreens().contains(BrushSettingType.PRESSURE_COMPLETE.getCharacteristic())) {
            arrayList.add(BrushSettingType.PRESSURE_COMPLETE);
        }
        return arrayList;
    }

    public final void setScreenActive(BrushSettingType screen, boolean active) {
        ScreenTitle title = PostBrushingCategoryMapper.fromScreen(screen);
        CategoryState state = (CategoryState) states.get(title);
        if(state != null) {
            // enabled is updated before the category check, so it changes even when the screen is
            // rejected below.
            state.enabled = active;
        }

        state = (CategoryState) states.get(title);
        if (state != null) {
            ScreenTitle category;
            switch (screen.getCharacteristic()) {
                case BATTERY:
                    category = ScreenTitle.BATTERY;
                    break;
                case PRESSURE_COMPLETE:
                case PRESSURE_DEFAULT:
                case PRESSURE_HIGH_LOW:
                    category = ScreenTitle.PRESSURE;
                    break;
                case REFILL_STATUS:
                    category = ScreenTitle.BRUSH_HEAD;
                    break;
                case SMILEY:
                    category = ScreenTitle.TIMER;
                    break;
                // An unmapped characteristic is logged and recorded, and the state keeps its
                // previous screen and drawable.
                default:
                    StringBuilder sb = new StringBuilder("No known category for post brushing screen \"");
                    sb.append(screen.getCharacteristic().name());
                    sb.append("\"");
                    String message = sb.toString();
                    AppLog.tree.log(message);
                    Logger2.record(message);
                    return;
            }

            // The screen is swapped in only when it belongs to the state's own category. For
            // example, a PRESSURE_HIGH_LOW screen updates the state only if that state's category
            // is PRESSURE.
            if (category == state.category) {
                state.screen = screen;
                state.drawableState.setIntValue(screen.getScreenDrawableId());
            }
        }
    }
}
