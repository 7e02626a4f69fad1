/*
 * Collects upstream values and, depending on stateIndex, filters them, maps them, or acts on them
 * before passing the result to delegate. delegate is lateinit and has to be assigned before the
 * first emit. Each index casts the value to its own expected type, so a value of the wrong type
 * throws ClassCastException.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import java.lang.invoke.VarHandle

class StateMachineDispatcher(val stateIndex: Int) : FlowCollector<Any?> {
    lateinit var delegate: FlowCollector<Any?>

    override suspend fun emit(value: Any?) {
        when (this.stateIndex) {
            0 -> {
                val textValue = value as TextValue
                // Only values whose error is an IndexedList pass, and they pass unchanged.
                if (textValue.error is IndexedList) {
                    this.delegate.emit(value)
                }
            }
            1 -> {
                val listItems = value as TextValue
                // Every value leads to an emission, but only its mapped error is forwarded.
                val x = ButtonLayoutKt.mapError(listItems.error)
                this.delegate.emit(x)
            }
            2 -> {
                // True if a key named "send_debug_data" is present under any of the key kinds
                val preferences = value as PreferencesBase
                val firstKey = PreferenceKeyFactory.booleanKey("send_debug_data")
                val mutablePreferences = preferences as PreferencesImpl
                var result = false
                // The key kinds are tried in order: boolean, string, int, long, float, then a
                // plain PreferenceKey. The first hit sets true, and each value produces exactly
                // one emission, either true or false.
                if (!mutablePreferences.values.containsKey(firstKey)) {
                    val secondKey = PreferenceKeyFactory.stringKey("send_debug_data")
                    val prefsMap = (preferences as PreferencesImpl).values
                    if (!prefsMap.containsKey(secondKey)) {
                        if (!prefsMap.containsKey(PreferenceKeyFactory.intKey("send_debug_data"))) {
                            if (!prefsMap.containsKey(PreferenceKeyFactory.longKey("send_debug_data"))) {
                                if (!prefsMap.containsKey(PreferenceKeyFactory.floatKey("send_debug_data"))) {
                                    val fallbackKey = PreferenceKey()
                                    fallbackKey.value = "send_debug_data"
                                    // The fence orders the store to value before any later stores,
                                    // ahead of the lookup.
                                    VarHandle.storeStoreFence()
                                    if (prefsMap.containsKey(fallbackKey)) {
                                        result = true
                                    }
                                } else {
                                    result = true
                                }
                            } else {
                                result = true
                            }
                        } else {
                            result = true
                        }
                    } else {
                        result = true
                    }
                } else {
                    result = true
                }

                this.delegate.emit(result)
            }
            3 -> {
                val listItems = value as ConnectionState

                // Only DISCONNECTED is forwarded; every other state is dropped.
                if (listItems == ConnectionState.DISCONNECTED) {
                    this.delegate.emit(listItems)
                }
            }
            4 -> {
                val eventItems = value as AnimationEvent
                // Only Running is forwarded.
                if (eventItems == AnimationEvent.Running) {
                    this.delegate.emit(eventItems)
                }
            }
            5 -> {
                val listItems = value as DimensionUtils
                val packed = listItems.packedValue
                // The low two bits of the packed value select the field widths
                val i = (3L and packed).toInt()
                // i of 0, 1, 2 and 3 gives a shift of 0, 2, 3 and 5. With i at 0, the first field
                // is 13 bits starting at bit 33 and the second is 18 bits starting at bit 46.
                val shift = ((i and 2) shr 1) * 3 + ((i and 1) shl 1)
                var size: TransformSize? = null
                // If either masked field equals 1, size stays null and nothing is emitted.
                // Otherwise each axis uses its max only when it is bounded, and DEFAULT when it is
                // not.
                if (!((((packed shr 33).toInt() and (1 shl (shift + 13)) - 1) - 1 == 0 ||
                            (((((1 shl (18 - shift)) - 1) and (packed shr (shift + 46)).toInt()) - 1) == 0))
                )) {
                    size = TransformSize(
                        if (DimensionUtils.hasBoundedWidth(packed)) Dimensions.fromValue(DimensionUtils.maxWidth(packed)) else Dimension.DEFAULT,
                        if (DimensionUtils.hasBoundedHeight(packed)) Dimensions.fromValue(DimensionUtils.maxHeight(packed)) else Dimension.DEFAULT
                    )
                }

                if (size != null) {
                    this.delegate.emit(size)
                }
            }
            6 -> {
                // An ErrorResult rethrows its error into the collecting coroutine, and a
                // ValueHolder is unwrapped. ErrorHolder and NoValue throw IllegalStateException.
                when (val state = value as StoreState) {
                    is ErrorResult -> throw state.error
                    is ValueHolder -> {
                        val actualValue = state.value
                        this.delegate.emit(actualValue)
                    }
                    is ErrorHolder, is NoValue -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            7 -> {
                // The incoming value is ignored, and a failed Result is emitted for every value.
                val failure = Result.failure<Any>(Throwable("Failed to get session data"))

                this.delegate.emit(failure)
            }
            8 -> {
                val authState = value as AuthState
                val isOff = authState == AuthState.Off
                // The shared default state is updated before the emit, so it already reflects
                // isOff when the delegate receives the value.
                DefaultStateStore.defaultState = StateUtils.copy(DefaultStateStore.defaultState, null, null, isOff, 3)
                this.delegate.emit(authState == AuthState.Off)
            }

            else -> {
                // Any index above 8 forwards the value unchanged as a ViewContext.
                val viewContext = value as ViewContext
                this.delegate.emit(viewContext)
            }
        }
    }
}
