/*
 * Turns markdown strings into styled text for Compose screens in three ways. Two composables build
 * a Markwon renderer and host a classic TextView through AndroidView. In both, the factory lambda
 * sets colour, text appearance, alignment and typeface when the view is created, and the update
 * lambda hands the markdown to Markwon. The first keeps markdown emphasis and gives strong
 * emphasis its own typeface span; the second strips "**" markers and sends link taps to an
 * optional callback. The third overload skips Markwon and Views, parsing only [text](url) links
 * with a regex into an AnnotatedString for the Compose Text. Both View-based versions use
 * convertAlignment to turn a Compose alignment into a View constant.
 */
package com.pg.oralb.oralbapp.ui.challenges

import android.content.Context
import android.graphics.Typeface
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StyleRes
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.util.theme.hurmeFontFamily as appFontFamily
import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.LinkResolver
import io.noties.markwon.LinkResolverDef
import io.noties.markwon.Markwon
import io.noties.markwon.MarkwonConfiguration
import io.noties.markwon.MarkwonSpansFactory
import io.noties.markwon.RenderProps
import io.noties.markwon.SoftBreakAddsNewLinePlugin
import io.noties.markwon.SpanFactory
import io.noties.markwon.core.spans.CustomTypefaceSpan
import org.commonmark.node.StrongEmphasis

/**
 * Renders markdown into a classic TextView that sits inside Compose; text is regular weight, and
 * strong emphasis runs are drawn with the semibold font.
 */
@Composable
fun MarkdownText(
    markdown: String,
    @ColorRes colorRes: Int,
    @StyleRes textAppearanceRes: Int,
    modifier: Modifier = Modifier,
    textAlignment: Alignment.Horizontal = Alignment.Start,
) {
    val context = LocalContext.current


    // Built on every composition; the plugins below decide how soft breaks and strong emphasis are
    // rendered.
    val markwon = Markwon.builder(context)
        .apply {
            // Makes a single newline inside a paragraph render as a line break rather than a
            // space.
            usePlugin(SoftBreakAddsNewLinePlugin.create())
            usePlugin(object : AbstractMarkwonPlugin() {
                override fun configureSpansFactory(builder: MarkwonSpansFactory.Builder) {
                    // Replaces Markwon's default span for StrongEmphasis nodes, so **bold** runs
                    // get a typeface span instead.
                    builder.setFactory(
                        StrongEmphasis::class.java,
                        object : SpanFactory {
                            // Renders strong emphasis with the bold custom font
                            override fun getSpans(
                                configuration: MarkwonConfiguration,
                                props: RenderProps
                            ): CustomTypefaceSpan {

                                // The font is looked up again each time a StrongEmphasis span is
                                // created.
                                val plusJakartaBold = ResourcesCompat.getFont(context, R.font.opensans_semibold)

                                // If getFont returns null, Typeface.create falls back to the
                                // default family with the bold style.
                                return CustomTypefaceSpan(Typeface.create(plusJakartaBold, Typeface.BOLD))
                            }
                        }
                    )
                }
            })
        }
        .build()
    val alignment = convertAlignment(textAlignment)

    // Cached per colour, appearance and alignment; AndroidView calls the factory once to create
    // the view, so these settings apply at creation only.
    val createView = remember(colorRes, textAppearanceRes, alignment) {
        { ctx: Context ->
            TextView(ctx).apply {
                setTextColor(ContextCompat.getColor(ctx, colorRes))
                // The typeface line runs after this, so the font set there replaces any font
                // family the appearance style defines.
                setTextAppearance(textAppearanceRes)
                this.textAlignment = alignment
                typeface = ResourcesCompat.getFont(ctx, R.font.opensans_regular)
            }
        }
    }

    // setMarkdown parses the string and sets the rendered spans as the TextView's text each time
    // the update lambda runs.
    val updateView = remember(markwon, markdown) {
        { view: TextView ->
            markwon.setMarkdown(view, markdown)
        }
    }

    AndroidView(
        factory = createView,
        modifier = modifier,
        update = updateView
    )
}

@Composable
fun MarkdownTextNoBoldWithLink(
    markdown: String,
    @ColorRes colorRes: Int,
    @StyleRes textAppearanceRes: Int,
    modifier: Modifier = Modifier,
    fontFamily: FontWeight = FontWeight.Normal,
    textAlignment: Alignment.Horizontal = Alignment.Start,
    onLinkClick: ((String) -> Unit)? = null,
) {
    val context = LocalContext.current

    val markwon = Markwon.builder(context)
        .apply {
            usePlugin(object : AbstractMarkwonPlugin() {
                override fun configureConfiguration(builder: MarkwonConfiguration.Builder) {
                    // With a callback, a tap passes the raw link string to onLinkClick; without
                    // one, Markwon's default resolver handles the link.
                    builder.linkResolver(
                        if (onLinkClick != null) {
                            LinkResolver { _, link ->
                                onLinkClick.invoke(link)
                            }
                        } else {
                            LinkResolverDef()
                        }
                    )
                }
            })
        }
        .build()

    val alignment = convertAlignment(textAlignment)
    // Despite its name, fontFamily is a FontWeight; Normal, Bold and Medium pick matching fonts,
    // and any other weight, e.g. FontWeight.SemiBold, falls back to regular.
    val fontFamilyResId = when (fontFamily) {
        FontWeight.Normal -> R.font.opensans_regular
        FontWeight.Bold -> R.font.opensans_bold
        FontWeight.Medium -> R.font.opensans_medium
        else -> R.font.opensans_regular
    }

    val createView = remember(colorRes, textAppearanceRes, alignment, fontFamilyResId) {
        { ctx: Context ->
            TextView(ctx).apply {
                setTextColor(ContextCompat.getColor(ctx, colorRes))
                setTextAppearance(textAppearanceRes)
                this.textAlignment = alignment
                typeface = ResourcesCompat.getFont(ctx, fontFamilyResId)
                // Link colour comes from a fixed colour resource, independent of colorRes.
                setLinkTextColor(ContextCompat.getColor(ctx, R.color.kcolorLinkBlueUnderline))
                // Without LinkMovementMethod the TextView would not send taps to the link spans,
                // so onLinkClick would never fire.
                movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }

    // Strips every "**" before parsing, so "Tap **here**" renders as plain "Tap here"; single
    // asterisks are still passed to Markwon.
    val updateView = remember(markwon, markdown) {
        { view: TextView -> markwon.setMarkdown(view, markdown.replace("**", "")) }
    }

    AndroidView(
        factory = createView,
        modifier = modifier,
        update = updateView
    )
}

@Composable
fun MarkdownTextNoBoldWithLink(
    markdown: String,
    color: Color,
    style: TextStyle,
    modifier: Modifier = Modifier,
) {
    val fontWeight = style.fontWeight
    // Read in composition and used as a remember key, so the cached string is rebuilt when it
    // changes.
    val linkColor = colorResource(R.color.kcolorLinkBlueUnderline)
    val cleanMarkdown = markdown.replace("**", "")
    // Rebuilt only when the cleaned text, colour, weight or link colour changes; the other style
    // fields reach the text through Text's style.
    val annotatedString = remember(cleanMarkdown, color, fontWeight, linkColor) {
        buildAnnotatedString {
            // Marks the end of the previous match. For "Go [here](u) now" this yields plain "Go ",
            // then a link "here" to u, then plain " now". With no links the loop does nothing and
            // the tail step appends the whole text.
            var lastIndex = 0
            markdownLinkPattern.findAll(cleanMarkdown).forEach { match ->
                val beforeText = cleanMarkdown.substring(lastIndex, match.range.first)
                if (beforeText.isNotEmpty()) {
                    withStyle(SpanStyle(color = color, fontWeight = style.fontWeight, fontFamily = appFontFamily)) {
                        append(beforeText)
                    }
                }

                // Group 1 is the bracketed text and group 2 the parenthesised URL; only the text
                // is shown, and the URL rides on the annotation.
                val linkText = match.groupValues[1]
                val linkUrl = match.groupValues[2]

                // Text opens the URL through the platform UriHandler on tap and draws the run
                // underlined in linkColor.
                withLink(
                    LinkAnnotation.Url(
                        url = linkUrl,
                        styles = TextLinkStyles(
                            style = SpanStyle(
                                color = linkColor,
                                fontWeight = style.fontWeight,
                                fontFamily = appFontFamily,
                                textDecoration = TextDecoration.Underline,
                            )
                        )
                    )
                ) {
                    append(linkText)
                }

                // range.last is inclusive, so adding 1 points just past the closing ')'.
                lastIndex = match.range.last + 1
            }

            // Append remaining text after last link
            if (lastIndex < cleanMarkdown.length) {
                withStyle(SpanStyle(color = color, fontWeight = style.fontWeight, fontFamily = appFontFamily)) {
                    append(cleanMarkdown.substring(lastIndex))
                }
            }
        }
    }

    // The base style carries the app font family too, so it matches the spans.
    Text(
        text = annotatedString,
        modifier = modifier,
        style = style.copy(fontFamily = appFontFamily)
    )
}

// Matches markdown links of the form [text](url)
private val markdownLinkPattern = Regex("""\[([^]]+)]\(([^)]+)\)""")

// Maps the alignment to a TextView text alignment constant
fun convertAlignment(alignment: Alignment.Horizontal): Int = when (alignment) {
    // Start and End map to direction-relative constants, so they flip in right-to-left text; any
    // other Horizontal value maps to INHERIT.
    Alignment.Start -> View.TEXT_ALIGNMENT_TEXT_START
    Alignment.CenterHorizontally -> View.TEXT_ALIGNMENT_CENTER
    Alignment.End -> View.TEXT_ALIGNMENT_TEXT_END
    else -> View.TEXT_ALIGNMENT_INHERIT
}
