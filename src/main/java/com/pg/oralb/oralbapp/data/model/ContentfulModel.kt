/*
 * Carries a Contentful content type's id, name, description and fields, and makes them
 * `Parcelable` so they can be passed between Android components. `fromContentType` builds one from
 * a `CDAContentType`. `writeToParcel` and `CREATOR` must keep the same order: three strings, a
 * count, then one serializable per field.
 */
package com.pg.oralb.oralbapp.data.model

import android.os.Parcel
import android.os.Parcelable
import com.contentful.java.cda.CDAContentType
import java.io.Serializable

data class ContentfulModel(
    val id: String,
    val name: String,
    val description: String,
    val fields: List<*>
): Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ContentfulModel> {
            override fun createFromParcel(parcel: Parcel): ContentfulModel {
                // Reads the field count first, then that many serializables, for example 2 then
                // two values; the `!!` calls need the three strings to have been written non-null.
                return ContentfulModel(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    MutableList(parcel.readInt()) { parcel.readSerializable() }
                )
            }

            override fun newArray(size: Int): Array<ContentfulModel?> {
                return arrayOfNulls(size)
            }
        }

        fun fromContentType(cdaContentType: CDAContentType): ContentfulModel {
            return ContentfulModel(
                cdaContentType.id(),
                cdaContentType.name(),
                cdaContentType.description(),
                cdaContentType.fields()
            )
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeInt(fields.size)
        fields.forEach {
            // Each field must be `Serializable` or null, or the cast throws.
            parcel.writeSerializable(it as Serializable?)
        }
    }
}
