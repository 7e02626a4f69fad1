/*
 * A Markwon plugin that keeps the default theme setup and then sets the link color to a fixed
 * color integer.
 */
package com.pg.oralb.oralbapp.util

import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.core.MarkwonTheme

internal class LinkColorTheme(private val linkColor: Int) : AbstractMarkwonPlugin() {
  override fun configureTheme(builder: MarkwonTheme.Builder) {
    super.configureTheme(builder)
    builder.linkColor(linkColor)
  }
}
