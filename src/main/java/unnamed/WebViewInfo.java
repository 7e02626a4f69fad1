/*
 * Shared singleton event named "webview_info", built through NamedEvent's string constructor.
 */
package unnamed;

public final class WebViewInfo extends NamedEvent {

    public static final WebViewInfo INSTANCE = new WebViewInfo("webview_info");

    public WebViewInfo(String str) {
        super(str);
    }
}
