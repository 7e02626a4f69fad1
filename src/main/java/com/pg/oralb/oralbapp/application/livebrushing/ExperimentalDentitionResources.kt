/*
 * Maps dentition zones to the drawable resources that showZone layers for each zone. It covers the
 * six-zone highlight, outline and shadow images and the sixteen sub-zone images. Each lookup is an
 * exhaustive when over its enum, so these functions never fall back to a default image.
 */
package com.pg.oralb.oralbapp.application.livebrushing

import com.pg.oralb.oralbapp.R

/**
 * The highlight drawn beneath a zone's sub-zones; it is hidden with alpha 0 unless the zone is
 * active. Because this when is an expression, a new Dentition6Zone value will not compile until it
 * is mapped here.
 */
fun getActiveDrawable(zone: Dentition6Zone) =
    when (zone) {
        Dentition6Zone.TopRight -> R.drawable.toprightactive
        Dentition6Zone.BottomRight -> R.drawable.bottomrightactive
        Dentition6Zone.BottomLeft -> R.drawable.bottomleftactive
        Dentition6Zone.TopLeft -> R.drawable.topleftactive
        Dentition6Zone.TopCenter -> R.drawable.topcenteractive
        Dentition6Zone.BottomCenter -> R.drawable.bottomcenteractive
    }

/**
 * The outline image that showZone tints by whether the zone has passed its completion threshold.
 */
fun getOutlineDrawable(zone: Dentition6Zone) =
    when (zone) {
        Dentition6Zone.TopRight -> R.drawable.toprightoutline
        Dentition6Zone.BottomRight -> R.drawable.bottomrightoutline
        Dentition6Zone.BottomLeft -> R.drawable.bottomleftoutline
        Dentition6Zone.TopLeft -> R.drawable.topleftoutline
        Dentition6Zone.TopCenter -> R.drawable.topcenteroutline
        Dentition6Zone.BottomCenter -> R.drawable.bottomcenteroutline
    }

/**
 * The shadow image drawn topmost and left untinted.
 */
fun getShadowDrawable(zone: Dentition6Zone) =
    when (zone) {
        Dentition6Zone.TopRight -> R.drawable.toprightshadow
        Dentition6Zone.BottomRight -> R.drawable.bottomrightshadow
        Dentition6Zone.BottomLeft -> R.drawable.bottomleftshadow
        Dentition6Zone.TopLeft -> R.drawable.topleftshadow
        Dentition6Zone.TopCenter -> R.drawable.topcentershadow
        Dentition6Zone.BottomCenter -> R.drawable.bottomcentershadow
    }

/**
 * One image per Dentition16Zone, tinted by coverage level. Left and right regions each have
 * outside, surface and inside parts, while center regions have only inside and outside.
 */
fun getSubZoneDrawable(subZone: Dentition16Zone) =
    when (subZone) {
        Dentition16Zone.BottomLeftOutside -> R.drawable.bottomleftoutside
        Dentition16Zone.BottomLeftSurface -> R.drawable.bottomleftsurface
        Dentition16Zone.BottomLeftInside -> R.drawable.bottomleftinside
        Dentition16Zone.BottomCenterInside -> R.drawable.bottomcenterinside
        Dentition16Zone.BottomCenterOutside -> R.drawable.bottomcenteroutside
        Dentition16Zone.BottomRightInside -> R.drawable.bottomrightinside
        Dentition16Zone.BottomRightOutside -> R.drawable.bottomrightoutside
        Dentition16Zone.BottomRightSurface -> R.drawable.bottomrightsurface
        Dentition16Zone.TopLeftOutside -> R.drawable.topleftoutside
        Dentition16Zone.TopLeftSurface -> R.drawable.topleftsurface
        Dentition16Zone.TopLeftInside -> R.drawable.topleftinside
        Dentition16Zone.TopCenterInside -> R.drawable.topcenterinside
        Dentition16Zone.TopCenterOutside -> R.drawable.topcenteroutside
        Dentition16Zone.TopRightInside -> R.drawable.toprightinside
        Dentition16Zone.TopRightOutside -> R.drawable.toprightoutside
        Dentition16Zone.TopRightSurface -> R.drawable.toprightsurface
    }
