package codes.alchemy.oralb.blesdk.data.characteristic

import codes.alchemy.oralb.blesdk.data.characteristic.model.BatteryLevel
import codes.alchemy.oralb.blesdk.data.characteristic.model.ProtocolVersion.Protocol
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The brush's battery characteristic, as each protocol generation lays it out. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BatteryLevelParsingTest {

    private val parser = CharacteristicParser()

    private fun bytes(vararg b: Int) = ByteArray(b.size) { b[it].toByte() }

    @Test
    fun eachProtocolReadsItsOwnLayout() {
        // Up to V002: one byte, the level alone.
        assertEquals(BatteryLevel(87, 0), parser.batteryLevel(Protocol.V002, bytes(87)))
        // V003-V006: the high bit of the level is masked off, seconds left are big-endian.
        assertEquals(BatteryLevel(100, 0x0102), parser.batteryLevel(Protocol.V004, bytes(0xE4, 0x01, 0x02, 0x00)))
        // From V007 the seconds are little-endian and the optional readings are absent when short.
        assertEquals(BatteryLevel(100, 0x0201), parser.batteryLevel(Protocol.V007, bytes(0xE4, 0x01, 0x02)))
    }

    @Test
    fun aPayloadOfTheWrongSizeIsRejected() {
        assertThrows(ArrayIndexOutOfBoundsException::class.java) { parser.batteryLevel(Protocol.V002, bytes(1, 2)) }
        assertThrows(ArrayIndexOutOfBoundsException::class.java) { parser.batteryLevel(Protocol.V005, bytes(1, 2, 3)) }
        assertThrows(ArrayIndexOutOfBoundsException::class.java) { parser.batteryLevel(Protocol.V008, bytes(1, 2)) }
    }
}
