/*
 * Wraps a sink so that its first `IOException` from write, flush or close is caught and passed
 * once to the overridable `onError` hook. After that, the sink stops touching its delegate. Later
 * writes drain their bytes and drop them, and later flush and close calls return without doing
 * anything.
 */
package com.apollographql.apollo3.cache.http.internal

import java.io.IOException
import okio.Buffer
import okio.ForwardingSink
import okio.Sink

/**
 * A sink that silently discards all data after a failure.
 */
open class FaultHidingSink(delegate: Sink) : ForwardingSink(delegate) {

    /**
     * Stays true for good once any delegate call has thrown; nothing resets it.
     */
    private var failed = false

    override fun close() {
        if (failed) return

        try {
            super.close()
        } catch (e: IOException) {
            failed = true
            onError(e)
        }
    }

    override fun flush() {
        if (failed) return

        try {
            super.flush()
        } catch (e: IOException) {
            failed = true
            onError(e)
        }
    }

    override fun write(source: Buffer, byteCount: Long) {
        if (failed) {
            // The caller's buffer is still used up by `byteCount`, just as a real write would use
            // it, so the caller sees the same state either way.
            source.skip(byteCount)
            return
        }

        try {
            super.write(source, byteCount)
        } catch (e: IOException) {
            failed = true
            onError(e)
        }
    }

    protected open fun onError(e: IOException) {
    }
}
