/*
 * Converts a preferences map to and from a protocol-buffer message, and also answers several
 * unrelated interfaces from the same class. readFrom and writeTo are the two directions of the
 * preferences codec. The other instance methods are independent one-call answers: message schema
 * lookup, MIME-type decoder selection, stub sample reading, a retry decision, executor creation
 * and a resource transform chosen by variant. The companion holds prebuilt instances and a lazily
 * created shared one. It also has a JVM-style type descriptor parser with its inverse, and a
 * factory for zero-weighted position states.
 */
package unnamed

import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.apollographql.apollo.exception.ApolloOfflineException
import com.apollographql.apollo.exception.ApolloWebSocketClosedException
import java.io.InputStream
import java.io.OutputStream
import java.nio.charset.StandardCharsets
import java.util.Arrays
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * variant is read only by transform, so every instance behaves the same elsewhere. The companion
 * keeps one prebuilt instance for each variant it uses.
 */
class PreferencesSerializer(val variant: Int) : SampleReader, ScaledValueParser, MessageInfoSource, ClearAction, ValueProvider, ComponentCreator, PreferencesCodec, ValueMapper, SameItemCheck, HandleFactory, DecoderSupport, RetryStrategy {

    /**
     * Parses the whole stream as one message and copies each entry into a mutable map. The value's
     * kind decides which typed key it is stored under, and the method returns a map built from a
     * copy of those entries.
     */
    override suspend fun readFrom(stream: InputStream): Any? {
        val proto = try {
            PreferenceMapProto.parseFrom(stream)
        } catch (e: InvalidProtocolBufferException) {
            // Parse failures are rethrown as CorruptionException, so callers see corrupt data
            // rather than a protobuf-specific exception.
            throw CorruptionException("Unable to parse preferences proto.", e)
        }

        val pairs = arrayOfNulls<PreferencePair>(0)
        val preferences = MutablePreferenceMap(false)
        val pairsCopy = Arrays.copyOf(pairs, 0)
        preferences.checkNotFrozen()

        if (pairsCopy.size > 0) throw NullPointerException()

        val map = proto.getPreferencesMap()

        for ((key, value1) in map.entries) {

            val valueKind = value1.getValueKind()

            // The branch order must match the declaration order of the value-kind enum: boolean,
            // float, double, int, long, string, string set, bytes. Reordering that enum would
            // store values under the wrong key type. A null kind maps to -1 and fails as
            // corruption.
            when (valueKind?.ordinal ?: -1) {
                -1 -> throw CorruptionException("Value case is null.", null)
                0 -> preferences.set(PreferenceKeys.booleanKey(key), value1.getBoolean())
                1 -> preferences.set(PreferenceKeys.floatKey(key), value1.getFloat())
                // The double key is built by naming a PreferenceKey directly rather than through a
                // PreferenceKeys factory. The bytes branch below does the same.
                2 -> preferences.set(PreferenceKey().apply { name = key }, value1.getDouble())
                3 -> preferences.set(PreferenceKeys.intKey(key), value1.getInteger())
                4 -> preferences.set(PreferenceKeys.longKey(key), value1.getLong())
                5 -> {
                    val prefKey = PreferenceKeys.stringKey(key)
                    val s = value1.getString()
                    preferences.set(prefKey, s)
                }
                6 -> {
                    val prefKey = PreferenceKeys.stringSetKey(key)
                    val stringSet = value1.getStringSet()
                    val strings = stringSet.getStrings()
                    // The proto's string list is turned into a set here, so the stored value
                    // matches the Set branch that writeTo accepts.
                    val set = CollectionConversions.toSet(strings)
                    preferences.set(prefKey, set)
                }
                7 -> {
                    val prefKey = PreferenceKey().apply { name = key }
                    val bytes = value1.getBytes()
                    val size = bytes.size()
                    // Empty payloads reuse the shared ByteConstants.EMPTY instead of allocating.
                    // Otherwise the bytes are copied into a new array of exactly size bytes, so
                    // the stored array is separate from the message's byte sequence.
                    val byteValue = if (size == 0) {
                        ByteConstants.EMPTY
                    } else {
                        val byteArray = ByteArray(size)
                        bytes.copyTo(byteArray, size)
                        byteArray
                    }
                    preferences.set(prefKey, byteValue)
                }
                // Ordinal 8 means the message carried no value at all, which is treated as
                // corruption just like a null kind.
                8 -> throw CorruptionException("Value not set.", null)
                else -> {
                    // Any ordinal above 8 reaches this branch, and readFrom then returns null
                    // instead of a map.
                    Errors.unreachable()
                    return null
                }
            }

        }

        // The result wraps a fresh copy of the entries, so later changes to the working map do not
        // reach it.
        return MutablePreferenceMap(preferences.asMap().toMutableMap(), true)
    }

    /**
     * Inverse of readFrom: each entry becomes one typed PreferenceValue under the key's name. p
     * must be a PreferenceMap and every key a PreferenceKey, or the casts throw
     * ClassCastException.
     */
    override suspend fun writeTo(
        p: Any?,
        output: OutputStream
    ) {
        val map = (p as PreferenceMap).asMap()
        val mapBuilder = PreferenceMapProto.newBuilder()

        for ((key, value) in map.entries) {
            val name = (key as PreferenceKey).name

            val builder = PreferenceValue.newBuilder()
            val tf: PreferenceValue

            when (value) {
                is Boolean -> {
                    // On protobuf-lite builders, copyOnWrite must run before the instance is
                    // mutated, so that a message already built from this builder is not changed.
                    // Every branch keeps this order.
                    builder.copyOnWrite()
                    (builder.instance as PreferenceValue).setBoolean(value)
                    tf = builder.build() as PreferenceValue
                }

                is Float -> {
                    builder.copyOnWrite()
                    (builder.instance as PreferenceValue).setFloat(value)
                    tf = builder.build() as PreferenceValue
                }

                is Double -> {
                    builder.copyOnWrite()
                    (builder.instance as PreferenceValue).setDouble(value)
                    tf = builder.build() as PreferenceValue
                }

                is Int -> {
                    builder.copyOnWrite()
                    (builder.instance as PreferenceValue).setInteger(value)
                    tf = builder.build() as PreferenceValue
                }

                is Long -> {
                    builder.copyOnWrite()
                    (builder.instance as PreferenceValue).setLong(value)
                    tf = builder.build() as PreferenceValue
                }

                is String -> {
                    builder.copyOnWrite()
                    (builder.instance as PreferenceValue).setString(value)
                    tf = builder.build() as PreferenceValue
                }

                is Set<*> -> {
                    // The cast to Iterable<String> is unchecked, so the set's element types are
                    // not verified at this point.
                    val setBuilder = StringSetValue.newBuilder()
                    setBuilder.copyOnWrite()
                    (setBuilder.instance as StringSetValue).addAllStrings(value as Iterable<String>)
                    builder.copyOnWrite()
                    (builder.instance as PreferenceValue).setStringSet(setBuilder.build() as StringSetValue)
                    tf = builder.build() as PreferenceValue
                }
                is ByteArray -> {
                    // The whole array is copied from offset 0, so later changes to the caller's
                    // array do not affect the message.
                    val byteValue = ByteSequence.copyFrom(value, 0, value.size)
                    builder.copyOnWrite()
                    (builder.instance as PreferenceValue).setBytes(byteValue)
                    tf = builder.build() as PreferenceValue
                }
                else -> {
                    // A null value reaches this branch and throws at value!! before the message is
                    // formatted. If StateErrors.fail returns, the following return leaves output
                    // unwritten.
                    StateErrors.fail("PreferencesSerializer does not support type: ${value!!::class.java.name}")
                    return
                }
            }

            // put replaces any earlier value stored under the same name, so the last entry with a
            // given name wins.
            mapBuilder.copyOnWrite()
            (mapBuilder.instance as PreferenceMapProto).getMutablePreferencesMap().put(name, tf)
        }

        (mapBuilder.build() as PreferenceMapProto).writeTo(output)
    }

    /**
     * Accepts ProtoMessage itself and any subclass of it.
     */
    override fun isSupported(type: Class<*>): Boolean {
        return ProtoMessage::class.java.isAssignableFrom(type)
    }

    /**
     * Asks the type's default instance for its schema. Any exception is passed to
     * RuntimeErrors.wrap, and null is returned if that call comes back. Types outside ProtoMessage
     * go to Errors.unsupported.
     */
    override fun infoFor(type: Class<*>): MessageSchemaInfo? {
        if (ProtoMessage::class.java.isAssignableFrom(type)) {
            return try {
                ProtoMessage.defaultInstanceOf(type.asSubclass(ProtoMessage::class.java)).runMethod(3) as MessageSchemaInfo
            } catch (e: Exception) {
                RuntimeErrors.wrap("Unable to get message info for " + type.name, e)
                null
            }
        } else {
            Errors.unsupported("Unsupported message type: " + type.name)
            return null
        }
    }

    override fun isReady(): Boolean {
        return true
    }

    /**
     * Uses exact string matches on five MIME types, and a null mimeType yields false. This list
     * must be kept in step with the cases in createDecoder.
     */
    fun supportsFormat(format: TrackFormat): Boolean {
        val n = format.mimeType
        return "application/id3" == n || "application/x-emsg" == n || "application/x-scte35" == n || "application/x-icy" == n || "application/vnd.dvb.ait" == n
    }

    /**
     * Each supported MIME type gets a newly created decoder. emsg and DVB AIT share SectionDecoder
     * but pass 1 and 0 respectively. A null or unlisted type falls through to Errors.unsupported
     * and returns null.
     */
    fun createDecoder(format: TrackFormat): MetadataParser? {
        val n = format.mimeType
        if (n != null) {
            when (n) {
                "application/x-emsg" -> {
                    return SectionDecoder(1)
                }

                "application/id3" -> {
                    return TagFrameDecoder(null)
                }

                "application/x-scte35" -> {
                    // The byte and bit readers are attached before return, so the decoder comes
                    // back ready to use.
                    val decoder = SpliceDecoder()
                    decoder.byteReader = ByteReader()
                    decoder.bitReader = BitReader()
                    return decoder
                }

                "application/x-icy" -> {
                    val decoder = StreamInfoDecoder()
                    // Each ICY decoder gets its own CharsetDecoder instances, because
                    // CharsetDecoder keeps state and cannot be shared between threads.
                    decoder.utf8Decoder = StandardCharsets.UTF_8.newDecoder()
                    decoder.latin1Decoder = StandardCharsets.ISO_8859_1.newDecoder()
                    return decoder
                }

                "application/vnd.dvb.ait" -> {
                    return SectionDecoder(0)
                }
            }
        }

        Errors.unsupported(StringHelper.concat("Attempted to create decoder for unsupported MIME type: ", n))
        return null
    }

    /**
     * Never skips anything: it reports 0 for any position.
     */
    override fun skip(position: Long): Int {
        return 0
    }

    /**
     * Ignores the holder and readFlags. Every call sets flag value 4 on the buffer and returns -4.
     */
    override fun readSample(holder: FormatSlot, buffer: SampleBuffer, readFlags: Int): Int {
        buffer.flags = 4
        return -4
    }

    override fun checkError() {
    }

    override fun createHandle(): Handle {
        throw IllegalStateException("This method should not be called")
    }

    /**
     * Every call creates a new single-thread executor and keeps no reference to it, so only the
     * caller can shut it down.
     */
    override fun get(): Any {
        val executor = Executors.newSingleThreadExecutor()

        return executor
    }

    override fun clearTarget(target: ClearableTarget) {
        target.clear()
    }

    // Retries only network failures of requests that opted in, with exponential backoff capped at 60 seconds.
    suspend fun shouldRetry(state: RetryState): Boolean {
        // Both casts throw ClassCastException if the state carries other request or response
        // types.
        val rawRequest = state.request
        val rawResponse = state.response
        val request = rawRequest as GraphRequest
        val response = rawResponse as GraphResponse

        val e = response.exception

        // Comparing with != true makes a null opt-in count as no opt-in.
        if (request.retryOnError != true) {
            return false
        }

        if (e == null) {
            return false
        }

        // Offline failures return false here, whatever the network-type test below would decide.
        if (e is ApolloOfflineException) {
            return false
        }

        if (e !is ApolloNetworkException && e !is ApolloWebSocketClosedException) {
            return false

        }

        val attempt = state.attempt

        // Only attempts 0, 1 and 2 get past this check, so at most three retries are granted.
        if (attempt >= 3) {
            return false
        }

        // The delay is 2^attempt seconds: attempt 0 waits 1 s, attempt 1 waits 2 s and attempt 2
        // waits 4 s. The 60-second ceiling is applied only when that power exceeds 60.
        val pow = Math.pow(2.0, attempt.toDouble())

        val backoff = DurationFactory.of(if (pow > 60.0) 60.0 else pow, DurationUnitKind.SECONDS)

        // Suspends for the whole backoff before answering true, so a caller may retry as soon as
        // this returns.
        Delays.delayFor(backoff)

        return true
    }

    override fun getDefaultValue(): Any {
        return PreferencesDefaults.empty()
    }

    /**
     * Variant 1 closes the resource and returns null, and every other variant returns its read
     * result. o must be a Resource, or the cast throws.
     */
    override fun transform(o: Any?): Any? {
        when (variant) {
            1 -> {
                (o as Resource).close()
                return null
            }
            else -> return (o as Resource).read()
        }
    }

    override fun parseScaled(reader: JsonInput, scale: Float): Any {
        // Math.round on a Float rounds half up to an Int. For example, a value of 1.25 with scale
        // 2 gives 2.5, which becomes 3, while -2.5 becomes -2.
        return Math.round(JsonValues.readFloat(reader) * scale)
    }

    /**
     * Always reports items as different, whatever is passed in.
     */
    override fun isSame(o: Any?, o1: Any?): Boolean {
        return false
    }

    override fun create(container: DependencyContainer): Any {
        // Looks up the Executor registered under the ExecutorQualifier qualifier and returns it
        // wrapped.
        return ExecutorWrappers.wrap(container.resolve(QualifiedKey(ExecutorQualifier::class.java, Executor::class.java)))
    }

    companion object {

        /**
         * Set only by getInstance, which creates a variant-0 instance on first use.
         */
        var instance: PreferencesSerializer? = null
        var holder: InstanceHolder? = null

        val variant1 = PreferencesSerializer(1)
        val variant2 = PreferencesSerializer(2)
        val variant3 = PreferencesSerializer(3)
        val variant4 = PreferencesSerializer(4)
        val variant5 = PreferencesSerializer(5)
        val variant7 = PreferencesSerializer(7)
        val variant8 = PreferencesSerializer(8)
        val variant9 = PreferencesSerializer(9)
        val variant10 = PreferencesSerializer(10)
        val variant11 = PreferencesSerializer(11)
        val variant12 = PreferencesSerializer(12)
        val variant13 = PreferencesSerializer(13)
        val variant14 = PreferencesSerializer(14)
        val indexSelector = IndexSelector(0)
        val modeSwitch = ModeSwitch(2)
        val variant16 = PreferencesSerializer(16)
        val variant17 = PreferencesSerializer(17)

        @Synchronized
        fun getInstance(): PreferencesSerializer {
            var instance = this.instance

            if (instance == null) {
                instance = PreferencesSerializer(0)

                this.instance = instance
            }

            return instance
        }

        /**
         * The first character is compared first against every PrimitiveKind desc. A kind whose
         * desc begins with 'V', '[' or 'L' would therefore win over the branches below. An empty
         * string throws at s[0].
         */
        fun parseType(s: String): TypeDescriptor {
            val first = s[0]
            val kinds = PrimitiveKind.values()

            var count = kinds.size
            var index = 0

            var we: PrimitiveKind? = null

            while (index < count) {
                val kind = kinds[index]

                if (kind.desc[0] == first) {
                    we = kind
                    break
                }

                ++index
            }

            return when {
                we != null -> {
                    PrimitiveDescriptor(we)
                }
                else -> {
                    when (first) {
                        'V' -> {
                            // A null primitive stands for void, and toDescriptor maps it back to
                            // "V".
                            PrimitiveDescriptor(null)
                        }
                        '[' -> {
                            val s1 = s.substring(1)
                            // Recurses once for each leading '['. For example, "[[La/B;" becomes
                            // an array of an array of the object type "a/B".
                            val element = parseType(s1)
                            ArrayDescriptor().apply {
                                elementType = element
                            }
                        }
                        'L' -> {
                            StringChecks.endsWithChar(s, ';')
                            // Removes one character from each end, so "La/B;" gives the internal
                            // name "a/B".
                            val s2 = StringHelper.dropEnds(s, 1, 1)
                            ObjectDescriptor().apply {
                                internalName = s2
                            }
                        }
                        else -> {
                            // Any other leading character is also read as an object type by
                            // removing one character from each end. For example, "Xabc;" gives
                            // "abc".
                            val s2 = StringHelper.dropEnds(s, 1, 1)
                            ObjectDescriptor().apply {
                                internalName = s2
                            }
                        }
                    }
                }
            }
        }

        /**
         * Takes a bare internal name without the L and ; around it. toDescriptor adds them when
         * formatting.
         */
        fun objectType(i: String): ObjectDescriptor {
            return ObjectDescriptor().apply {
                this.internalName = i
            }
        }

        /**
         * Every weight starts at 0.0. With z false, the result is PositionState(1) with the 7
         * basic positions as primary weights and the 20 extended positions as secondary weights.
         * With z true, the result is PositionState(2) whose primary and secondary maps both hold
         * the same 20 extended positions.
         */
        fun createPositionState(z: Boolean): PositionState {
            val d = 0.0

            if (!z) {
                val ys1 = arrayOfNulls<KeyValue>(7)
                ys1[0] = KeyValue(BasicPosition.TOP_RIGHT, d)
                ys1[1] = KeyValue(BasicPosition.BOTTOM_LEFT, d)
                ys1[2] = KeyValue(BasicPosition.BOTTOM_RIGHT, d)
                ys1[3] = KeyValue(BasicPosition.TOP_LEFT, d)
                ys1[4] = KeyValue(BasicPosition.TOP_CENTER, d)
                ys1[5] = KeyValue(BasicPosition.BOTTOM_CENTER, d)
                val n = BasicPosition.OUT_OF_MOUTH
                ys1[6] = KeyValue(n, d)

                val s = MapFactory.fromEntries(ys1)

                val u = PositionState(1)
                // current starts at the basic OUT_OF_MOUTH, which is the last key placed in the
                // primary map.
                u.current = n
                u.index = 0
                u.primaryWeights = s


                val ys2 = arrayOfNulls<KeyValue>(20)
                val x = ExtendedPosition.TOP_RIGHT_OUTSIDE
                ys2[0] = KeyValue(x, d)
                ys2[1] = KeyValue(ExtendedPosition.TOP_RIGHT_ONSIDE, d)
                ys2[2] = KeyValue(ExtendedPosition.BOTTOM_RIGHT_ONSIDE, d)
                ys2[3] = KeyValue(ExtendedPosition.TOP_RIGHT_INSIDE, d)
                ys2[4] = KeyValue(ExtendedPosition.TOP_LEFT_OUTSIDE, d)
                ys2[5] = KeyValue(ExtendedPosition.TOP_LEFT_ONSIDE, d)
                ys2[6] = KeyValue(ExtendedPosition.BOTTOM_LEFT_ONSIDE, d)
                ys2[7] = KeyValue(ExtendedPosition.TOP_LEFT_INSIDE, d)
                ys2[8] = KeyValue(ExtendedPosition.TOP_CENTER_OUTSIDE, d)
                ys2[9] = KeyValue(ExtendedPosition.BOTTOM_CENTER_OUTSIDE, d)
                ys2[10] = KeyValue(ExtendedPosition.TOP_CENTER_INSIDE, d)
                ys2[11] = KeyValue(ExtendedPosition.BOTTOM_CENTER_INSIDE, d)
                ys2[12] = KeyValue(ExtendedPosition.BOTTOM_RIGHT_OUTSIDE, d)
                ys2[13] = KeyValue(ExtendedPosition.BOTTOM_RIGHT_INSIDE, d)
                ys2[14] = KeyValue(ExtendedPosition.BOTTOM_LEFT_OUTSIDE, d)
                ys2[15] = KeyValue(ExtendedPosition.BOTTOM_LEFT_INSIDE, d)
                ys2[16] = KeyValue(ExtendedPosition.CENTER_OUTSIDE, d)
                ys2[17] = KeyValue(ExtendedPosition.RIGHT_OUTSIDE, d)
                ys2[18] = KeyValue(ExtendedPosition.LEFT_OUTSIDE, d)
                ys2[19] = KeyValue(ExtendedPosition.OUT_OF_MOUTH, d)

                val d2 = MapFactory.fromEntries(ys2)

                u.secondaryWeights = d2

                return u

            } else {

                val ys = arrayOfNulls<KeyValue>(20)
                val x = ExtendedPosition.TOP_RIGHT_OUTSIDE
                ys[0] = KeyValue(x, d)
                ys[1] = KeyValue(ExtendedPosition.TOP_RIGHT_ONSIDE, d)
                ys[2] = KeyValue(ExtendedPosition.BOTTOM_RIGHT_ONSIDE, d)
                ys[3] = KeyValue(ExtendedPosition.TOP_RIGHT_INSIDE, d)
                ys[4] = KeyValue(ExtendedPosition.TOP_LEFT_OUTSIDE, d)
                ys[5] = KeyValue(ExtendedPosition.TOP_LEFT_ONSIDE, d)
                ys[6] = KeyValue(ExtendedPosition.BOTTOM_LEFT_ONSIDE, d)
                ys[7] = KeyValue(ExtendedPosition.TOP_LEFT_INSIDE, d)
                ys[8] = KeyValue(ExtendedPosition.TOP_CENTER_OUTSIDE, d)
                ys[9] = KeyValue(ExtendedPosition.BOTTOM_CENTER_OUTSIDE, d)
                ys[10] = KeyValue(ExtendedPosition.TOP_CENTER_INSIDE, d)
                ys[11] = KeyValue(ExtendedPosition.BOTTOM_CENTER_INSIDE, d)
                ys[12] = KeyValue(ExtendedPosition.BOTTOM_RIGHT_OUTSIDE, d)
                ys[13] = KeyValue(ExtendedPosition.BOTTOM_RIGHT_INSIDE, d)
                ys[14] = KeyValue(ExtendedPosition.BOTTOM_LEFT_OUTSIDE, d)
                ys[15] = KeyValue(ExtendedPosition.BOTTOM_LEFT_INSIDE, d)
                ys[16] = KeyValue(ExtendedPosition.CENTER_OUTSIDE, d)
                ys[17] = KeyValue(ExtendedPosition.RIGHT_OUTSIDE, d)
                ys[18] = KeyValue(ExtendedPosition.LEFT_OUTSIDE, d)
                val x1 = ExtendedPosition.OUT_OF_MOUTH
                ys[19] = KeyValue(x1, d)

                val d1 = MapFactory.fromEntries(ys)


                // The secondary map is built from a separate array by a separate fromEntries call,
                // rather than reusing the primary map object.
                val ys1 = arrayOfNulls<KeyValue>(20)
                ys1[0] = KeyValue(x, d)
                ys1[1] = KeyValue(ExtendedPosition.TOP_RIGHT_ONSIDE, d)
                ys1[2] = KeyValue(ExtendedPosition.BOTTOM_RIGHT_ONSIDE, d)
                ys1[3] = KeyValue(ExtendedPosition.TOP_RIGHT_INSIDE, d)
                ys1[4] = KeyValue(ExtendedPosition.TOP_LEFT_OUTSIDE, d)
                ys1[5] = KeyValue(ExtendedPosition.TOP_LEFT_ONSIDE, d)
                ys1[6] = KeyValue(ExtendedPosition.BOTTOM_LEFT_ONSIDE, d)
                ys1[7] = KeyValue(ExtendedPosition.TOP_LEFT_INSIDE, d)
                ys1[8] = KeyValue(ExtendedPosition.TOP_CENTER_OUTSIDE, d)
                ys1[9] = KeyValue(ExtendedPosition.BOTTOM_CENTER_OUTSIDE, d)
                ys1[10] = KeyValue(ExtendedPosition.TOP_CENTER_INSIDE, d)
                ys1[11] = KeyValue(ExtendedPosition.BOTTOM_CENTER_INSIDE, d)
                ys1[12] = KeyValue(ExtendedPosition.BOTTOM_RIGHT_OUTSIDE, d)
                ys1[13] = KeyValue(ExtendedPosition.BOTTOM_RIGHT_INSIDE, d)
                ys1[14] = KeyValue(ExtendedPosition.BOTTOM_LEFT_OUTSIDE, d)
                ys1[15] = KeyValue(ExtendedPosition.BOTTOM_LEFT_INSIDE, d)
                ys1[16] = KeyValue(ExtendedPosition.CENTER_OUTSIDE, d)
                ys1[17] = KeyValue(ExtendedPosition.RIGHT_OUTSIDE, d)
                ys1[18] = KeyValue(ExtendedPosition.LEFT_OUTSIDE, d)
                ys1[19] = KeyValue(x1, d)

                val d2 = MapFactory.fromEntries(ys1)


                val u = PositionState(2)
                // current is the extended OUT_OF_MOUTH, which is the last key in both maps.
                u.current = x1
                u.index = 0
                u.primaryWeights = d1
                u.secondaryWeights = d2

                return u

            }
        }

        /**
         * Inverse of parseType. An object "a/B" formats as "La/B;", and an array of it as
         * "[La/B;". Any other TypeDescriptor subclass reaches Errors.unreachable and yields null.
         */
        fun toDescriptor(type: TypeDescriptor): String? {
            return when (type) {
                is PrimitiveDescriptor -> {
                    type.primitive?.desc ?: "V"
                }
                is ArrayDescriptor -> {
                    "[${toDescriptor(type.elementType)}"
                }
                is ObjectDescriptor -> {
                    "L${type.internalName};"
                }
                else -> {
                    Errors.unreachable()
                    null
                }
            }
        }
    }
}
