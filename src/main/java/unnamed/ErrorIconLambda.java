/*
 * Composable body that lays out an icon, a text label and a card holding a badge inside a
 * constraint layout scope. Three references are created per composition. Each child gets a
 * constraint lambda that refers to a sibling's reference and is remembered in the composer, so it
 * is rebuilt only when that reference changes. The whole body sits in one replace group that opens
 * before the children and closes after them.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class ErrorIconLambda extends kotlin.jvm.internal.Lambda implements Function2 {
   public final MutableValue2 $this_AppCard;
   public final ConstraintScope $scope;
   public final int $iconRes;
   public final long $tint;
   public final Modifier $modifier;

   public ErrorIconLambda(MutableValue2 card, ConstraintScope scope, Function0 action, int iconRes, long tint, Modifier modifier) {
      super(2);
      this.$this_AppCard = card;
      this.$scope = scope;
      this.$iconRes = iconRes;
      this.$tint = tint;
      this.$modifier = modifier;
   }

   /**
    * When the low two bits of the change mask equal 2 and the composer reports skipping, the body
    * returns early and the group's content is skipped.
    */
   @Override
   public final Object invoke(Object o, Object o1) {
      ComposeScope composeScope = (ComposeScope) o;
      int changed = ((Number) o1).intValue() & 3;
      Unit unit = Unit.INSTANCE;
      if (changed == 2) {
         Composer composer = (Composer) composeScope;
         if (composer.getSkipping()) {
            composer.skipToGroupEnd();
            return unit;
         }
      }
      MutableValue2 card = this.$this_AppCard;
      ConstraintScope scope = this.$scope;
      AppUtils.attach(card, unit, scope);
      Composer composer = (Composer) composeScope;
      // Paired with endReplaceGroup at the end; the early return happens before this group opens.
      composer.startReplaceGroup(876255261);
      ConstraintScope layoutScope = (ConstraintScope) scope.getLayoutState().scope;
      // Each child is bound to its own reference. The icon and card constraints read labelRef, and
      // the label constraints read iconRef.
      ConstraintSetData iconRef = layoutScope.createRef();
      ConstraintSetData labelRef = layoutScope.createRef();
      ConstraintSetData cardRef = layoutScope.createRef();
      Painter3 painter = PainterResources.painterResource(this.$iconRes, composer, 0);
      long iconColor = ColorValues.iconColor;
      boolean labelChanged = composer.changed(labelRef);
      Object iconConstraints = composer.rememberedValue();
      EmptySentinel empty = ComposerHolder.EMPTY;
      // EMPTY marks a slot with no stored value. The first composition or a changed labelRef
      // builds a fresh lambda; otherwise the remembered one is reused.
      if (labelChanged || iconConstraints == empty) {
         ConstraintLambda lambda = new ConstraintLambda(16);
         iconConstraints = lambda;
         lambda.constraints = labelRef;
         // The fence keeps the write of the constraints field ordered before the lambda is stored
         // in the composer.
         VarHandle.storeStoreFence();
         composer.updateRememberedValue(iconConstraints);
      }
      ValueTransform iconConstrain = (ValueTransform) iconConstraints;
      ModifierCompanion modifier = ModifierCompanion.INSTANCE;
      IconBox.render(
         painter,
         null,
         androidx.compose.foundation.layout.d.m(
            androidx.compose.foundation.layout.a.p(ConstraintScope.constrain(modifier, iconRef, iconConstrain), 16.0F, 0.0F, 4.0F, 4.0F, 2),
            14.0F),
         iconColor,
         composer,
         48,
         0
      );
      // The label text comes from a string resource and is drawn at size 14 with weight 600.
      String label = SydalioStrings.getString(2132018296);
      FontFamily2 fontFamily = TypographyStyles.fontFamilies;
      long fontSize = HelperUtils.packIntAsLong(14);
      FontWeightSpec fontWeight = new FontWeightSpec(600);
      TextStyleSpec textStyle = new TextStyleSpec(0L, fontSize, fontWeight, null, fontFamily, 0L, 0, 0L, 16777177);
      long labelColor = ColorValues.labelColor;
      boolean iconChanged = composer.changed(iconRef);
      Object labelConstraints = composer.rememberedValue();
      if (iconChanged || labelConstraints == empty) {
         ReferenceConstraints lambda = new ReferenceConstraints(15);
         labelConstraints = lambda;
         lambda.reference = iconRef;
         VarHandle.storeStoreFence();
         composer.updateRememberedValue(labelConstraints);
      }
      ComposeHelpersKt.renderLayout(
         label,
         androidx.compose.foundation.layout.a.p(ConstraintScope.constrain(modifier, labelRef, (ValueTransform) labelConstraints), 0.0F, 0.0F, 0.0F, 4.0F, 7),
         labelColor,
         0L,
         null,
         null,
         null,
         0L,
         null,
         null,
         0L,
         0,
         false,
         0,
         0,
         null,
         textStyle,
         composer,
         0,
         0,
         131064
      );
      // The card has uniform corners of 4 and colors derived from the $tint passed to the
      // constructor.
      CornerSize shape = ShapeCorners.uniform(4.0F);
      Quad colors = BorderFactory.create(this.$tint, 0L, composer, 24576, 14);
      Modifier cardModifier = androidx.compose.foundation.layout.d.e(
         androidx.compose.foundation.layout.a.p(this.$modifier, 16.0F, 0.0F, 16.0F, 0.0F, 10), 1.0F);
      boolean labelChangedAgain = composer.changed(labelRef);
      Object cardConstraints = composer.rememberedValue();
      // Same remember pattern as the icon, again keyed on labelRef.
      if (labelChangedAgain || cardConstraints == empty) {
         ConstraintLambda lambda = new ConstraintLambda(17);
         cardConstraints = lambda;
         lambda.constraints = labelRef;
         VarHandle.storeStoreFence();
         composer.updateRememberedValue(cardConstraints);
      }
      Modifier constrainedCard = ConstraintScope.constrain(cardModifier, cardRef, (ValueTransform) cardConstraints);
      BadgeContentLambda content = new BadgeContentLambda(2);
      VarHandle.storeStoreFence();
      AppUtils4.drawBadge(
         constrainedCard,
         shape,
         colors,
         null,
         null,
         ComposableLambdaFactory.composableLambda(2097735237, content, composer),
         composer,
         196608,
         24
      );
      composer.endReplaceGroup(false);
      return unit;
   }
}
