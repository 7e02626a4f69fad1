/*
 * Marker interface without members; createInteractor is declared on the concrete factory.
 */
package com.pg.oralb.oralbapp.network.logging

interface FirebaseAnalyticsInteractorFactory
