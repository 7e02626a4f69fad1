/*
 * Outcome of a brush head link load, with NotFetched marking an empty cache.
 */
package com.pg.oralb.oralbapp.data.brushHeads

sealed class BrushHeadLinkResult {
    data class Success(val links: BrushHeadDtcLinks) : BrushHeadLinkResult()
    data class Error(val error: Throwable) : BrushHeadLinkResult()
    data object NotFetched : BrushHeadLinkResult()
}
