/*
 * Plugs link and node handling into a Markdown rendering pipeline. It registers span factories and
 * visitors per node class, appends link blocks to the output builder, and prepares the TextView
 * around setText. beforeSetText sizes link labels with the view's paint and re-anchors a single
 * whole-text MarkdownSpan; afterSetText makes links clickable.
 */
package unnamed;

import android.graphics.Paint;
import android.text.Spannable;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import java.lang.invoke.VarHandle;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class MarkdownTextPlugin extends MarkdownPlugin {
    public ArrayList spanList;

    /**
     * The start offset is taken after the leading newline, so the spans applied at the end cover
     * the non-breaking spaces, the params text and the trailing newline. LINK_URL is set on the
     * target just before those spans are applied from that offset.
     */
    public static void appendLink(ComponentHolder holder, String content, String params, VisitorBase visitor){
        holder.ensureTrailingNewline();
        int loc = holder.getTextLength();
        StringBuilder text = holder.payload.text;
        text.append('\u00a0');
        text.append('\n');
        holder.payload.copySpans(text.length(), params);
        text.append(params);
        holder.ensureTrailingNewline();
        holder.payload.append('\u00a0');
        holder.target.setOrRemove(LinkKeys.LINK_URL, content);
        holder.applySpans(visitor, loc);
        holder.appendNewlineIfHasText(visitor);
    }

    @Override
    public void afterSetText(TextView tv){
        // Installs LinkMovementMethod only when the view has none, so a movement method set
        // elsewhere is kept.
        if(tv.getMovementMethod() == null){
            tv.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    @Override
    public void beforeSetText(TextView tv, Spanned spannable){
        int start;
        if(spannable != null){
            LinkSpan[] spans = (LinkSpan[]) spannable.getSpans(0, spannable.length(), LinkSpan.class);
            if(spans != null) {
                Paint paint = tv.getPaint();

                for (start = 0; start < spans.length; ++start) {
                    LinkSpan linkSpan = spans[start];
                    // Adding 0.5 before the int cast rounds the measured width to the nearest
                    // whole value: 41.6 becomes 42 and 41.4 becomes 41.
                    linkSpan.width = (int) (paint.measureText(linkSpan.label) + (float) 0.5);
                }
            }
        }

        if(spannable instanceof Spannable){
            Spannable text = (Spannable) spannable;
            // Removes MarkdownSpans left by earlier passes, so setting text repeatedly still
            // leaves exactly one covering span.
            Object[] spans = text.getSpans(0, text.length(), MarkdownSpan.class);
            if(spans != null){
                for (Object span : spans) {
                    text.removeSpan(span);
                }
            }
            MarkdownSpan markdownSpan = new MarkdownSpan();
            new WeakReference<>(tv);
            // SPAN_INCLUSIVE_INCLUSIVE lets the span grow when text is inserted at either end, so
            // it keeps covering the whole text.
            text.setSpan(markdownSpan, 0, text.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
    }

    @Override
    public void configureSpansFactory(SpanRegistry registry){
        // genericFactory is one instance shared by TokenNode and VisitableTextElement; every other
        // class gets its own factory.
        NodeSpanFactory genericFactory = new NodeSpanFactory(0);
        NodeSpanFactory leafFactory = new NodeSpanFactory(6);

        registry.registerCodec(NodeLeaf.class, leafFactory);
        registry.registerCodec(QuoteNode.class, new NodeSpanFactory(2));
        registry.registerCodec(CodeNode.class, new TypeSpanFactory(0));
        registry.registerCodec(ListNode.class, new NodeSpanFactory(1));
        registry.registerCodec(TokenNode.class, genericFactory);
        registry.registerCodec(VisitableTextElement.class, genericFactory);
        registry.registerCodec(VisitableNode.class, new NodeSpanFactory(5));
        registry.registerCodec(LinkNode.class, new NodeSpanFactory(3));
        registry.registerCodec(DestinationTitle.class, new NodeSpanFactory(4));
        registry.registerCodec(ImageNode.class, new TypeSpanFactory(1));
    }

    @Override
    public void configureVisitor(VisitorRegistry target){
        LinkifyRenderer configured = new LinkifyRenderer();
        configured.linkConfig = this;

        // The fence keeps the linkConfig store from being reordered after the stores that publish
        // the renderer through the registry.
        VarHandle.storeStoreFence();

        target.register(DocumentNode.class, configured);
        target.register(NodeLeaf.class, new NodeVisitor(3));
        target.register(QuoteNode.class, new ElementVisitor(3));
        target.register(CodeNode.class, new NodeVisitor(4));
        target.register(ListNode.class, new ElementVisitor(4));
        target.register(TokenNode.class, new NodeVisitor(5));
        target.register(VisitableTextElement.class, new ElementVisitor(5));
        target.register(BreakNode.class, new NodeVisitor(6));
        // CharPropertyNode and CharNode get separate NodeVisitor instances of the same variant 7.
        target.register(CharPropertyNode.class, new NodeVisitor(7));
        target.register(CharNode.class, new NodeVisitor(7));
        target.register(VisitableNode.class, new ElementVisitor(6));
        target.register(ImageNode.class, new ElementVisitor(0));
        target.register(LinkNode.class, new NodeVisitor(0));
        target.register(HtmlNode.class, new ElementVisitor(1));
        target.register(VisitAcceptor.class, new NodeVisitor(1));
        target.register(ParagraphNode.class, new ElementVisitor(2));
        target.register(DestinationTitle.class, new NodeVisitor(2));
    }
}
