/*
 * Enumerates the app screens that banners relate to, plus Unknown.
 */
package com.pg.oralb.oralbapp.ui.banners

enum class BannerScreen {
    Unknown, Home, History, Goals, Devices, More
}
