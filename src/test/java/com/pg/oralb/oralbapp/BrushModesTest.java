package com.pg.oralb.oralbapp;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import codes.alchemy.oralb.blesdk.data.characteristic.model.BrushingMode;
import codes.alchemy.oralb.blesdk.devices.model.Brush;
import com.pg.oralb.oralbapp.bluetooth.DeviceInteractor;
import com.pg.oralb.oralbapp.data.userprogress.BrushRepository;
import com.pg.oralb.oralbapp.databinding.FragmentDevicesBrushDetailsBinding;
import com.pg.oralb.oralbapp.ui.more.BrushModeAdapter;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The brush's modes on its details (job 24): the list shows the paired brush's modes, and a tap on
 * one turns it on or off on the brush (the mode list that the app writes and keeps).
 */
@RunWith(HostRunner.class)
@Config(instrumentedPackages = {"com.pg.oralb.oralbapp.SimulatedBrush", "isolated.brushmodes"})
public class BrushModesTest {

    @Test
    public void tappingAModeTurnsItOffOnTheBrush() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the paired brush as a five-mode handle reports itself (type D36_5_MODE)
        FragmentDevicesBrushDetailsBinding details = DataBindingUtil.getBinding(DeviceResetTest.openPairedBrushDetails(app, () -> {
            byte[] record = SimulatedBrush.nearby(app, (byte) 5, (byte) 0).getScanRecord().getBytes();
            record[8] = 0x02;
            ((BrushRepository) KoinJavaComponent.get(BrushRepository.class)).saveBrush(
                    Brush.Companion.build(SimulatedBrush.ADDRESS, Arrays.copyOfRange(record, 3, record.length), -50));
            AfterBrushingTest.idle();
        }).requireView());
        RecyclerView list = details.recyclerview;
        BrushModeAdapter modes = (BrushModeAdapter) list.getAdapter();
        assertEquals("the brush's five modes", 5, modes.getItemCount());
        BrushingMode.Mode second = modes.getItems().get(1).getBrushingMode();
        boolean wasOn = modes.getItems().get(1).isEnabled();
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        AfterBrushingTest.idle();
        List<BrushingMode.Mode> written = ((DeviceInteractor) KoinJavaComponent.get(DeviceInteractor.class)).getBrushModeListData().getValue();
        assertEquals("toggled on the brush", !wasOn, written.contains(second));
    }

    @After
    public void restoreTheFirstRun() {
        AfterBrushingTest.restoreTheFirstRun();
    }
}
