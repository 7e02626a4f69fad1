/*
 * Compose content lambda for a card holding an icon, a title and body, and two labeled actions
 * side by side. Variant 0 wraps variant 1 in a surface: it copies all eight fields into a new
 * TextRowContent(1) and passes that as the surface content, so the fields must be set before
 * invoke. Variant 1 emits an outer column with the icon, an inner column for title and body, and a
 * row with two equally weighted labels wired to onLeftClick and onRightClick. Both variants skip
 * their work when composer.shouldRun returns false.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.lang.invoke.VarHandle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextRowContent implements Function2 {
   public int iconRes;
   public String contentDescription;
   public int titleRes;
   public int bodyRes;
   public int leftLabelRes;
   /**
    * The click handlers are only passed on to the two labels; nothing in this class calls them.
    */
   public Function0 onLeftClick;
   public int rightLabelRes;
   public Function0 onRightClick;
   /**
    * 0 selects the surface wrapper, and any other value the card body.
    */
   public final int variant;

   public TextRowContent(int variant) {
      this.variant = variant;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      int variant = this.variant;
      Unit unit = Unit.INSTANCE;
      ModifierCompanion modifier = ModifierCompanion.INSTANCE;
      switch (variant) {
         case 0:
            {
               // wraps variant 1 in a surface
               int iconRes = this.iconRes;
               String contentDescription = this.contentDescription;
               int titleRes = this.titleRes;
               int bodyRes = this.bodyRes;
               int leftLabelRes = this.leftLabelRes;
               Function0 onLeftClick = this.onLeftClick;
               int rightLabelRes = this.rightLabelRes;
               Function0 onRightClick = this.onRightClick;
               ComposeScope scope = (ComposeScope) first;
               int changed = (Integer) second;
               // Only the low two bits matter: changed 2 gives shouldRun false and forceFlag 0,
               // changed 3 gives true and 1, and changed 0 gives true and 0.
               boolean shouldRun = (changed & 3) != 2;
               int forceFlag = changed & 1;
               ComposeScopeImpl composer = (ComposeScopeImpl) scope;
               // When shouldRun returns false, the group is skipped through skipRest and nothing
               // is emitted.
               if (composer.shouldRun(forceFlag, shouldRun)) {
                  Modifier fillWidth = androidx.compose.foundation.layout.d.e(modifier, 1.0F);
                  CornerSize shape = ShapeCorners.uniform(4.0F);
                  long containerColor = ColorValues.cardBackground;
                  // A fresh variant-1 instance is built on every run from the current field
                  // values, so the surface content sees whatever this object held at that moment.
                  TextRowContent content = new TextRowContent(1);
                  content.iconRes = iconRes;
                  content.contentDescription = contentDescription;
                  content.titleRes = titleRes;
                  content.bodyRes = bodyRes;
                  content.leftLabelRes = leftLabelRes;
                  content.onLeftClick = onLeftClick;
                  content.rightLabelRes = rightLabelRes;
                  content.onRightClick = onRightClick;
                  // The store-store fence keeps the field writes above ordered before the instance
                  // is handed to the lambda factory.
                  VarHandle.storeStoreFence();
                  // The surface uses ColorValues.cardBackground as its color and corners with a
                  // uniform size of 4.
                  ComposeSurfaces.surface(fillWidth, shape, containerColor, 0L, 0.0F, null,
                          ComposableLambdaFactory.create(-1437156957, content, composer), composer, 12582918, 120);
               } else {
                  composer.skipRest();
               }
               return unit;
            }
         // Every variant other than 0 lands here and emits the card body directly.
         default:
            {
               int iconRes = this.iconRes;
               String contentDescription = this.contentDescription;
               int titleRes = this.titleRes;
               int bodyRes = this.bodyRes;
               int leftLabelRes = this.leftLabelRes;
               Function0 onLeftClick = this.onLeftClick;
               int rightLabelRes = this.rightLabelRes;
               Function0 onRightClick = this.onRightClick;
               ComposeScope scope = (ComposeScope) first;
               int changed = (Integer) second;
               boolean shouldRun = (changed & 3) != 2;
               int forceFlag = changed & 1;
               ComposeScopeImpl composer = (ComposeScopeImpl) scope;
               if (composer.shouldRun(forceFlag, shouldRun)) {
                  ColumnArrangement arrangement = MiscUtils2.columnArrangement;
                  HorizontalAlignment alignment = AlignmentKeys.columnAlignment;
                  // The outer column's measure policy comes from the shared column arrangement and
                  // alignment.
                  MeasurePolicy columnPolicy = SharedStateHolder3.rememberState(arrangement, alignment, composer, 0);
                  int keyHash = Long.hashCode(composer.keyHash);
                  PersistentHashMap2 locals = composer.currentLocals();
                  Modifier materialized = Modifiers.materialize(composer, modifier);
                  ComposeNode.Companion.getClass();
                  FallbackLambda constructor = ComposeNodeKeys.constructor;
                  // Each startNode either creates the node when inserting for the first time or
                  // reuses the existing node on recomposition, and each one is closed by a
                  // matching endNode(true) further down.
                  composer.startNode();
                  if (composer.inserting) {
                     composer.createNode(constructor);
                  } else {
                     composer.reuseNode();
                  }
                  ViewLambda setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
                  ViewUtilsKt.setIfChanged(composer, setMeasurePolicy, columnPolicy);
                  ViewLambda setLocals = ComposeNodeKeys.setLocals;
                  ViewUtilsKt.setIfChanged(composer, setLocals, locals);
                  CommonConstants setKeyHash = ComposeNodeKeys.setKeyHash;
                  // The key hash is applied when inserting or when the remembered value no longer
                  // equals it; otherwise it is left unchanged.
                  if (composer.inserting || !CoroutineLauncher.valueEquals(composer.rememberedValue(), keyHash)) {
                     SqlStrings.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                  }
                  CommonConstants setModifier = ComposeNodeKeys.setModifier;
                  ViewUtilsKt.setIfChanged(composer, setModifier, materialized);
                  // The icon painter is loaded from iconRes and becomes, with contentDescription,
                  // the first child of the outer column.
                  Painter3 painter = EventsNote.loadPainter(iconRes, composer, 0);
                  TextDefaults.Companion.getClass();
                  AppUtils2.IconWithLabel(painter, contentDescription, androidx.compose.foundation.layout.d.e(modifier, 1.0F), null,
                          IconDefaults.defaultScale, 0.0F, null, composer, 24960, 104);
                  long background = ColorValues.cardBackground;
                  ShapeFactory shape = FocusAndUiUtils.backgroundShape;
                  // The same background and shape values go into both the inner column's modifier
                  // and the row's modifier.
                  Modifier paddedBackground = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.a.b(modifier, background, shape),
                          20.0F);
                  // The inner column reuses the outer arrangement and alignment but computes its
                  // own policy, key hash, locals and modifier.
                  MeasurePolicy innerPolicy = SharedStateHolder3.rememberState(arrangement, alignment, composer, 0);
                  int innerKeyHash = Long.hashCode(composer.keyHash);
                  PersistentHashMap2 innerLocals = composer.currentLocals();
                  Modifier innerModifier = Modifiers.materialize(composer, paddedBackground);
                  composer.startNode();
                  if (composer.inserting) {
                     composer.createNode(constructor);
                  } else {
                     composer.reuseNode();
                  }
                  ViewUtilsKt.setIfChanged(composer, setMeasurePolicy, innerPolicy);
                  ViewUtilsKt.setIfChanged(composer, setLocals, innerLocals);
                  if (composer.inserting || !CoroutineLauncher.valueEquals(composer.rememberedValue(), innerKeyHash)) {
                     SqlStrings.applyKeyHash(innerKeyHash, composer, innerKeyHash, setKeyHash);
                  }
                  ViewUtilsKt.setIfChanged(composer, setModifier, innerModifier);
                  Modifier titleModifier = androidx.compose.foundation.layout.d.e(modifier, 1.0F);
                  // Title and body text are resolved from their resource ids on every composition,
                  // not cached in fields.
                  String title = SydalioStrings.getString(titleRes);
                  TextStyle titleStyle = MaterialTheme2.titleStyle;
                  ComposeHelpersKt.renderLayout(title, titleModifier, ColorValues.textPrimary, 0L, null, null, null, 0L, null, LineHeightSpec.of(3), 0L, 0, false, 0, 0, null, titleStyle, composer,
                          48, 0, 130040);
                  // A spacer built with 16.0F sits between the title and the body.
                  ComposeRuntime.spacer(composer, androidx.compose.foundation.layout.d.f(modifier, 16.0F));
                  String body = SydalioStrings.getString(bodyRes);
                  TextStyle bodyStyle = MaterialTheme2.bodyStyle;
                  // Unlike the title, the body gets no modifier, and it uses textSecondary with
                  // bodyStyle.
                  ComposeHelpersKt.renderLayout(body, null, ColorValues.textSecondary, 0L, null, null, null, 0L, null, LineHeightSpec.of(3), 0L, 0, false, 0, 0, null, bodyStyle,
                          composer, 0, 0, 130042);
                  // Closes the inner column, so the row that follows becomes the next child of the
                  // outer column.
                  composer.endNode(true);
                  Modifier rowModifier = androidx.compose.foundation.layout.a.f(androidx.compose.foundation.a.b(modifier, background, shape),
                          IntrinsicSizeMode.Max);
                  // The row uses its own measure policy from rowArrangement and rowAlignment
                  // instead of the column policy.
                  RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(MiscUtils2.rowArrangement, AlignmentKeys.rowAlignment, composer, 0);
                  int rowKeyHash = Long.hashCode(composer.keyHash);
                  PersistentHashMap2 rowLocals = composer.currentLocals();
                  Modifier rowMaterialized = Modifiers.materialize(composer, rowModifier);
                  composer.startNode();
                  if (composer.inserting) {
                     composer.createNode(constructor);
                  } else {
                     composer.reuseNode();
                  }
                  ViewUtilsKt.setIfChanged(composer, setMeasurePolicy, rowPolicy);
                  ViewUtilsKt.setIfChanged(composer, setLocals, rowLocals);
                  if (composer.inserting || !CoroutineLauncher.valueEquals(composer.rememberedValue(), rowKeyHash)) {
                     SqlStrings.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                  }
                  ViewUtilsKt.setIfChanged(composer, setModifier, rowMaterialized);
                  if (!(1.0F > 0.0)) {
                     Preconditions2.illegalArgument("invalid weight; must be greater than zero");
                  }
                  // Weight 1.0F with fill set to true; because the right label also has 1.0F, the
                  // two labels get equal shares of the row.
                  Modifier leftWeight = androidx.compose.foundation.layout.d.c(new LayoutWeightElement(1.0F > Float.MAX_VALUE
                          ? Float.MAX_VALUE : 1.0F, true), 1.0F);
                  String leftLabel = SydalioStrings.getString(leftLabelRes);
                  long labelColor = ColorValues.labelColor;
                  // The left label passes null where the right label passes explicit padding
                  // values.
                  AppUtils2.LabeledRow(leftLabel, labelColor, leftWeight, null, false, false, false, onLeftClick, null, composer, 0, 376);
                  if (!(1.0F > 0.0)) {
                     Preconditions2.illegalArgument("invalid weight; must be greater than zero");
                  }
                  Modifier rightWeight = androidx.compose.foundation.layout.d.c(new LayoutWeightElement(1.0F > Float.MAX_VALUE
                          ? Float.MAX_VALUE : 1.0F, true), 1.0F);
                  // The right label differs from the left in passing PaddingValues of 13 on all
                  // four sides and in its flag arguments.
                  AppUtils2.LabeledRow(SydalioStrings.getString(rightLabelRes), labelColor, rightWeight, null, false, false, false, onRightClick,
                          new PaddingValuesImpl(13.0F, 13.0F, 13.0F, 13.0F), composer, 100663296, 120);
                  composer.endNode(true);
                  // Closes the outer column opened first; the three endNode calls must stay in
                  // this order to match the nested startNode calls.
                  composer.endNode(true);
               } else {
                  // The skip path emits nothing, so none of the nodes above are touched.
                  composer.skipRest();
               }
               return unit;
            }
      }
   }
}
