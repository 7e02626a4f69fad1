package codes.alchemy.oralb.blesdk.data.characteristic.model

import android.os.Parcelable
import java.util.UUID

abstract class Characteristic : Parcelable {

    companion object {

        /**
         * A short id such as "FF06" replaces XXXX, giving A0F0FF06-5047-4D53-8208-4F72616C2D42;
         * non-hex ids make UUID.fromString throw.
         */
        private const val BASE_URL_STRING = "A0F0XXXX-5047-4D53-8208-4F72616C2D42"

        // Fills the short id into the vendor base UUID.
        fun toBaseUuid(uuid: String): UUID = UUID.fromString(
            BASE_URL_STRING.replace("XXXX", uuid)
        )
    }
}
