/*
 * Bundles five previews into one annotation, so a composable marked with it renders at font scales
 * 0.852, 1.0, 1.15, 1.3 and 2.0. All five use the same 320 by 480 dp, 240 dpi screen, so only text
 * scaling varies between them.
 */
package com.pg.oralb.oralbapp.util.composeTooling

import androidx.compose.ui.tooling.preview.Preview

@Preview(fontScale = 0.852f, name = "Small Font", widthDp = 320, heightDp = 480, device = "spec:width=320dp,height=480dp,dpi=240")
@Preview(fontScale = 1.0f, name = "Normal", widthDp = 320, heightDp = 480, device = "spec:width=320dp,height=480dp,dpi=240")
@Preview(fontScale = 1.15f, name = "Large Font", widthDp = 320, heightDp = 480, device = "spec:width=320dp,height=480dp,dpi=240")
@Preview(fontScale = 1.3f, name = "Huge Font", widthDp = 320, heightDp = 480, device = "spec:width=320dp,height=480dp,dpi=240")
@Preview(fontScale = 2.0f, name = "Largest Font", widthDp = 320, heightDp = 480, device = "spec:width=320dp,height=480dp,dpi=240")
annotation class FontScalePreviews
