/*
 * Maps a BannerInfo's title, content and icon onto the toast view's string and image types. A URL
 * title or URL content has no string form and maps to null. The icon maps resources and URLs and
 * yields null for anything else, such as a plain string value.
 */
@file:JvmName("BannerInfoBannerKt")

package com.pg.oralb.oralbapp.ui.banners.ui

import com.pg.oralb.oralbapp.ui.banners.BannerInfo
import com.pg.oralb.oralbapp.ui.banners.BannerPropertyType
import com.pg.oralb.oralbapp.ui.components.ToastImage
import com.pg.oralb.oralbapp.ui.components.ToastString

fun BannerInfo.toDialogTitle() = when (val t = title) {
    is BannerPropertyType.Resource -> ToastString.Resource(t.resource)
    is BannerPropertyType.StringValue -> ToastString.StringValue(t.string)
    is BannerPropertyType.Url -> null
}

fun BannerInfo.toDialogText() = when (val c = content) {
    is BannerPropertyType.Resource -> ToastString.Resource(c.resource)
    is BannerPropertyType.StringValue -> ToastString.StringValue(c.string)
    is BannerPropertyType.Url -> null
}

fun BannerInfo.toToastImage() = when (val i = icon) {
    is BannerPropertyType.Resource -> ToastImage.Resource(i.resource)
    is BannerPropertyType.Url -> ToastImage.Url(i.url)
    else -> null
}
