/*
 * Two positions the summary toggle can show and report.
 */
package com.pg.oralb.oralbapp.ui.components.compose.toggleComponents

enum class BrushingSummaryToggleState { START, END }
