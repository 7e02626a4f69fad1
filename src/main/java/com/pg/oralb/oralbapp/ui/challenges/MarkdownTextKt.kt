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
import androidx.compose.ui.platform.LocalContext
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
import com.pg.oralb.oralbapp.R
import unnamed.ColorPalette2
import unnamed.ConfigurationBuilder
import unnamed.CustomTypefaceSpan
import unnamed.EditorSession
import unnamed.FwkResolver
import unnamed.LinkHandler
import unnamed.MarkdownPlugin
import unnamed.NodeLeaf
import unnamed.RenderProps
import unnamed.SpanBuilder
import unnamed.SpanConfiguration
import unnamed.SpanFactory
import unnamed.TextAlignHolder
import unnamed.TextAppearance
import unnamed.ThemeOption
import unnamed.appFontFamily
import unnamed.font

/**
 * Renders markdown into a classic TextView that sits inside Compose; text is regular weight, and
 * NodeLeaf runs are drawn with the semibold font.
 */
@Composable
fun MarkdownText(
    markdown: String,
    @ColorRes colorRes: Int,
    @StyleRes textAppearanceRes: Int,
    modifier: Modifier = Modifier,
    textAlignment: TextAlignHolder = FwkResolver.VERTICAL_TOP,
) {
    val context = LocalContext.current


    val markwon = EditorSession.builder(context)
        .apply {
            addPlugin(ThemeOption(2))
            addPlugin(object : MarkdownPlugin() {
                override fun configureSpansFactory(builder: SpanBuilder) {
                    builder.registerCodec(
                        NodeLeaf::class.java,
                        object : SpanFactory {
                            // Renders strong emphasis with the bold custom font
                            override fun getSpans(
                                configuration: SpanConfiguration,
                                props: RenderProps
                            ): CustomTypefaceSpan {

                                // The font is looked up again each time a NodeLeaf span is
                                // created.
                                val plusJakartaBold = context.font(R.font.opensans_semibold)

                                // BOLD is requested on top of the semibold face, so the platform
                                // may embolden it further.
                                return CustomTypefaceSpan(Typeface.create(plusJakartaBold, Typeface.BOLD))
                            }
                        }
                    )
                }
            })
        }
        .build()
    val alignment = convertAlignment(textAlignment)

    // AndroidView calls the factory only when it first creates the view; later text goes through
    // updateView.
    val createView = remember(colorRes, textAppearanceRes, alignment) {
        { ctx: Context ->
            TextView(ctx).apply {
                setTextColor(ContextCompat.getColor(ctx, colorRes))
                setTextAppearance(textAppearanceRes)
                this.textAlignment = alignment
                // Set after setTextAppearance so that a font from the appearance cannot replace
                // this one.
                typeface = ctx.font(R.font.opensans_regular)
            }
        }
    }

    // The lambda is rebuilt when markwon or markdown changes, and AndroidView then reapplies it to
    // the existing view.
    val updateView = remember(markwon, markdown) {
        { view: TextView ->
            markwon.applyMarkdown(view, markdown)
        }
    }

    AndroidView(
        factory = createView,
        modifier = modifier,
        update = updateView
    )
}

/**
 * Same as MarkdownText, but "**" markers are removed and links can be clicked.
 */
@Composable
fun MarkdownTextNoBoldWithLink(
    markdown: String,
    @ColorRes colorRes: Int,
    @StyleRes textAppearanceRes: Int,
    modifier: Modifier = Modifier,
    fontFamily: FontWeight = FontWeight.Normal,
    textAlignment: TextAlignHolder = FwkResolver.VERTICAL_TOP,
    onLinkClick: ((String) -> Unit)? = null,
) {
    val context = LocalContext.current

    val markwon = EditorSession.builder(context)
        .apply {
            addPlugin(object : MarkdownPlugin() {
                override fun configureConfiguration(builder: ConfigurationBuilder) {
                    builder.linkResolver(
                        if (onLinkClick != null) {
                            LinkHandler { _, link ->
                                onLinkClick.invoke(link)
                            }
                        } else {
                            TextAppearance(3)
                        }
                    )
                }
            })
        }
        .build()

    val alignment = convertAlignment(textAlignment)
    // Weights other than Normal, Bold and Medium fall back to regular.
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
                typeface = ctx.font(fontFamilyResId)
                setLinkTextColor(ContextCompat.getColor(ctx, R.color.kcolorLinkBlueUnderline))
                // Without a movement method, link spans in a TextView do not react to taps.
                movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }

    val updateView = remember(markwon, markdown) {
        { view: TextView -> markwon.applyMarkdown(view, markdown.replace("**", "")) }
    }

    AndroidView(
        factory = createView,
        modifier = modifier,
        update = updateView
    )
}

/**
 * Pure Compose variant: it finds only [text](url) links and styles everything else as plain text.
 */
@Composable
fun MarkdownTextNoBoldWithLink(
    markdown: String,
    color: Color,
    style: TextStyle,
    modifier: Modifier = Modifier,
) {
    val fontWeight = style.fontWeight
    // Example: "**[Terms](u)** apply" becomes "[Terms](u) apply", so bold-wrapped links still
    // match.
    val cleanMarkdown = markdown.replace("**", "")
    val annotatedString = remember(cleanMarkdown, color, fontWeight) {
        buildAnnotatedString {
            var lastIndex = 0
            // For "Read [Terms](u) now", "Read " is plain, "Terms" links to u, and " now" is added
            // after the loop. Empty text or a url containing ")" does not match and stays literal.
            markdownLinkPattern.findAll(cleanMarkdown).forEach { match ->
                val beforeText = cleanMarkdown.substring(lastIndex, match.range.first)
                if (beforeText.isNotEmpty()) {
                    withStyle(SpanStyle(color = color, fontWeight = style.fontWeight, fontFamily = appFontFamily)) {
                        append(beforeText)
                    }
                }

                val linkText = match.groupValues[1]
                val linkUrl = match.groupValues[2]

                // With no interaction listener, a tap opens the url through the platform URI
                // handler.
                withLink(
                    LinkAnnotation.Url(
                        url = linkUrl,
                        styles = TextLinkStyles(
                            style = SpanStyle(
                                color = ColorPalette2.LinkColor,
                                fontWeight = style.fontWeight,
                                fontFamily = appFontFamily,
                                textDecoration = TextDecoration.Underline,
                            )
                        )
                    )
                ) {
                    append(linkText)
                }

                // range.last is inclusive, so adding 1 resumes right after ")".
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

    // The copy forces appFontFamily for the whole Text, overriding any family set in style.
    Text(
        text = annotatedString,
        modifier = modifier,
        style = style.copy(fontFamily = appFontFamily)
    )
}

// Matches markdown links of the form [text](url)
private val markdownLinkPattern = Regex("""\[([^]]+)]\(([^)]+)\)""")

// Maps the alignment to a TextView text alignment constant
fun convertAlignment(alignment: TextAlignHolder): Int = when (alignment) {
    // Any holder not listed here maps to INHERIT, which takes the parent's alignment.
    FwkResolver.VERTICAL_TOP -> View.TEXT_ALIGNMENT_TEXT_START
    FwkResolver.VERTICAL_CENTER, FwkResolver.CENTER_ALIGNMENT -> View.TEXT_ALIGNMENT_CENTER
    FwkResolver.VERTICAL_BOTTOM -> View.TEXT_ALIGNMENT_TEXT_END
    else -> View.TEXT_ALIGNMENT_INHERIT
}
