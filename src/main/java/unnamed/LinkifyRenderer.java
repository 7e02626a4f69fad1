/*
 * Renders a text node into a SpannableBuffer and, when the plugin has span entries, turns the
 * links that Linkify finds in that text into spans. Each URL found is written into the holder's
 * ParameterMap as the destination, the span factory registered for DestinationTitle builds spans
 * from it, and those spans are applied at the matching buffer offsets.
 */
package unnamed;

import android.text.SpannableStringBuilder;
import android.text.style.URLSpan;
import android.text.util.Linkify;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public final class LinkifyRenderer implements NodeVisitor {
    public MarkdownTextPlugin plugin;

    @Override
    public void visit(ComponentHolder holder, LinkedNode node) {
        String text = ((TextNode) node).text;
        SpannableBuffer spannableBuffer = (SpannableBuffer) holder.payload;
        // The text is appended even when no links are added, so the early return below still
        // leaves it rendered.
        spannableBuffer.text.append(text);
        ArrayList list = this.plugin.spanList;
        if (list.isEmpty()) {
            return;
        }
        RenderConfiguration configuration = (RenderConfiguration) holder.source;
        // offset of the appended text inside the whole buffer
        int start = holder.getTextLength() - text.length();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            ((SpanEntry) it.next()).getClass();
            SpanFactory spanFactory = (SpanFactory) ((Map) configuration.providers.map).get(DestinationTitle.class);
            if (spanFactory != null) {
                // Only the new text is linkified, so span positions are relative to it and are
                // shifted by start; for example, with getTextLength 9 and a 5-character text,
                // start is 4 and a URL at 0..5 lands at 4..9.
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
                // 7 = web URLs, e-mail addresses and phone numbers
                if (Linkify.addLinks(spannableStringBuilder, 7)) {
                    int length = spannableStringBuilder.length();
                    URLSpan[] urlSpans = spannableStringBuilder.getSpans(0, length, URLSpan.class);
                    if (urlSpans != null && urlSpans.length > 0) {
                        ParameterMap parameterMap = (ParameterMap) holder.target;
                        int length2 = urlSpans.length;
                        for (int i = 0; i < length2; i++) {
                            URLSpan urlSpan = urlSpans[i];
                            PropKey key = LinkProps.DESTINATION;
                            String url = urlSpan.getURL();
                            key.getClass();
                            // The destination is set before getSpans so the factory builds spans
                            // for this URL; the same map is reused for every URL.
                            parameterMap.setOrRemove(key, url);
                            Object spans = spanFactory.getSpans(configuration, parameterMap);
                            int spanStart = spannableStringBuilder.getSpanStart(urlSpan) + start;
                            int spanEnd = spannableStringBuilder.getSpanEnd(urlSpan) + start;
                            if (spans != null) {
                                int length3 = spannableBuffer.text.length();
                                // Empty or out-of-range spans are skipped rather than applied.
                                if (spanEnd > spanStart && spanStart >= 0 && spanEnd <= length3) {
                                    SpannableBuffer.applySpan(spannableBuffer, spans, spanStart, spanEnd);
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
