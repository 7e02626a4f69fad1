/*
 * When called, builds a deferred BLE command that sends a text payload to a charger as bytes. Kind
 * 0 sends it as IOT_CERT and any other kind as IOT_KEY. Client, charger and payload must be set
 * before call(), and the returned operation subscribes on the background worker scheduler.
 */
package unnamed;

import codes.alchemy.oralb.blesdk.devices.model.Charger;

import java.util.concurrent.Callable;

public final class CertificateUploadCallable implements Callable {
  public final int kind;
  public BleConnection client;
  public Charger charger;
  public String payload;

  public CertificateUploadCallable(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object call() {
    BleConnection connection;
    Charger targetCharger;
    String payload;
    int i = this.kind;
    connection = this.client;
    targetCharger = this.charger;
    payload = this.payload;

    byte[] bytes;

    switch (i) {
      case 0: {
        DeviceCommand command = DeviceCommand.IOT_CERT;
        // Encodes the text with TextCharsets.DEFAULT; a null payload throws here before any
        // command is built.
        bytes = payload.getBytes(TextCharsets.DEFAULT);
        return BleConnection.sendCommand(connection, targetCharger, command, bytes, false, null, null, 56).subscribeOn(BackgroundSchedulers.worker);
      }
      default: {
        DeviceCommand command = DeviceCommand.IOT_KEY;
        bytes = payload.getBytes(TextCharsets.DEFAULT);
        return BleConnection.sendCommand(connection, targetCharger, command, bytes, false, null, null, 56).subscribeOn(BackgroundSchedulers.worker);
      }
    }
  }
}
