/*
 * Listens for audio device changes. After each addition or removal it rebuilds a signal with
 * BroadcastParser.parse from three fields of the shared SydalioMeta owner and passes the result to
 * owner.updateLocation. The owner is the only state, and its audioDevice field is both an input to
 * the parse and something this class may clear.
 */
package unnamed;

import android.content.Context;
import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;

import java.util.Objects;

public final class AudioDeviceCallbackAdapter extends AudioDeviceCallback {

    public final SydalioMeta owner;

    public AudioDeviceCallbackAdapter(SydalioMeta sydalioMeta) {
        this.owner = sydalioMeta;
    }

    @Override
    public final void onAudioDevicesAdded(AudioDeviceInfo[] addedDevices) {
        SydalioMeta owner = this.owner;
        AdSignalType2 locationSignal = BroadcastParser.parse((Context) owner.metaMap, (ParserConfig) owner.layouts, (MultiplexHandler) owner.audioDevice);
        owner.updateLocation(locationSignal);
    }

    @Override
    public final void onAudioDevicesRemoved(AudioDeviceInfo[] removedDevices) {
        SydalioMeta owner = this.owner;
        MultiplexHandler audioDeviceInfo = (MultiplexHandler) owner.audioDevice;
        String constant = StringConstants.value;
        // If the owner's stored audioDevice is among the removed ones, it is set to null before
        // parsing, so the new signal no longer reflects it.
        for (AudioDeviceInfo audioDeviceInfo2 : removedDevices) {
            if (Objects.equals(audioDeviceInfo2, audioDeviceInfo)) {
                owner.audioDevice = null;
                break;
            }
        }
        AdSignalType2 locationSignal = BroadcastParser.parse((Context) owner.metaMap, (ParserConfig) owner.layouts, (MultiplexHandler) owner.audioDevice);
        owner.updateLocation(locationSignal);
    }
}
