/*
 * Composable two-argument lambda that draws a card and an icon. The card has equal corners on all
 * four sides and the card's colours come from background, with a label body that carries the
 * label, textColor and pendingStart. The icon's painter is tinted by a colour filter built from
 * the same background colour. The method reads the current theme's colour set for the card and
 * icon modifiers. Two remembered slots are read in a fixed order: a constant card modifier block
 * and a style block, and moving or adding a remember call would change which slot each read gets.
 */
package unnamed;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;

import java.lang.invoke.VarHandle;

public final class BlendedIconContent extends kotlin.jvm.internal.Lambda implements BinaryLambda {
  public final MutableValue2 bitmapState;
  public final AppTheme content;
  public final long background;
  public final VisualStyle currentStyle;
  public final String label;
  public final long textColor;
  public final int pendingStart;

  public BlendedIconContent(
      MutableValue2 bitmapState,
      AppTheme content,
      NullaryLambda onClick,
      long background,
      VisualStyle currentStyle,
      String label,
      long textColor,
      int pendingStart) {
    super(2);
    this.bitmapState = bitmapState;
    this.content = content;
    this.background = background;
    this.currentStyle = currentStyle;
    this.label = label;
    this.textColor = textColor;
    this.pendingStart = pendingStart;
  }

  @Override
  public Object invoke(Object p1, Object p2) {
    ComposeScope composer = (ComposeScope) p1;
    // Only the low two bits of the changed flags are kept; the value 2 means no argument changed,
    // so if the composer is also skipping, the whole group is skipped and Unit is returned.
    int changed = ((Number) p2).intValue() & 3;
    UnitResult unit = UnitResult.INSTANCE;
    if (changed == 2) {
      ComposeScopeImpl composer2 = (ComposeScopeImpl) composer;
      if (composer2.isSkipping()) {
        composer2.skipToGroupEnd();
        return unit;
      }
    }
    MutableValue2 bitmapState = this.bitmapState;
    AppTheme theme = this.content;
    AppUtils.applyState(bitmapState, unit, theme);
    ComposeScopeImpl scope = (ComposeScopeImpl) composer;
    scope.startReplaceGroup(90552332);
    // The colour set is read twice from the current theme value; one copy feeds the card modifier
    // and the other feeds the icon modifier.
    AppTheme current = (AppTheme) theme.current().value;
    ColorSet colors = current.colors();
    ColorSet iconColors = current.colors();
    CornerShape defaultShape = ShapeCorners.DEFAULT;
    Dimensions corner = CornerSizes.of(100);
    CornerShape shape = new CornerShape(corner, corner, corner, corner);
    SurfaceColors cardColors = MemberRef.colorsFor(this.background, 0L, scope, 24576, 14);
    // On first composition the slot still holds the EMPTY sentinel, so the fixed modifier block is
    // stored once and reused on later recompositions.
    Object remembered = scope.rememberedValue();
    ServiceFactory empty = ComposerDefaults.EMPTY;
    if (remembered == empty) {
      remembered = ModifierLambdas.EMPTY_BLOCK;
      scope.updateRememberedValue(remembered);
    }
    UnaryLambda block = (UnaryLambda) remembered;

    ModifierCompanion descriptor = ModifierCompanion.INSTANCE;
    UiModifier cardModifier = AppTheme.modifierFor(descriptor, colors, block);
    // The label body is filled in before the fence below, so the composable lambda that receives
    // it sees all three fields written.
    BlendedLabelContent labelContent = new BlendedLabelContent();
    labelContent.label = label;
    labelContent.textColor = this.textColor;
    labelContent.pendingStart = pendingStart;

    VarHandle.storeStoreFence();

    // The card's content is the label body wrapped as a composable lambda bound to this scope.
    AppUtils4.renderCard(cardModifier, shape, cardColors, null, null, ComposableLambdaFactory.lambda(-402661844, labelContent, scope), scope, 196608, 24);
    Painter3 painter = CoroutineBuilders.loadPainter(2131234703, scope, 6);

    long background = this.background;
    // The tint takes the background as ARGB together with blend mode code 5 in a platform
    // BlendModeColorFilter; the wrapper also keeps the raw colour and the mode code next to the
    // filter.
    int argb = ColorMath.toArgb(background);
    BlendMode mode = FieldDescriptorBuilder.blendModeOf(5);
    BlendModeColorFilter filter = new BlendModeColorFilter(argb, mode);
    BlendColorFilterValue colorFilter = new BlendColorFilterValue();
    colorFilter.colorFilter = filter;
    colorFilter.color = background;
    colorFilter.blendMode = 5;

    VarHandle.storeStoreFence();

    boolean colorsChanged = scope.changedInstance(colors);
    VisualStyle style = this.currentStyle;
    // The style block is rebuilt when the colour set instance or the style's ordinal changed, or
    // on first composition; otherwise the remembered block is reused, so the icon modifier only
    // changes when one of those inputs does.
    boolean invalid = colorsChanged | scope.changedInt(style.ordinal());
    Object styleBlock = scope.rememberedValue();
    if (invalid || styleBlock == empty) {
      MultiLambda lambda = new MultiLambda(7);
      styleBlock = lambda;
      lambda.colors = colors;
      lambda.style = style;
      VarHandle.storeStoreFence();
      scope.updateRememberedValue(styleBlock);
    }
    AppUtils2.IconWithLabel(painter, null, AppTheme.modifierFor(descriptor, iconColors, (UnaryLambda) styleBlock), null, null, 0.0F, colorFilter, scope, 48, 56);
    // Closes the replace group opened before the theme read; every start must stay paired with
    // this end on all paths.
    scope.endReplaceGroup(false);
    return unit;
  }
}
