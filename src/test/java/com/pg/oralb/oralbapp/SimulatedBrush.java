package com.pg.oralb.oralbapp;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import java.util.UUID;

/**
 * A plain stand-in for a device: the Bluetooth brush, which the host (Robolectric) lacks. It turns
 * the phone's Bluetooth on, grants what a user grants on the permission dialogs, and puts the
 * brush's advertisement into the host's Bluetooth LE scanner, so that the app's own stack
 * (RxAndroidBle, the BLE SDK's BrushFilter and AdvertisementBuilder, DeviceInteractor) finds it
 * when it scans. The advertisement is one a brush sends while it is idle: the manufacturer
 * record that the BLE SDK reads (company id 0x00DC, protocol, brush type, software, state…).
 * When the app connects, the brush accepts the GATT connection and offers the characteristics that
 * the app reads right after connecting (BLE SDK ids A0F0xxxx): device state, battery, and the
 * Configure (FF21) / SelectedData (FF29) pair, where a READ_METADATA write selects the versions
 * that the next read returns, and a READ_DATA write a session from the brush's memory
 * ({@link #keepSession}). Other characteristics are absent, so their reads fail as on a brush
 * that lacks them. Device state (FF04) and brushing time (FF08) also notify the app when it subscribes,
 * as a brush does while it runs (see {@link #brush}).
 */
public final class SimulatedBrush {
    public static final String ADDRESS = "00:DC:00:00:00:01";
    /** Protocol V005: a brush that the app connects to over GATT and reads its versions from. */
    static final byte PROTOCOL = 5;
    /** Brush.Type D36_X_MODE. */
    static final byte TYPE = 0x00;
    static final byte IDLE = 2;
    static final byte RUN = 3;
    /** The connection that the app holds, and what its callback hears from the brush. */
    private static BluetoothGatt connection;
    private static BluetoothGattCallback phone;
    private static BluetoothGattCharacteristic deviceState;
    private static BluetoothGattCharacteristic brushingTime;
    /** The brushing mode (FF07) that the brush reports when its mode button is pressed. */
    private static BluetoothGattCharacteristic brushingMode;
    /** The newest session in the brush's memory (see {@link #keepSession}), or null. */
    private static byte[] session;
    /** The protocol that the brush advertised last ({@link #nearby}), which lays out its sessions. */
    private static byte protocol = PROTOCOL;

    private SimulatedBrush() {
    }

    /** Makes the brush advertise near the phone, and the phone ready to scan for it. */
    public static void advertise(Context context) {
        ScanResult result = nearby(context, PROTOCOL, (byte) 0);
        shadowOf(context.getSystemService(BluetoothManager.class).getAdapter().getBluetoothLeScanner()).addScanResult(result);
        heardBy(context, result);
    }

    /**
     * The phone ready to scan (Bluetooth on, the user's grants) and the brush ready to accept its
     * connection; returns the brush's advertisement, which no scan has seen yet. Its status byte
     * 0x02 tells that the brush holds sessions that the app has not read.
     */
    public static ScanResult nearby(Context context, byte protocol, byte status) {
        shadowOf((Application) context.getApplicationContext()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(context.getSystemService(LocationManager.class)).setLocationEnabled(true);
        shadowOf(context.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        BluetoothAdapter adapter = context.getSystemService(BluetoothManager.class).getAdapter();
        phoneContext = context.getApplicationContext();
        SimulatedBrush.protocol = protocol;
        shadowOf(adapter).setEnabled(true);
        byte[] record = {
                2, 0x01, 0x06, // flags
                14, (byte) 0xFF, (byte) 0xDC, 0x00, // manufacturer data, company id 0x00DC
                protocol, TYPE, program, IDLE, // protocol, type, software, device state
                status, 0, 0, 0, 0, 0, 4 // status, brushing min and s, mode, progress, quadrant, 4 quadrants
        };
        shadowOf(adapter.getRemoteDevice(ADDRESS)).setGattConnectionInterceptor(SimulatedBrush::accept);
        return new ScanResult(adapter.getRemoteDevice(ADDRESS), ScanRecord.parseFromBytes(record), -50, System.nanoTime());
    }

    /**
     * Keeps one brushing session in the brush's memory, in the layout of the protocol that it advertised
     * (up to V005: 16 bytes, the duration right after the start time; V006 and later: 21 bytes, session
     * id and configured time before the duration), the newest, which a READ_DATA write selects for the
     * next read: it started at the given time (epoch seconds; the brush's clock counts from 2000-01-01)
     * and lasted the given seconds; older memory slots hold no session (id 0).
     */
    public static void keepSession(long startTime, int seconds, int sessionId) {
        long clock = startTime - 946_684_800L;
        session = new byte[sessionSize()];
        for (int i = 0; i < 4; i++) session[i] = (byte) (clock >> (8 * i));
        if (protocol < SIXTEEN_ZONE_PROTOCOL) {
            session[4] = (byte) seconds; // duration
            session[5] = (byte) (seconds >> 8);
            session[7] = 1; // mode, daily clean
            session[11] = 80; // battery at the end
            session[12] = 120; // configured brushing time, 120 s, one sector
            session[13] = 0x20;
            session[14] = (byte) sessionId; // session id (13 bits) and user (3 bits)
            session[15] = (byte) (sessionId >> 8);
            return;
        }
        session[4] = (byte) sessionId; // session id (13 bits) and user (3 bits)
        session[5] = (byte) (sessionId >> 8);
        session[6] = 120; // configured brushing time, 120 s, one sector
        session[7] = 0x20;
        session[8] = (byte) seconds; // duration
        session[9] = (byte) (seconds >> 8);
        session[20] = 80; // battery at the end
    }

    /** The length of a session record in the advertised protocol's layout. */
    private static int sessionSize() {
        return protocol < SIXTEEN_ZONE_PROTOCOL ? 16 : 21;
    }

    /** Brush.Type D701_5_MODE: a five-mode handle with a smart ring. */
    static final byte SMART_RING_TYPE = 0x22;
    /** The colour that the app last wrote to the smart ring (FF2B), or null. */
    private static byte[] ringColor;

    /**
     * Makes the brush a smart-ring handle (D701, five modes) that advertises near the phone; its ring
     * keeps the colour that the app writes ({@link #ringColor()}).
     */
    public static void advertiseSmartRing(Context context) {
        ScanResult idle = nearby(context, PROTOCOL, (byte) 0);
        byte[] record = idle.getScanRecord().getBytes();
        record[8] = SMART_RING_TYPE;
        BluetoothAdapter adapter = context.getSystemService(BluetoothManager.class).getAdapter();
        shadowOf(adapter.getRemoteDevice(ADDRESS)).setGattConnectionInterceptor(gatt -> {
            accept(gatt);
            BluetoothGattService ring = new BluetoothGattService(uuid("FF2A"), BluetoothGattService.SERVICE_TYPE_PRIMARY);
            ring.addCharacteristic(new BluetoothGattCharacteristic(uuid("FF2B"), BluetoothGattCharacteristic.PROPERTY_WRITE,
                    BluetoothGattCharacteristic.PERMISSION_WRITE) {
                @Override
                public boolean setValue(byte[] value) {
                    ringColor = value.clone();
                    return super.setValue(value);
                }
            });
            shadowOf(gatt).addDiscoverableService(ring);
        });
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(new ScanResult(idle.getDevice(),
                ScanRecord.parseFromBytes(record), -50, System.nanoTime()));
    }

    /** The smart ring's colour as the app last wrote it (red, green, blue, id), or null. */
    public static byte[] ringColor() {
        return ringColor;
    }

    /** Answers a connection from the app: its GATT table, then "connected" on the app's looper. */
    private static void accept(BluetoothGatt gatt) {
        // one service holds them all: the app looks characteristics up by their ids alone
        BluetoothGattService service = new BluetoothGattService(uuid("FF00"), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic selectedData = characteristic(service, "FF29", new byte[0]);
        deviceState = notifying(gatt, service, "FF04", new byte[] {IDLE, 0}); // device state, sub-state
        brushingTime = notifying(gatt, service, "FF08", new byte[] {0, 0}); // minutes, seconds
        brushingMode = notifying(gatt, service, "FF07", new byte[1]);
        characteristic(service, "FF05", new byte[] {0x50, 0, 0, 0}); // battery 80 %
        service.addCharacteristic(new BluetoothGattCharacteristic(uuid("FF21"),
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE) {
            @Override
            public boolean setValue(byte[] value) {
                if (value.length == 2 && value[0] == 0x05) selectedData.setValue(metadata(value[1])); // READ_METADATA
                if (value.length == 2 && value[0] == 0x02) { // READ_DATA of a memory slot, 0 the newest
                    selectedData.setValue(value[1] == 0 && session != null ? session : new byte[sessionSize()]);
                }
                return super.setValue(value);
            }
        });
        acceptFirmware(gatt, service);
        shadowOf(gatt).addDiscoverableService(service);
        phone = shadowOf(gatt).getGattCallback();
        connection = gatt;
        shadowOf(gatt).setGattCallback(new PhoneGattCallback(phone));
        new Handler(Looper.getMainLooper()).post(gatt::connect);
    }

    /** The device UUID that a READ_METADATA of 0x01 selects (V006 and later), or null for zeros. */
    static byte[] deviceUuid;

    /** The Bluetooth controller's versions that a READ_METADATA of 0x06 selects, or null for the full seven bytes. */
    static byte[] bleController;

    /** The versions that a READ_METADATA selects: its id, then the data that the BLE SDK parses. */
    private static byte[] metadata(byte id) {
        if (id == 0x01 && deviceUuid != null) return deviceUuid; // the device UUID, when one is set
        if (id == 0x06 && bleController != null) return bleController;
        switch (id) {
            case 0x05: return new byte[] {id, 1}; // PCBA
            case 0x06: return new byte[] {id, 'B', 1, 0, 'S', program, 0}; // bootloader, program
            case (byte) 0xFF: if (sixteenZones) return sonosType(); // Sonos type (V006 and later)
            default: byte[] data = new byte[21]; data[0] = id; return data; // system controllers, device id, Sonos type
        }
    }

    /**
     * The brush is switched on and brushes for the given seconds: it reports that it runs, then its
     * brushing time once a second, as notifications on the connection that the app holds.
     */
    public static void brush(int seconds) {
        roundSeconds = seconds;
        report(deviceState, new byte[] {RUN, 0});
        for (int s = 1; s <= seconds; s++) report(brushingTime, new byte[] {(byte) (s / 60), (byte) (s % 60)});
    }

    private static void report(BluetoothGattCharacteristic characteristic, byte[] value) {
        characteristic.setValue(value);
        phone.onCharacteristicChanged(connection, characteristic); // the form that RxAndroidBle listens to
    }

    /** Lets the app subscribe: the notify property, its client configuration descriptor, the host's leave. */
    private static BluetoothGattCharacteristic notifying(BluetoothGatt gatt, BluetoothGattService service, String id, byte[] value) {
        BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(uuid(id), BluetoothGattCharacteristic.PROPERTY_READ
                | BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        characteristic.setValue(value);
        service.addCharacteristic(characteristic);
        characteristic.addDescriptor(new BluetoothGattDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"),
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        shadowOf(gatt).allowCharacteristicNotification(characteristic);
        return characteristic;
    }

    private static BluetoothGattCharacteristic characteristic(BluetoothGattService service, String id, byte[] value) {
        BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(uuid(id),
                BluetoothGattCharacteristic.PROPERTY_READ, BluetoothGattCharacteristic.PERMISSION_READ);
        characteristic.setValue(value);
        service.addCharacteristic(characteristic);
        return characteristic;
    }

    private static UUID uuid(String id) {
        return UUID.fromString("A0F0" + id + "-5047-4D53-8208-4F72616C2D42");
    }

    // Firmware update over the legacy OTA path of the BLE SDK (codes/alchemy/oralb/blesdk/ota,
    // LegacyOTAUpdater, protocols V005/V006): commands on FF81, the image in 20-byte chunks on FF82
    // and FF83, the brush's OTA state (FF84) and transfer size (FF85) notified back.

    /** The program version that the brush runs (advertised, and read as its metadata). */
    private static byte program = 0x10;
    /** Bytes the brush takes between two reports of its transfer offset. */
    private static final int OTA_PAGE = 200;
    private static BluetoothGattCharacteristic otaState;
    private static BluetoothGattCharacteristic otaSize;
    private static Context phoneContext;
    private static byte[] image;
    private static int received;

    /** The OTA characteristics; the brush starts each connection in OTA standby. */
    private static void acceptFirmware(BluetoothGatt gatt, BluetoothGattService service) {
        otaState = notifying(gatt, service, "FF84", new byte[] {0});
        otaSize = notifying(gatt, service, "FF85", new byte[4]);
        otaWritable(service, "FF81", SimulatedBrush::otaCommand);
        otaWritable(service, "FF82", SimulatedBrush::otaPayload);
        otaWritable(service, "FF83", SimulatedBrush::otaPayload);
        image = null;
    }

    private static void otaWritable(BluetoothGattService service, String id, java.util.function.Consumer<byte[]> brush) {
        service.addCharacteristic(new BluetoothGattCharacteristic(uuid(id), BluetoothGattCharacteristic.PROPERTY_WRITE
                | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE, BluetoothGattCharacteristic.PERMISSION_WRITE) {
            @Override
            public boolean setValue(byte[] value) {
                byte[] copy = value.clone();
                new Handler(Looper.getMainLooper()).post(() -> brush.accept(copy)); // in the order written
                return super.setValue(value);
            }
        });
    }

    private static void otaCommand(byte[] command) {
        switch (command[0]) {
            case 0x11: otaReport(0x11, OTA_PAGE); break; // INITIALIZE: ready for the image's length
            case 0x12: received = 0; otaReport(0x13, 0); break; // VERIFIED_SIZE: ready for the first page
            case 0x1A: if (image != null && received >= image.length) otaReport(0xAA, image.length); break; // FLASH: waits for the button
            case 0x1B: image = null; otaState.setValue(new byte[] {0}); break; // RESET
            default: break;
        }
    }

    /** The image's length header (while initialized), then its chunks, reported page by page. */
    private static void otaPayload(byte[] chunk) {
        byte state = otaState.getValue()[0];
        if (state == 0x11) {
            int length = (chunk[0] & 0xFF) | (chunk[1] & 0xFF) << 8 | (chunk[2] & 0xFF) << 16 | (chunk[3] & 0xFF) << 24;
            image = new byte[length];
            otaReport(0x12, length); // APP_VERIFY_SIZE
        } else if (state == 0x13) {
            System.arraycopy(chunk, 0, image, Math.min(received, image.length), Math.max(0, Math.min(20, image.length - received)));
            received += 20;
            if (received % OTA_PAGE == 0) otaReport(0x13, Math.min(received, image.length)); // APP_READY_FOR_PAYLOAD at the new offset
            if (received >= image.length) otaReport(0x15, image.length); // APP_COMPLETED
        }
    }

    /** The brush's OTA state, then its transfer size, as notifications. */
    private static void otaReport(int state, int size) {
        report(otaState, new byte[] {(byte) state});
        report(otaSize, new byte[] {(byte) size, (byte) (size >> 8), (byte) (size >> 16), (byte) (size >> 24)});
    }

    /**
     * The user presses the button to confirm the flash: the brush installs the image (its first byte
     * is its program version), restarts, and advertises again, now with the new version.
     */
    public static void confirmUpdate() {
        otaReport(0xFF, image.length); // FLASH_CONFIRMED
        program = image[0];
        new Handler(Looper.getMainLooper()).postDelayed(SimulatedBrush::restart, 1000);
    }

    /** The brush restarts: it drops the app's connection and advertises again. */
    public static void restart() {
        phone.onConnectionStateChange(connection, BluetoothGatt.GATT_SUCCESS, android.bluetooth.BluetoothProfile.STATE_DISCONNECTED);
        advertise(phoneContext);
    }

    /** Protocol V006: a brush that reports its Sonos type (model, modes, position resolution). */
    static final byte SIXTEEN_ZONE_PROTOCOL = 6;
    /** Brush.Type SONOS: a Sonos-family position-detection handle, which the app counts as 16-zone. */
    static final byte SIXTEEN_ZONE_TYPE = 0x31;
    /** Status flag of a Sonos-family brush whose power button was just pressed, which the app's pairing scan needs. */
    static final byte BUTTON_PRESSED = 0x08;
    /** Whether the brush is the 16-zone one ({@link #advertiseSixteenZones}). */
    private static boolean sixteenZones;
    /** The sensor data (FF0D) that the 16-zone brush streams while it runs. */
    private static BluetoothGattCharacteristic sensorData;
    /** How long the last round of brushing lasted, and how many rounds the brush has kept. */
    private static int roundSeconds;
    private static int rounds;

    /**
     * Makes the brush a 16-zone position-detection brush (a Sonos-family handle, protocol V006) that
     * advertises near the phone, its power button just pressed: its Sonos type names its model and
     * 16 zones, and while it runs it streams its motion ({@link #brushRound}).
     */
    public static void advertiseSixteenZones(Context context) {
        sixteenZones = true;
        zones = 16;
        model = 0x01;
        ScanResult idle = nearby(context, SIXTEEN_ZONE_PROTOCOL, BUTTON_PRESSED);
        byte[] record = idle.getScanRecord().getBytes();
        record[8] = SIXTEEN_ZONE_TYPE;
        BluetoothAdapter adapter = context.getSystemService(BluetoothManager.class).getAdapter();
        shadowOf(adapter.getRemoteDevice(ADDRESS)).setGattConnectionInterceptor(gatt -> {
            accept(gatt);
            BluetoothGattService service = new BluetoothGattService(uuid("FF0E"), BluetoothGattService.SERVICE_TYPE_PRIMARY);
            sensorData = notifying(gatt, service, "FF0D", new byte[20]);
            shadowOf(gatt).addDiscoverableService(service);
        });
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(new ScanResult(idle.getDevice(),
                ScanRecord.parseFromBytes(record), -50, System.nanoTime()));
    }

    /** The position resolution that the brush's Sonos type reports: 16, or 6 in its six-zone mode. */
    private static byte zones;

    /** The same brush in its six-zone mode: its Sonos type reports a position resolution of 6. */
    public static void advertiseSixZones(Context context) {
        advertiseSixteenZones(context);
        zones = 6;
    }

    /** The model that the brush's Sonos type names: M9 (0x01), or M5 (0x05) in its M5 mode. */
    private static byte model;

    /**
     * The same brush as an M5, a model for which the app builds quick-guide pages: its Sonos type
     * names model M5.
     */
    public static void advertiseM5(Context context) {
        advertiseSixteenZones(context);
        model = 0x05;
    }

    /**
     * The Sonos type that a READ_METADATA of 0xFF selects: start byte, model ({@link #model}), colour, language,
     * eight mode slots (clean, soft, massage, polish, turbo, sensitive, tongue, off), position
     * resolution ({@link #zones}), gum guard on.
     */
    private static byte[] sonosType() {
        return new byte[] {(byte) 0xFF, model, 0x02, 0x00, 0, 1, 2, 3, 4, 5, 6, 7, zones, 0x01, 0, 0, 0, 0, 0, 0, 0};
    }

    /**
     * The 16-zone brush is switched on and brushes for the given seconds, at the pace of a brush:
     * it reports that it runs, then each second its 25 motion packets (two samples of gyroscope and
     * accelerometer each, the sensor stream's layout marked for the zone model: 0x10 at byte 18,
     * 0x80 at byte 19) as the head turns round the mouth, and its brushing time. The phone's looper
     * runs between the packets, as on a phone.
     */
    public static void brushRound(int seconds) throws InterruptedException {
        roundSeconds = seconds;
        report(deviceState, new byte[] {RUN, 0});
        for (int s = 1; s <= seconds; s++) {
            for (int i = 0; i < 25; i++) {
                byte[] packet = new byte[20];
                for (int sample = 0; sample < 2; sample++) {
                    int t = ((s - 1) * 25 + i) * 2 + sample;
                    double angle = Math.PI * t / 150; // half a turn every 3 s
                    packet[8 * sample] = (byte) t; // timestamp
                    packet[8 * sample + 1] = (byte) (t >> 8);
                    packet[8 * sample + 4] = 20; // gyroscope z: the head turns
                    packet[8 * sample + 5] = (byte) (60 * Math.cos(angle)); // accelerometer x, y, z
                    packet[8 * sample + 6] = (byte) (60 * Math.sin(angle));
                    packet[8 * sample + 7] = 40;
                }
                packet[18] = 0x10;
                packet[19] = (byte) 0x80;
                report(sensorData, packet);
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(40));
                Thread.sleep(10);
            }
            report(brushingTime, new byte[] {(byte) (s / 60), (byte) (s % 60)});
        }
    }

    /** The user presses the brush's mode button: it reports its next mode (4: whitening, on V006 turbo). */
    public static void switchMode(int mode) {
        report(brushingMode, new byte[] {(byte) mode});
    }

    /** A scan that the phone runs already hears the brush too, as the phone's radio would. */
    private static void heardBy(Context context, ScanResult result) {
        for (android.bluetooth.le.ScanCallback scan : shadowOf(context.getSystemService(BluetoothManager.class).getAdapter()
                .getBluetoothLeScanner()).getScanCallbacks()) {
            scan.onScanResult(android.bluetooth.le.ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
        }
    }

    /**
     * The brush is switched off after {@link #brush} or {@link #brushRound}: it keeps that session in
     * its memory (the newest, see {@link #keepSession}) and reports that it is idle again.
     */
    public static void switchOff() {
        // the brush's clock, which the app sets, keeps the phone's real time
        keepSession(java.time.Instant.now().getEpochSecond() - roundSeconds, roundSeconds, ++rounds);
        report(deviceState, new byte[] {IDLE, 0});
    }

    /**
     * Hands the host's GATT events to the app's callback as Android 13+ does: a read reaches both
     * forms of onCharacteristicRead (the host's shadow calls only the newer one, and RxAndroidBle
     * listens to the older one).
     */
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
        @Override public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic c, byte[] value, int status) {
            app.onCharacteristicRead(gatt, c, value, status);
            app.onCharacteristicRead(gatt, c, status);
        }
    }
}
