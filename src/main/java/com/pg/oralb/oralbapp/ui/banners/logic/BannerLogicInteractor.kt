/*
 * Marker interface with no members, implemented by OBBannerLogicInteractor.
 */
package com.pg.oralb.oralbapp.ui.banners.logic

interface BannerLogicInteractor
