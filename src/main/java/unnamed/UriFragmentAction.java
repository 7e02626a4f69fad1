/*
 * Action whose kind picks one of four reads from the shared link holder. It can report whether the
 * uriFragment string matches SCHEME_MATCHER, parse that link's fragment, return the text part of
 * the cached fragment result, or wrap the deep link in a KClassType.
 */
package unnamed;

import android.net.Uri;

import java.util.ArrayList;

public final class UriFragmentAction implements Action {
    public LinkHolder linkHolder;
    public final int kind;

    public UriFragmentAction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = null;
        LinkHolder linkHolder = this.linkHolder;
        switch (i) {
            case 0:
                String link = linkHolder.uriFragment;
                return Boolean.valueOf(link != null && LinkHolder.SCHEME_MATCHER.matches(link));
            case 1:
                String fragmentLink = linkHolder.uriFragment;
                // Yields null when there is no link or the parsed link has no fragment. Otherwise
                // parseFragment fills the segment list and the text builder, which become the two
                // parts of a ColorStop.
                if (fragmentLink != null) {
                    Uri uri = Uri.parse(fragmentLink);
                    uri.getClass();
                    if (uri.getFragment() != null) {
                        ArrayList segments = new ArrayList();
                        Uri fragmentUri = Uri.parse(fragmentLink);
                        fragmentUri.getClass();
                        String fragment = fragmentUri.getFragment();
                        StringBuilder builder = new StringBuilder();
                        fragment.getClass();
                        LinkHolder.parseFragment(fragment, segments, builder);
                        String text = builder.toString();
                        obj = new ColorStop(segments, text);
                    }
                    return obj;
                }
                return obj;
            case 2:
                ColorStop colorStop = (ColorStop) linkHolder.fragmentResult.getValue();
                // Null when no fragment result is cached.
                return colorStop != null ? (String) colorStop.second : obj;
            default:
                String deepLink = linkHolder.deepLink;
                // Null when the holder has no deep link.
                return deepLink != null ? new KClassType(deepLink) : obj;
        }
    }
}
