/*
 * Three composable text helpers, plus the local that supplies their default text style.
 * renderContent merges a given style into the current one from defaultLocal and provides the
 * result to its content. renderLayout and renderMapLayout fill in defaults for omitted arguments,
 * work out the text color and pass a merged style down to FlowKt. Each one tracks per-argument
 * change flags in packed ints so its body can be skipped when nothing changed, and each registers
 * a restart block holding its arguments so the composer can call it again.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Map;
import androidx.compose.runtime.Composer;

public abstract class ComposeHelpersKt {
    /**
     * This key is read through consume. Its value is the text style that renderContent merges into
     * and that renderLayout falls back to when no style is given.
     */
    public static final ResultWrapperSource defaultLocal;

    public static final void renderContent(final TextStyle3 textStyle, final ComposableLambda4 content, ComposeScope $composer, final int $changed) {
        Composer $composer2 = (Composer) $composer;
        $composer2.startRestartGroup(15327438);
        // Each argument owns a three-bit slot in the flag ints, starting at bit 1. The values
        // written here put 4 in the slot when the argument changed and 2 when it did not, while
        // bit 0 carries the caller's force flag.
        int $dirty = ($composer2.changed(textStyle) ? 4 : 2) | $changed;
        // A nonzero slot in $changed means the caller already knows the state of content, so the
        // composer is only asked when that slot is zero.
        if (($changed & 48) == 0) {
            $dirty |= $composer2.changedInstance(content) ? 32 : 16;
        }
        // Mask 19 reads bit 0 and the low bit of the first two slots. The value 18 means both
        // slots read unchanged and there is no force, so the body is skipped. Example: an
        // unchanged textStyle gives 2 and an unchanged content gives 16, for a total of 18.
        if ($composer2.shouldExecute($dirty & 1, ($dirty & 19) != 18)) {
            ResultWrapperSource local = defaultLocal;
            // The merged style reaches content through the local. The flag passes on content's
            // slot and sets bit 3.
            InternalUtils.rememberProvidedState(
                    local.resolve(((TextStyle3) $composer2.consume(local)).merge(textStyle)),
                    content,
                    $composer2,
                    ($dirty & 112) | 8
            );
        } else {
            $composer2.skipToGroupEnd();
        }

        // A non-null result means the group can be restarted. The block then stores the exact
        // arguments so a later recomposition can make the same call again.
        ExecutionKey execution = $composer2.endRestartGroup();
        if (execution != null) {
            RecomposeAction action = new RecomposeAction(8);
            action.style = textStyle;
            action.content = content;
            action.changed = $changed;

            // The fence makes the action's fields visible before the action is published through
            // the block field.
            VarHandle.storeStoreFence();
            execution.block = action;
        }
    }

    public static final void renderLayout(String text, Modifier2 modifier, long color, long fontSize,
                                          FontStyle fontStyle, FontFamilyHolder fontWeight, FontFamily fontFamily,
                                          long letterSpacing, Typography textDecoration, LineHeightSpec textAlign,
                                          long lineHeight, int overflow, boolean softWrap, int maxLines,
                                          int minLines, ValueTransform onTextLayout, TextStyle3 style,
                                          ComposeScope $composer, int $changed, int $changed1, int $default) {
        // $dirty1 holds the slots for the first ten arguments and $force holds the rest, in the
        // same three-bit layout.
        int $dirty1;
        int $force;
        Composer $composer2 = (Composer) $composer;
        $composer2.startRestartGroup(1809465675);
        if (($changed & 6) == 0) {
            $dirty1 = ($composer2.changed(text) ? 4 : 2) | $changed;
        } else {
            $dirty1 = $changed;
        }
        // A set bit k in $default marks argument k as omitted. An omitted argument gets both slot
        // bits, so it reads as unchanged and never forces the body to run.
        if (($default & 2) != 0) {
            $dirty1 |= 48;
        } else if (($changed & 48) == 0) {
            $dirty1 |= $composer2.changed(modifier) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty1 |= 384;
        } else if (($changed & 384) == 0) {
            $dirty1 |= $composer2.changed(color) ? 256 : 128;
        }
        // Slot 3 is set unconditionally, so that slot always reads as unchanged in the skip test
        // below.
        $dirty1 |= 3072;
        if (($default & 16) != 0) {
            // 27648 sets slots 3 and 4 together; slot 4 belongs to fontSize.
            $dirty1 |= 27648;
        } else if (($changed & 24576) == 0) {
            $dirty1 |= $composer2.changed(fontSize) ? 16384 : 8192;
        }
        if (($default & 32) != 0) {
            $dirty1 |= 196608;
        } else if (($changed & 196608) == 0) {
            $dirty1 |= $composer2.changed(fontStyle) ? 131072 : 65536;
        }
        if (($default & 64) != 0) {
            $dirty1 |= 1572864;
        } else if (($changed & 1572864) == 0) {
            $dirty1 |= $composer2.changed(fontWeight) ? 1048576 : 524288;
        }
        if (($default & 128) != 0) {
            $dirty1 |= 12582912;
        } else if (($changed & 12582912) == 0) {
            $dirty1 |= $composer2.changed(fontFamily) ? 8388608 : 4194304;
        }
        if (($default & 256) != 0) {
            $dirty1 |= 100663296;
        } else if (($changed & 100663296) == 0) {
            $dirty1 |= $composer2.changed(letterSpacing) ? 67108864 : 33554432;
        }
        if (($default & 512) != 0) {
            $dirty1 |= 805306368;
        } else if (($changed & 805306368) == 0) {
            $dirty1 |= $composer2.changed(textDecoration) ? 536870912 : 268435456;
        }
        if (($default & 1024) != 0) {
            // textAlign is the first argument in the second flag int, so its slot sits at bits 1
            // to 3 of $force.
            $force = $changed1 | 6;
        } else if (($changed1 & 6) == 0) {
            $force = $changed1 | ($composer2.changed(textAlign) ? 4 : 2);
        } else {
            $force = $changed1;
        }
        if (($default & 2048) != 0) {
            $force |= 48;
        } else if (($changed1 & 48) == 0) {
            $force |= $composer2.changed(lineHeight) ? 32 : 16;
        }
        if (($default & 4096) != 0) {
            $force |= 384;
        } else if (($changed1 & 384) == 0) {
            $force |= $composer2.changed(overflow) ? 256 : 128;
        }
        if (($default & 8192) != 0) {
            $force |= 3072;
        } else if (($changed1 & 3072) == 0) {
            $force |= $composer2.changed(softWrap) ? 2048 : 1024;
        }
        if (($default & 16384) != 0) {
            $force |= 24576;
        } else if (($changed1 & 24576) == 0) {
            $force |= $composer2.changed(maxLines) ? 16384 : 8192;
        }
        // Slot 5 of $force, which belongs to minLines, is fixed as unchanged because minLines is
        // always reset to 1 below.
        $force |= 196608;
        if (($default & 65536) != 0) {
            $force |= 1769472;
        } else if (($changed1 & 1572864) == 0) {
            $force |= $composer2.changedInstance(onTextLayout) ? 1048576 : 524288;
        }
        if (($changed1 & 12582912) == 0) {
            // An omitted style is recorded as unchanged, since its value comes from the local
            // rather than from the caller.
            $force |= (($default & 131072) == 0 && $composer2.changed(style)) ? 8388608 : 4194304;
        }
        // The masks 306783379 and 4793491 pick bit 0 plus the low bit of every slot in each int.
        // The body is skipped only when every one of those slots reads unchanged and neither int
        // carries the force bit.
        if ($composer2.shouldExecute($dirty1 & 1, ($dirty1 & 306783379) != 306783378 || ($force & 4793491) != 4793490)) {
            $composer2.startDefaults();
            // Defaults are filled on a first call or when the composer has marked them invalid.
            // Otherwise the previous values are kept and the defaults group is skipped.
            if (($changed & 1) == 0 || $composer2.getDefaultsInvalid()) {
                if (($default & 2) != 0) {
                    modifier = ModifierCompanion.INSTANCE;
                }

                if (($default & 4) != 0) {
                    color = ShapeUtils.UNSPECIFIED;
                }

                if (($default & 16) != 0) {
                    fontSize = DefaultDimension.UNSET;
                }

                if (($default & 32) != 0) {
                    fontStyle = null;
                }

                if (($default & 64) != 0) {
                    fontWeight = null;
                }

                if (($default & 128) != 0) {
                    fontFamily = null;
                }

                if (($default & 256) != 0) {
                    letterSpacing = DefaultDimension.UNSET;
                }

                if (($default & 512) != 0) {
                    textDecoration = null;
                }

                if (($default & 1024) != 0) {
                    textAlign = null;
                }

                if (($default & 2048) != 0) {
                    lineHeight = DefaultDimension.UNSET;
                }

                if (($default & 4096) != 0) {
                    overflow = 1;
                }

                if (($default & 8192) != 0) {
                    softWrap = true;
                }

                if (($default & 16384) != 0) {
                    maxLines = Integer.MAX_VALUE;
                }

                if (($default & 65536) != 0) {
                    onTextLayout = null;
                }

                // minLines is set to 1 here whether or not the caller passed it.
                minLines = 1;

                if (($default & 131072) != 0) {
                    style = (TextStyle3) $composer2.consume(defaultLocal);
                    // Because style is replaced by the local's value, its slot in $force is
                    // cleared: the state recorded earlier no longer applies to the new value.
                    $force &= -29360129;
                }
            } else {
                $composer2.skipToGroupEnd();
                if (($default & 131072) != 0) {
                    $force &= -29360129;
                }
            }

            $composer2.endDefaults();
            $composer2.startReplaceGroup(-565217106);
            // 16L marks an unspecified color
            long resolvedColor;
            // The color used is the explicit argument, then the style's color, then the content
            // color local. Example: a color of 16 together with a style color of 16 ends with the
            // content color local's value.
            if (color != 16L) {
                resolvedColor = color;
            } else {
                // The inner group is entered only on the fallback path, so the content color local
                // is consumed only when it is needed.
                $composer2.startReplaceGroup(-565216333);
                resolvedColor = style.getColor();
                if (resolvedColor == 16L) {
                    resolvedColor = ((ShapeUtils) $composer2.consume(ContentColorLocal.LOCAL)).value;
                }
                $composer2.endReplaceGroup(false);
            }
            $composer2.endReplaceGroup(false);

            TextStyle3 mergedStyle = TextStyle3.copy(style, resolvedColor, fontSize, fontWeight, fontStyle, fontFamily,
                    letterSpacing, textDecoration,
                    textAlign != null ? textAlign.value : Integer.MIN_VALUE,
                    lineHeight,
                    16609104
            );
            // Shifting by six moves each second-int slot up by two slots. The masks below then
            // pick out the slots that are passed on in renderTextLayout's flag argument, alongside
            // the first-int slots for text and modifier.
            int shiftedForce = $force << 6;

            FlowKt.renderTextLayout(
                    text,
                    modifier,
                    mergedStyle,
                    onTextLayout,
                    overflow,
                    softWrap,
                    maxLines,
                    minLines,
                    $composer2,
                    $dirty1 & 126 | $force >> 9 & 7168 | shiftedForce & 57344 | shiftedForce & 458752
                            | shiftedForce & 3670016 | shiftedForce & 29360128 | $dirty1 << 18 & 1879048192,
                    256
            );
        } else {
            $composer2.skipToGroupEnd();
        }

        // The restart block stores the argument values after defaulting, together with the
        // original flag ints and $default.
        ExecutionKey endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            ButtonLayoutArgs args = new ButtonLayoutArgs();
            args.text = text;
            args.modifier = modifier;
            args.color = color;
            args.fontSize = fontSize;
            args.fontStyle = fontStyle;
            args.fontFamilyHolder = fontWeight;
            args.fontFamily = fontFamily;
            args.letterSpacing = letterSpacing;
            args.typography = textDecoration;
            args.lineHeight = textAlign;
            args.lineHeightValue = lineHeight;
            args.maxLines = overflow;
            args.softWrap = softWrap;
            args.overflow = maxLines;
            args.minLines = minLines;
            args.onTextLayout = onTextLayout;
            args.style = style;
            args.changed = $changed;
            args.changed1 = $changed1;
            args.defaultFlags = $default;

            VarHandle.storeStoreFence();
            endRestartGroup.block = args;
        }
    }

    public static final void renderMapLayout(PagerSlot pager, Modifier2 modifier, long textColor, long fontSize,
                                             long letterSpacing, LineHeightSpec baselineShift,
                                             long lineHeight, int overflow, boolean softWrap, int maxLines,
                                             int minLines, Map attributes, ValueTransform onTextLayout,
                                             TextStyle3 style, ComposeScope $composer, int $changed, int $default) {
        Composer $composer2 = (Composer) $composer;
        $composer2.startRestartGroup(292247417);
        // $force starts with baselineShift's slot set to unchanged; it becomes 6 when that
        // argument is omitted and 4 when it changed.
        int $force = 2;
        int $dirty2;
        if (($changed & 6) == 0) {
            $dirty2 = ($composer2.changed(pager) ? 4 : 2) | $changed;
        } else {
            $dirty2 = $changed;
        }
        if (($default & 2) != 0) {
            $dirty2 |= 48;
        } else if (($changed & 48) == 0) {
            $dirty2 |= $composer2.changed(modifier) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty2 |= 384;
        } else if (($changed & 384) == 0) {
            $dirty2 |= $composer2.changed(textColor) ? 256 : 128;
        }
        // 0x36db6c00 marks slots 3 to 9 of $dirty2 as unchanged, so in this int only pager,
        // modifier and textColor decide skipping.
        $dirty2 |= 0x36db6c00;
        if (($default & 1024) != 0) {
            $force = 6;
        } else if ($composer2.changed(baselineShift)) {
            $force = 4;
        }

        // 0xdb6db0 marks the other second-int slots as unchanged. Only style, in slot 8, is
        // checked with the composer.
        int $force1 = $force | 0xdb6db0 | ($composer2.changed(style) ? 67108864 : 33554432);

        if ($composer2.shouldExecute($dirty2 & 1, ($dirty2 & 0x12492493) != 306783378 || ($force1 & 0x2492493) != 38347922)) {
            $composer2.startDefaults();
            // In this branch fontSize, letterSpacing, lineHeight, overflow, softWrap, maxLines,
            // minLines, attributes and onTextLayout get fixed values whatever was passed. Only
            // modifier, textColor and baselineShift depend on $default.
            if (($changed & 1) == 0 || $composer2.getDefaultsInvalid()) {
                if (($default & 2) != 0) {
                    modifier = ModifierCompanion.INSTANCE;
                }

                if (($default & 4) != 0) {
                    textColor = ShapeUtils.UNSPECIFIED;
                }

                fontSize = DefaultDimension.UNSET;

                if (($default & 1024) != 0) {
                    baselineShift = null;
                }

                // The onTextLayout value is created once and then read back from the composer's
                // slot on later passes, so the same object is reused.
                Object cachedTransform = $composer2.rememberedValue();
                if (cachedTransform == ComposerHolder.emptySlot) {
                    cachedTransform = new LambdaArity(22);
                    $composer2.updateRememberedValue(cachedTransform);
                }
                onTextLayout = (ValueTransform) cachedTransform;

                maxLines = Integer.MAX_VALUE;
                overflow = 1;
                softWrap = true;
                minLines = 1;
                attributes = EmptyMaps.EMPTY;
                // letterSpacing and lineHeight copy fontSize, so all three end up as
                // DefaultDimension.UNSET.
                letterSpacing = fontSize;
                lineHeight = letterSpacing;
            } else {
                $composer2.skipToGroupEnd();
            }

            $composer2.endDefaults();
            $composer2.startReplaceGroup(1676919644);
            // 16L marks an unspecified color
            long color;
            if (textColor != 16L) {
                color = textColor;
            } else {
                $composer2.startReplaceGroup(1676920417);
                color = style.getColor();
                if (color == 16L) {
                    color = ((ShapeUtils) $composer2.consume(ContentColorLocal.LOCAL)).value;
                }
                $composer2.endReplaceGroup(false);
            }
            $composer2.endReplaceGroup(false);

            // The link styles depend only on the selection highlight color and are rebuilt only
            // when that color changes.
            long highlightColor = ((SelectionColors) $composer2.consume(SelectionColorsLocal.LOCAL)).highlightColor;
            boolean colorChanged = $composer2.changed(highlightColor);
            Object cachedStyles = $composer2.rememberedValue();
            if (colorChanged || cachedStyles == ComposerHolder.emptySlot) {
                cachedStyles = new LinkStyles(
                        new SpanStyle(highlightColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                                Typography.DEFAULT, null, 61438),
                        null, null, null);
                $composer2.updateRememberedValue(cachedStyles);
            }

            LinkStyles linkStyles = (LinkStyles) cachedStyles;

            // ($dirty2 & 14) == 4 means the pager slot reads changed. The non-short-circuit |
            // still calls changed on linkStyles every time, so the composer reads that slot on
            // every pass.
            boolean pagerChanged = ($dirty2 & 14) == 4 | $composer2.changed(linkStyles);
            Object cachedPager = $composer2.rememberedValue();
            if (pagerChanged || cachedPager == ComposerHolder.emptySlot) {
                StyleMapper styleMapper = new StyleMapper(18);
                styleMapper.styles = linkStyles;
                VarHandle.storeStoreFence();
                // The mapped pager is cached and is rebuilt only when the pager or the link styles
                // change.
                cachedPager = pager.map(styleMapper);
                $composer2.updateRememberedValue(cachedPager);
            }

            TextStyle3 mergedStyle = TextStyle3.copy(
                    style,
                    color,
                    fontSize,
                    null,
                    null,
                    null,
                    letterSpacing,
                    null,
                    baselineShift != null ? baselineShift.value : Integer.MIN_VALUE,
                    lineHeight,
                    16609104
            );

            FlowKt.renderPager(
                    (PagerSlot) cachedPager,
                    modifier,
                    mergedStyle,
                    onTextLayout,
                    overflow,
                    softWrap,
                    maxLines,
                    minLines,
                    attributes,
                    $composer2,
                    $dirty2 & 112 | 0x6db6c00,
                    $dirty2 >> 9 & 14
            );
        } else {
            $composer2.skipToGroupEnd();
        }

        // As in renderLayout, the restart block keeps the values after defaulting plus $changed
        // and $default.
        ExecutionKey arguments = $composer2.endRestartGroup();
        if (arguments != null) {
            MapLayoutArgs args = new MapLayoutArgs();
            args.pager = pager;
            args.modifier = modifier;
            args.color = textColor;
            args.fontSize = fontSize;
            args.letterSpacing = letterSpacing;
            args.lineHeight = baselineShift;
            args.lineHeightValue = lineHeight;
            args.maxLines = overflow;
            args.softWrap = softWrap;
            args.overflow = maxLines;
            args.minLines = minLines;
            args.attributes = attributes;
            args.onTextLayout = onTextLayout;
            args.style = style;
            args.changed = $changed;
            args.defaultFlags = $default;

            VarHandle.storeStoreFence();
            arguments.block = args;
        }
    }

    static {
        // The local uses EmptyTracker as its source and FactoryInvoker(12) as its factory. The
        // fence publishes the fully set local before it is stored in the static field.
        EmptyTracker instance = EmptyTracker.INSTANCE;

        FactoryInvoker factory = new FactoryInvoker(12);
        ResultWrapperSource local = new ResultWrapperSource(1, factory);
        local.source = instance;
        VarHandle.storeStoreFence();
        defaultLocal = local;
    }
}
