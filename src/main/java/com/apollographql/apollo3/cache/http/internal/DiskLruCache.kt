/*
 * Extension functions let code holding `java.io.File` values call an okio `FileSystem` by turning
 * each file into an okio `Path`. Each public wrapper hands off to a private inline helper that
 * does the conversion and calls the matching okio operation. Moves use okio's atomic move. Size
 * lookups fall back to zero, and appending sinks create the file first if needed.
 */
package com.apollographql.apollo3.cache.http.internal

import java.io.File
import java.io.FileNotFoundException
import okio.FileSystem
import okio.Path.Companion.toOkioPath
import okio.Sink
import okio.Source

internal fun FileSystem.openSink(file: File): Sink =
    sinkPath(file)

internal fun FileSystem.deleteFile(file: File) =
    deletePath(file)

internal fun FileSystem.createDirectory(file: File) =
    createDirectoryPath(file)

internal fun FileSystem.exists(file: File): Boolean =
    existsPath(file)

internal fun FileSystem.move(source: File, target: File) =
    movePath(source, target)

internal fun FileSystem.openAppendingSink(file: File): Sink =
    createFileSink(file)

internal fun FileSystem.fileSize(file: File): Long =
    fileSizePath(file)

@Throws(FileNotFoundException::class)
internal fun FileSystem.openSource(file: File): Source =
    sourcePath(file)

/**
 * Checks existence, creates the parent directories and creates the empty file through
 * `java.io.File` itself, not through the `FileSystem` receiver. Only then does it open an okio
 * appending sink, so writes go after any existing content.
 */
private fun FileSystem.createFileSink(file: File): Sink {
    if (!file.exists()) {
        file.parentFile.mkdirs()
        file.createNewFile()
    }
    return appendingSink(file.toOkioPath())
}

@Suppress("NOTHING_TO_INLINE")
private inline fun FileSystem.sinkPath(file: File) =
    sink(file.toOkioPath())

@Suppress("NOTHING_TO_INLINE")
private inline fun FileSystem.deletePath(file: File) =
    delete(file.toOkioPath())

@Suppress("NOTHING_TO_INLINE")
private inline fun FileSystem.createDirectoryPath(file: File) =
    createDirectory(file.toOkioPath())

@Suppress("NOTHING_TO_INLINE")
private inline fun FileSystem.existsPath(file: File) =
    exists(file.toOkioPath())

/**
 * The move goes through okio `atomicMove`, so the target appears whole or not at all.
 */
@Suppress("NOTHING_TO_INLINE")
private inline fun FileSystem.movePath(source: File, target: File) =
    atomicMove(source = source.toOkioPath(), target = target.toOkioPath())

/**
 * okio metadata leaves `size` null when the size is unknown, and this returns 0 in that case; the
 * okio call throws if the path does not exist.
 */
@Suppress("NOTHING_TO_INLINE")
private inline fun FileSystem.fileSizePath(file: File) =
    metadata(file.toOkioPath()).size ?: 0

@Suppress("NOTHING_TO_INLINE")
@Throws(FileNotFoundException::class)
private inline fun FileSystem.sourcePath(file: File): Source =
    source(file.toOkioPath())
