/*
 * Bundles many small one-argument transforms in one class, with caseId, fixed at construction,
 * choosing which branch invoke runs. Branches unpack packed longs into pairs, copy rectangles,
 * unwrap animation vectors, log messages and check connection and bonding state, while many of the
 * higher cases only return Unit.INSTANCE. Each branch casts its argument to the type it expects,
 * so pairing a caseId with the wrong input throws ClassCastException.
 */
package unnamed;

import androidx.datastore.core.CorruptionException;
import androidx.window.core.WindowStrictModeException;

import com.pg.oralb.usermanagement.implementation.wechat.data.WeChatEncryptedDataStoreFactoryKt;

public final class MultiFunction implements ValueTransform {
    /**
     * Any value without its own case falls to default and returns Unit.
     */
    public final int caseId;

    @Override // unnamed.ValueTransform
    public final Object invoke(Object obj) {
        int caseId = this.caseId;
        ConnectionConstants connectionConstants = ConnectionConstants.value;
        Unit unit = Unit.INSTANCE;
        switch (caseId) {
            case 0:
                return new AnimationVector1D(((Integer) obj).intValue());
            case 1:
                return new AnimationVector1D(((FloatValueHelper) obj).value);
            case 2:
                long packedOffset = ((DpOffset) obj).packedValue;
                // The long holds two floats as raw bits: the high 32 bits become the first value
                // and the low 32 bits the second, so 0x3F800000_40000000 gives (1.0, 2.0).
                return new FloatPair(Float.intBitsToFloat((int) (packedOffset >> 32)), Float.intBitsToFloat((int) (packedOffset & 4294967295L)));
            case 3:
                long packedSize = ((PackedSize) obj).packedValue;
                return new FloatPair(Float.intBitsToFloat((int) (packedSize >> 32)), Float.intBitsToFloat((int) (packedSize & 4294967295L)));
            case 4:
                long packedToken = ((AuthToken) obj).packedValue;
                return new FloatPair(Float.intBitsToFloat((int) (packedToken >> 32)), Float.intBitsToFloat((int) (packedToken & 4294967295L)));
            case 5:
                long packedPoint = ((PackedPoint) obj).packed;
                // Unlike the cases above, these halves are integers converted numerically, so (3L
                // << 32) | 7 gives (3.0, 7.0); a low half with bit 31 set turns negative after the
                // int cast.
                return new FloatPair((int) (packedPoint >> 32), (int) (packedPoint & 4294967295L));
            case 6:
                long packedPair = ((RoundedPairPacker) obj).packed;
                return new FloatPair((int) (packedPair >> 32), (int) (packedPair & 4294967295L));
            case 7:
                FloatRect floatRect = (FloatRect) obj;
                return new BoundsRect(floatRect.left, floatRect.top, floatRect.right, floatRect.bottom);
            case 8:
                return Float.valueOf(((AnimationVector1D) obj).value);
            case 9:
                AppLog.Log2.logMessage((String) obj);
                return unit;
            case 10:
                // Corruption errors are handed to defaultOnCorruption, and its return value
                // becomes the result.
                return WeChatEncryptedDataStoreFactoryKt.defaultOnCorruption((CorruptionException) obj);
            case 11:
                ConnectionStateAndBondingInfo connectionStateAndBondingInfo = (ConnectionStateAndBondingInfo) obj;
                // Only a drop from BONDING straight to NONE counts as a refusal and throws; every
                // other pair of states is passed through unchanged.
                if (connectionStateAndBondingInfo.bondingState.state == BondState.NONE && connectionStateAndBondingInfo.previousBondingState.state == BondState.BONDING) {
                    throw new WindowStrictModeException("User denied bonding");
                }
                return connectionStateAndBondingInfo;
            case 12:
                ConnectionStateAndBondingInfo stateInfo = (ConnectionStateAndBondingInfo) obj;
                // True only when the connection state equals ConnectionConstants.value and the
                // bond is in place.
                return Boolean.valueOf(stateInfo.connectionState.equals(connectionConstants) && stateInfo.bondingState.bonded);
            case 13:
                // The event is compared against the same connection constant used by the previous
                // case.
                return Boolean.valueOf(((BleEvent) obj).equals(connectionConstants));
            case 14:
                return unit;
            case 15:
                return unit;
            case 16:
                return unit;
            case 17:
                return unit;
            case 18:
                return unit;
            case 19:
                return unit;
            case 20:
                return unit;
            case 21:
                // The result is logged through string concatenation, so its toString text is what
                // appears in the log.
                AppLog.Log2.log("initializeChargerSettings result: " + ((Result2) obj), new Object[0]);
                return unit;
            case 22:
                return unit;
            case 23:
                return unit;
            case 24:
                return unit;
            case 25:
                return unit;
            case 26:
                return unit;
            case 27:
                return unit;
            default:
                return unit;
        }
    }

    public MultiFunction(int caseId) {
        this.caseId = caseId;
    }
}
