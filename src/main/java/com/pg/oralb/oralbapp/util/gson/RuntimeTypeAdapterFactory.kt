/*
 * Gson factory that writes each registered subtype of a base class as a JSON object with a label
 * field, and reads that label back to choose the subtype. Callers build it with of(), then call
 * registerSubtype for each subtype. create serves only the exact base class and hands each value's
 * fields to Gson's own adapter for its subtype.
 */
package com.pg.oralb.oralbapp.util.gson

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

/**
 * Stores values of [baseType] as JSON objects that name their subtype in [typeFieldName], so a
 * field declared as the base type reads back as the subtype that was written.
 */
class RuntimeTypeAdapterFactory<T : Any> private constructor(
    private val baseType: Class<T>,
    private val typeFieldName: String,
) : TypeAdapterFactory {
    /**
     * Both maps hold the same pairs in opposite directions, and registerSubtype keeps them in
     * step.
     */
    private val labelToSubtype = LinkedHashMap<String, Class<out T>>()
    private val subtypeToLabel = LinkedHashMap<Class<out T>, String>()

    fun registerSubtype(type: Class<out T>, label: String): RuntimeTypeAdapterFactory<T> {
        // A repeated type or label would make one map ambiguous, so either case throws
        // IllegalArgumentException.
        require(type !in subtypeToLabel && label !in labelToSubtype) { "types and labels must be unique" }
        labelToSubtype[label] = type
        subtypeToLabel[type] = label
        return this
    }

    override fun <R : Any?> create(gson: Gson, type: TypeToken<R>): TypeAdapter<R>? {
        // Only the exact base type gets this adapter. A field declared as a subtype gets Gson's
        // usual adapter and carries no label.
        if (type.rawType != baseType) return null
        val elementAdapter = gson.getAdapter(JsonElement::class.java)
        // getDelegateAdapter skips this factory, so a subtype's adapter never loops back here.
        val delegates = subtypeToLabel.keys.associateWith { gson.getDelegateAdapter(this, TypeToken.get(it)) }

        return object : TypeAdapter<R>() {
            override fun write(out: JsonWriter, value: R) {
                if (value == null) {
                    out.nullValue()
                    return
                }
                // The lookup uses the exact class, so a subclass of a registered subtype throws
                // unless it is registered itself.
                val subtype: Class<*> = (value as Any).javaClass
                val label = subtypeToLabel[subtype]
                    ?: throw JsonParseException("cannot serialize ${subtype.name}; was it registered?")
                @Suppress("UNCHECKED_CAST")
                val json = (delegates.getValue(subtype as Class<out T>) as TypeAdapter<Any>).toJsonTree(value).asJsonObject
                // An existing field of that name in the subtype's JSON is kept as written.
                if (!json.has(typeFieldName)) json.add(typeFieldName, JsonPrimitive(label))
                elementAdapter.write(out, json)
            }

            override fun read(reader: JsonReader): R? {
                val json = elementAdapter.read(reader)
                if (json == null || json.isJsonNull) return null
                val label = json.asJsonObject.get(typeFieldName)?.asString
                    ?: throw JsonParseException("cannot deserialize $baseType without a field named $typeFieldName")
                val subtype = labelToSubtype[label]
                    ?: throw JsonParseException("cannot deserialize $baseType subtype named $label; was it registered?")
                @Suppress("UNCHECKED_CAST")
                return delegates.getValue(subtype).fromJsonTree(json) as R
            }
        }.nullSafe()
    }

    companion object {
        fun <T : Any> of(baseType: Class<T>, typeFieldName: String = "type"): RuntimeTypeAdapterFactory<T> =
            RuntimeTypeAdapterFactory(baseType, typeFieldName)
    }
}
