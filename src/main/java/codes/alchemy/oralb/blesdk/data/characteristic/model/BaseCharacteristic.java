/*
 * Abstract Parcelable root of the characteristic models; subclasses build their static UUID
 * constants through the shared UuidFactory Companion.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model;

import android.os.Parcelable;

import unnamed.UuidFactory;

public abstract class BaseCharacteristic implements Parcelable {
    public static final UuidFactory Companion = new UuidFactory();
    private static final String BASE_URL_STRING = "A0F0XXXX-5047-4D53-8208-4F72616C2D42";
}
