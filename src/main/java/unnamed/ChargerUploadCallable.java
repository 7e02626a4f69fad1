/*
 * Sends a JSON string to a charger over BLE as one device command and maps the outcome with
 * ResultMapper.DEFAULT_MAPPER; branch picks the command. The fields must be set before call; a
 * null jsonBody throws NullPointerException.
 */
package unnamed;

import codes.alchemy.oralb.blesdk.devices.model.Charger;

import java.util.concurrent.Callable;

public final class ChargerUploadCallable implements Callable {

    public BleConnection bleConnection;
    public Charger device;
    public String jsonBody;
    public final int branch;

    public ChargerUploadCallable(int branch) {
        this.branch = branch;
    }

    @Override
    public final Object call() {
        // Branches 0 and 1 use the same argument shape, differing only in command; the default
        // passes its own flag, command type and trailing value.
        switch (branch) {
            case 0:
                // IoT MQTT host upload
                return BleConnection.sendCommandWithDefaults(
                        bleConnection,
                        device,
                        DeviceCommand.IOT_MQTT_HOST,
                        jsonBody.getBytes(CharsetConstants.DEFAULT_CHARSET),
                        false, null, null, 56)
                        .mapWith(ResultMapper.DEFAULT_MAPPER);

            case 1:
                // IoT root CA upload
                return BleConnection.sendCommandWithDefaults(
                        bleConnection,
                        device,
                        DeviceCommand.IOT_ROOT_CA,
                        jsonBody.getBytes(CharsetConstants.DEFAULT_CHARSET),
                        false, null, null, 56)
                        .mapWith(ResultMapper.DEFAULT_MAPPER);

            default:
                // WiFi password upload
                return BleConnection.sendCommandWithDefaults(
                        bleConnection,
                        device,
                        DeviceCommand.WIFI_PASSWORD,
                        jsonBody.getBytes(CharsetConstants.DEFAULT_CHARSET),
                        jsonBody.length() > 0,
                        CommandType.POST,
                        null, 32)
                        .mapWith(ResultMapper.DEFAULT_MAPPER);
        }
    }
}
