package com.pg.oralb.oralbapp.ui.banners

/**
 * One part of a banner (title, icon or content): a resource id, a plain string, or an image url.
 */
sealed class BannerPropertyType {
    data class Resource(val resource: Int) : BannerPropertyType()
    data class StringValue(val string: String) : BannerPropertyType()
    data class Url(val url: String) : BannerPropertyType()
}
