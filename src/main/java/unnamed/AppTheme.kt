/*
 * The app's Compose theme: Material colours, typography and shapes from util.theme around the
 * given content.
 */
package unnamed

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import com.pg.oralb.oralbapp.util.theme.materialColors
import com.pg.oralb.oralbapp.util.theme.shapes
import com.pg.oralb.oralbapp.util.theme.typography

@Composable
fun AppTheme(content: @Composable () -> kotlin.Unit) {
    MaterialTheme(colors = materialColors, typography = typography, shapes = shapes, content = content)
}
