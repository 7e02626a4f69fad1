package com.pg.oralb.oralbapp;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * A plain stand-in for a device: the smart charger (protocol V002), which the host (Robolectric)
 * lacks. Like {@link SimulatedBrush} it readies the phone (Bluetooth on, the user's grants) and puts
 * the charger's advertisement into the host's Bluetooth LE scanner: the manufacturer record that
 * the BLE SDK's ChargerFilter and Charger.build read (type Stargate, server mode FULL, a brush
 * paired to it). When the app connects, the charger accepts the GATT connection, bonds (the
 * host's bond-state broadcast), and offers the BLE SDK's charger characteristics: the app writes a
 * command header to ChargerCommand (3C00), its data to ChargerWrite (3C02) and closes it with 0xE0;
 * the charger answers on ChargerStatus (3C03) and, for a read, on ChargerRead (3C01), both as
 * notifications. It keeps every setting written to it and answers a read of it; it hands over the
 * brush paired to it (BRUSH_DATA, the brush of {@link SimulatedBrush#ADDRESS}), answers a Wi-Fi
 * scan with the access points it is given and a Wi-Fi test with the result it is given.
 */
public final class SimulatedCharger {
    public static final String ADDRESS = "00:DC:00:00:00:02";
    static final byte GET = (byte) 0xC0;
    static final byte EXECUTE = (byte) 0xC2;
    static final byte BRUSH_DATA = 0x39;
    static final byte DEVICE_ID = 0x03;
    static final byte WIFI_AP_LIST = 0x0F;
    static final byte WIFI_TEST = 0x13;
    static final byte WIFI_SSID = 0x12;
    static final byte WIFI_PASSWORD = 0x10;
    static final byte CLOCK_DISPLAY_MODE = 0x31;
    /** The charger's id that the app registers it under. */
    public static final String DEVICE_ID_TEXT = "STG-0001";
    /** The settings written to the charger, by command code, as they were written. */
    public static final Map<Byte, byte[]> settings = new LinkedHashMap<>();
    /** The access points a Wi-Fi scan finds: each SSID with its signal (dBm). */
    public static final Map<String, Integer> accessPoints = new LinkedHashMap<>();
    /** The security of an access point by SSID (WifiEncryption's V002 code); WPA2-PSK (3) if not given. */
    public static final Map<String, Byte> security = new LinkedHashMap<>();
    /** The software version it advertises and reports. */
    public static byte[] firmware = {1, 2, 3};
    /** The result a Wi-Fi test answers (WifiTestResult's value: 1 success, 7 incorrect password). */
    public static byte wifiTestResult = 1;
    private static BluetoothGatt connection;
    private static BluetoothGattCallback phone;
    private static BluetoothGattCharacteristic read;
    private static BluetoothGattCharacteristic status;
    private static byte[] command = new byte[0];
    private static final ByteArrayOutputStream data = new ByteArrayOutputStream();

    private SimulatedCharger() {
    }

    /** Makes the charger advertise near the phone, and the phone ready to scan for it. */
    public static void advertise(Context context) {
        SimulatedBrush.nearby(context, SimulatedBrush.PROTOCOL, (byte) 0); // the phone's side, as for the brush
        settings.clear();
        settings.put(CLOCK_DISPLAY_MODE, new byte[] {0});
        BluetoothAdapter adapter = context.getSystemService(BluetoothManager.class).getAdapter();
        byte[] record = {
                2, 0x01, 0x06, // flags
                18, (byte) 0xFF, (byte) 0xDC, 0x00, // manufacturer data, company id 0x00DC
                2, (byte) 0xA2, firmware[0], firmware[1], firmware[2], 0, // protocol V002, Stargate, its software, server mode FULL
                0, (byte) 0xDC, 0, 0, 0, 2, 0, 0x40 // its address, white body, a brush paired to it
        };
        BluetoothDevice device = adapter.getRemoteDevice(ADDRESS);
        shadowOf(device).setGattConnectionInterceptor(gatt -> accept(context, gatt));
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(
                new ScanResult(device, ScanRecord.parseFromBytes(record), -40, System.nanoTime()));
    }

    /** Answers a connection from the app: its GATT table, then "connected" and bonded. */
    private static void accept(Context context, BluetoothGatt gatt) {
        BluetoothGattService service = new BluetoothGattService(uuid("3C00"), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        read = notifying(gatt, service, "3C01");
        status = notifying(gatt, service, "3C03");
        service.addCharacteristic(new Writable("3C00") {
            @Override
            public boolean setValue(byte[] value) {
                if (value.length == 1 && value[0] == (byte) 0xE0) {
                    byte[] header = command;
                    byte[] payload = data.toByteArray();
                    new Handler(Looper.getMainLooper()).post(() -> answer(header, payload));
                } else {
                    command = value.clone();
                    data.reset();
                }
                return super.setValue(value);
            }
        });
        service.addCharacteristic(new Writable("3C02") {
            @Override
            public boolean setValue(byte[] value) {
                data.write(value, 0, value.length);
                return super.setValue(value);
            }
        });
        shadowOf(gatt).addDiscoverableService(service);
        phone = shadowOf(gatt).getGattCallback();
        connection = gatt;
        shadowOf(gatt).setGattCallback(new PhoneGattCallback(phone));
        Handler main = new Handler(Looper.getMainLooper());
        main.post(gatt::connect);
        main.post(() -> {
            shadowOf(gatt.getDevice()).setBondState(BluetoothDevice.BOND_BONDED);
            context.sendBroadcast(new Intent(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
                    .putExtra(BluetoothDevice.EXTRA_DEVICE, gatt.getDevice())
                    .putExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_BONDED));
        });
    }

    /** Carries out one command: its status, then for a read or a scan or test its answer. */
    private static void answer(byte[] header, byte[] payload) {
        byte operation = header[0];
        byte code = header[1];
        if (operation == GET || operation == EXECUTE) {
            byte[] value = valueOf(code);
            if (value != null) report(read, concat(new byte[] {code, operation}, value));
        } else {
            settings.put(code, payload);
        }
        report(status, new byte[] {code, operation, 1});
    }

    private static byte[] valueOf(byte code) {
        switch (code) {
            case BRUSH_DATA: {
                report(read, new byte[] {0x3A, GET, 0}); // session status: inactive, the brush rests in it
                return brushData();
            }
            case DEVICE_ID: return (DEVICE_ID_TEXT + "\0").getBytes(StandardCharsets.UTF_8);
            case 0x26: return new byte[] {0}; // server mode FULL
            case 0x1E: return firmware.clone(); // its firmware
            case WIFI_AP_LIST: return accessPointList();
            case WIFI_TEST: {
                report(read, new byte[] {code, EXECUTE, wifiTestResult});
                if (wifiTestResult == 1) { // joined: it reports its Wi-Fi status, network and signal
                    settings.put((byte) 0x14, new byte[] {4}); // connected, with internet
                    for (byte state : new byte[] {0x14, WIFI_SSID, 0x15}) report(read, concat(new byte[] {state, GET}, valueOf(state)));
                }
                return null;
            }
            case 0x15: return settings.containsKey(WIFI_SSID) // signal + 127 of the joined network
                    ? new byte[] {(byte) (accessPoints.getOrDefault(text(WIFI_SSID), -60) + 127)} : null;
            case 0x14: return settings.getOrDefault(code, new byte[] {3}); // Wi-Fi status: not connected
            case WIFI_SSID: return settings.containsKey(code) ? concat(settings.get(code), new byte[] {0}) : null;
            default: return settings.get(code); // a setting written before; nothing for others
        }
    }

    /** A setting that the app wrote as text. */
    public static String text(byte setting) {
        return new String(settings.get(setting), StandardCharsets.UTF_8);
    }

    /** Each access point: signal + 127, its security, its SSID in 32 bytes. */
    private static byte[] accessPointList() {
        ByteArrayOutputStream list = new ByteArrayOutputStream();
        for (Map.Entry<String, Integer> point : accessPoints.entrySet()) {
            byte[] entry = new byte[34];
            entry[0] = (byte) (point.getValue() + 127);
            entry[1] = security.getOrDefault(point.getKey(), (byte) 3);
            byte[] ssid = point.getKey().getBytes(StandardCharsets.UTF_8);
            System.arraycopy(ssid, 0, entry, 2, Math.min(32, ssid.length));
            list.write(entry, 0, 34);
        }
        return list.toByteArray();
    }

    /** The brush paired to the charger, as BRUSH_DATA holds it after its command and operation. */
    private static byte[] brushData() {
        byte[] brush = new byte[60]; // the answer's bytes 2..61
        byte[] address = {0, (byte) 0xDC, 0, 0, 0, 1}; // SimulatedBrush.ADDRESS, at bytes 3..8
        System.arraycopy(address, 0, brush, 1, 6);
        brush[16] = 0x31; // byte 18: Brush.Type SONOS (io)
        brush[39] = 6; // byte 41: protocol V006
        return brush;
    }

    private static void report(BluetoothGattCharacteristic characteristic, byte[] value) {
        characteristic.setValue(value);
        phone.onCharacteristicChanged(connection, characteristic); // the form that RxAndroidBle listens to
    }

    private static byte[] concat(byte[] a, byte[] b) {
        byte[] both = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, both, a.length, b.length);
        return both;
    }

    private static BluetoothGattCharacteristic notifying(BluetoothGatt gatt, BluetoothGattService service, String id) {
        BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(uuid(id),
                BluetoothGattCharacteristic.PROPERTY_READ | BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                BluetoothGattCharacteristic.PERMISSION_READ);
        service.addCharacteristic(characteristic);
        characteristic.addDescriptor(new BluetoothGattDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"),
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        shadowOf(gatt).allowCharacteristicNotification(characteristic);
        return characteristic;
    }

    private static UUID uuid(String id) {
        return UUID.fromString("A0F0" + id + "-5047-4D53-8208-4F72616C2D42");
    }

    private static class Writable extends BluetoothGattCharacteristic {
        Writable(String id) {
            super(uuid(id), PROPERTY_WRITE | PROPERTY_WRITE_NO_RESPONSE, PERMISSION_WRITE);
        }
    }

    /** Hands the host's GATT events to the app's callback (see SimulatedBrush's). */
    private static final class PhoneGattCallback extends BluetoothGattCallback {
        private final BluetoothGattCallback app;

        PhoneGattCallback(BluetoothGattCallback app) {
            this.app = app;
        }

        @Override public void onConnectionStateChange(BluetoothGatt gatt, int status, int state) { app.onConnectionStateChange(gatt, status, state); }
        @Override public void onServicesDiscovered(BluetoothGatt gatt, int status) { app.onServicesDiscovered(gatt, status); }
        @Override public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) { app.onMtuChanged(gatt, mtu, status); }
        @Override public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic c, int status) { app.onCharacteristicWrite(gatt, c, status); }
        @Override public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor d, int status) { app.onDescriptorWrite(gatt, d, status); }
    }
}
