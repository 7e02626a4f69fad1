/*
 * A Column stacks a back button that calls onBackClicked above an AndroidView; the WebView is
 * built and told to load url only in the factory, which Compose runs when the view is first
 * created, so a later url value does not reload the page.
 */
package unnamed

import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import com.pg.oralb.oralbapp.R

/**
 * Shows a web page full screen under a back button. Links open inside the same view.
 */
@Composable
fun WebViewScreen(url: String, onBackClicked: () -> kotlin.Unit) {
    Column(modifier = Modifier.fillMaxSize()) {
        IconButton(onClick = onBackClicked) {
            Icon(
                painter = painterResource(id = R.drawable.button_navigation_backward),
                contentDescription = stringResource(id = R.string.all_back)
            )
        }
        AndroidView(
            modifier = Modifier.fillMaxSize(),
            factory = { context ->
                WebView(context).apply {
                    // Without a WebViewClient, a clicked link would be handed to the system to
                    // open outside this view.
                    webViewClient = WebViewClient()
                    loadUrl(url)
                }
            }
        )
    }
}
