/*
 * Guards the five overridden fetch methods with session.isLoggedIn(). When it is true, the
 * arguments pass unchanged to delegate and its Result comes back. When it is false,
 * WindowStrictModeException is thrown rather than a failed Result being returned.
 */
package unnamed

import androidx.window.core.WindowStrictModeException
import java.util.Date

// Forwards each call to the delegate only while the user is logged in
class SessionGuardedDelegate : DataRepository() {

    /**
     * Read only on the logged-in path, so an unassigned delegate throws only when a call gets past
     * the check.
     */
    lateinit var delegate: DataService

    /**
     * All 25 arguments are forwarded in declaration order, so any change to this signature must be
     * mirrored in the delegate call.
     */
    override suspend fun fetchWithParams(
        key: String,
        category: Category,
        label: String,
        firstCount: Int,
        secondCount: Int,
        date: Date,
        mode: Mode,
        origin: Origin,
        optionalCount: Int?,
        count: Int,
        score: Double?,
        firstValue: Int,
        secondValue: Int,
        thirdValue: Int,
        optionalValue: Int?,
        firstSegment: Segment,
        secondSegment: Segment,
        thirdSegment: Segment,
        fourthSegment: Segment,
        firstText: String,
        secondText: String,
        thirdText: String,
        metadata: Metadata,
        extras: Extras,
        lastText: String
    ): Result<Any?> {
        // The check runs on each call, so a logout between two calls takes effect on the second.
        return when (session.isLoggedIn()) {
            true -> delegate.fetchWithParams(
                key, category, label, firstCount, secondCount, date, mode, origin, optionalCount, count, score,
                firstValue, secondValue, thirdValue, optionalValue, firstSegment, secondSegment, thirdSegment,
                fourthSegment, firstText, secondText, thirdText, metadata, extras, lastText
            )
            false -> throw WindowStrictModeException()
        }
    }

    override suspend fun fetchByKey(key: String): Result<Any?> {
        return when (session.isLoggedIn()) {
            true -> delegate.fetchByKey(key)
            false -> throw WindowStrictModeException()
        }
    }

    override suspend fun fetchWithFlag(key: String, flag: Boolean): Result<Any?> {
        return when (session.isLoggedIn()) {
            true -> delegate.fetchWithFlag(key, flag)
            false -> throw WindowStrictModeException()
        }
    }

    override suspend fun fetchAtDate(value: Int, filter: Filter, date: Date): Result<Any?> {
        return when (session.isLoggedIn()) {
            true -> delegate.fetchAtDate(value, filter, date)
            false -> throw WindowStrictModeException()
        }
    }

    /**
     * The four segments are forwarded in the same order they are received.
     */
    override suspend fun fetchWithDevices(
        key: String,
        firstSegment: Segment,
        secondSegment: Segment,
        thirdSegment: Segment,
        fourthSegment: Segment
    ): Result<Any?> {
        return when (session.isLoggedIn()) {
            true -> delegate.fetchWithDevices(key, firstSegment, secondSegment, thirdSegment, fourthSegment)
            false -> throw WindowStrictModeException()
        }
    }

}
