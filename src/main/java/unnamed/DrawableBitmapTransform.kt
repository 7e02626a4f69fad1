/*
 * Turns a loaded drawable into a bitmap, runs a list of bitmap transformations over it in order,
 * and wraps the final bitmap in a new drawable that keeps the input's sampling flag, data source
 * and disk cache key.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import kotlinx.coroutines.ensureActive
import kotlin.coroutines.coroutineContext

internal class DrawableBitmapTransform(
    private val imageRequestBuilder: ImageRequestBuilder,
    private val input: DrawableResult,
    private val options: ImageOptions,
    private val transformations: List<Transformation>,
    private val eventListener: ImageEventListener,
    private val request: ImageRequestConfig,
) {
    suspend fun run(): DrawableResult {
        val drawable = input.drawable
        var bitmap: Bitmap
        if (drawable is BitmapDrawable) {
            bitmap = drawable.bitmap
            // A bitmap that reports no config is treated as ARGB_8888 for the check below.
            val config = bitmap.config ?: Bitmap.Config.ARGB_8888
            // Only bitmaps in a supported config are transformed directly; others are redrawn.
            if (config !in BitmapConfigs.ALLOWED) {
                bitmap = DrawableUtils.convertToBitmap(
                    drawable,
                    options.config,
                    options.size,
                    options.scale,
                    options.allowInexactSize
                )
            }
        } else {
            bitmap = DrawableUtils.convertToBitmap(
                drawable,
                options.config,
                options.size,
                options.scale,
                options.allowInexactSize
            )
        }
        // Each transformation receives the previous one's output, and cancellation is checked
        // after every step, so a cancelled request stops between transformations.
        for (index in transformations.indices) {
            bitmap = transformations[index].transform(bitmap, options.size)
            coroutineContext.ensureActive()
        }
        // The new drawable is built with the resources of the request's context.
        val resources = request.context.resources
        val bitmapDrawable = BitmapDrawable(resources, bitmap)
        return DrawableResult(bitmapDrawable, input.isSampled, input.dataSource, input.diskCacheKey)
    }
}
