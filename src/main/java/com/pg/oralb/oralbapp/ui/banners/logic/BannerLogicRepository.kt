/*
 * Marker interface with no members, implemented by OBBannerLogicRepository.
 */
package com.pg.oralb.oralbapp.ui.banners.logic

interface BannerLogicRepository
