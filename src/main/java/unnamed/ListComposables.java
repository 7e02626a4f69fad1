/*
 * Compose UI for a list of AbstractItemConfig entries. itemList lays out a padded column with a
 * header row holding a text label and, for a non-empty list, a clickable icon, followed by one
 * listItem per item with dividers between them, or an actionButton when the list is empty. Each
 * function folds its argument checks into $changed and passes a mask test of those bits to
 * composer.N, then emits content or calls composer.Q. Afterwards, if composer.r yields a scope, it
 * stores a lambda holding the same arguments in scope.block.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import java.lang.invoke.VarHandle;
import java.util.Collection;
import java.util.List;

public abstract class ListComposables {

	/**
	 * Shapes passed to clickableSurface by listItem: FIRST uses this one, LAST the next, and every
	 * other position the uniform one.
	 */
	public static final p8a FirstPadding = ShapeCorners.fromBits(12);

	public static final p8a LastPadding = ShapeCorners.fromBits(3);

	public static final p8a MiddlePadding = ShapeCorners.uniform(4.0F);

	public static final void showEmptyMessage(ComposeScope $composer, int $changed) {
		ga2 composer = (ga2) $composer;
		composer.Y(389813357);
		// With $changed = 6, as itemList passes it, 6 & 3 = 2, so composer.N gets false as its
		// second argument.
		if (composer.N($changed & 1, ($changed & 3) != 2)) {
			String tempText = SydalioStrings.getString((int) 2132017667);

			long tempColor = ColorValues.emptyLabelText;

			FontFamily2 tempFontFamilies = TypographyStyles.fontFamilies;

			FontFamilyHolder tempFontWeight = FontFamilyHolder.labelWeight;

			long tempFontSize = HelperUtils.packIntAsLong(13);

			TextStyle3 tempSpanStyle = new TextStyle3(0L, tempFontSize, tempFontWeight, null, tempFontFamilies, 0L, 0, 0L, 16777177);

			ComposeHelpersKt.renderLayout(tempText, null, tempColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, tempSpanStyle, composer, 0, 0, 131066);
		} else {
			composer.Q();
		}

		ExecutionKey scope = composer.r();
		if (scope != null) {
			ComposeLambdaDispatcher2 tempBlock = new ComposeLambdaDispatcher2(19);
			// The fence orders the lambda's construction before it is published through
			// scope.block; the same pattern recurs before every slot or scope store below.
			VarHandle.storeStoreFence();

			scope.block = tempBlock;
		}
	}

	public static final void listItem(ListPosition position, AbstractItemConfig item, Modifier2 modifier, Function0 onClick, ComposeScope $composer, int $changed) {
		// getClass serves as a null check: a null position, item or onClick throws
		// NullPointerException here.
		position.getClass();
		item.getClass();
		onClick.getClass();

		ga2 composer = (ga2) $composer;
		composer.Y(-1629338911);

		$changed |= composer.d(position.ordinal()) ? 4 : 2;
		$changed |= composer.h(item) ? 32 : 16;
		$changed |= 384;
		$changed |= composer.h(onClick) ? 2048 : 1024;
		// Bit pairs: position 2/4, item 16/32, modifier fixed at 384, onClick 1024/2048. Example:
		// with incoming 0 and every check false, $changed = 2+16+384+1024 = 1426, and 1426 & 1171
		// = 1170, so composer.N gets false; if item's check is true, 32 replaces 16, giving 1154,
		// and it gets true.
		if (composer.N($changed & 1, ($changed & 1171) != 1170)) {
			p8a tempChildren;
			// ALL falls into the default branch, so single items and interior items get
			// MiddlePadding.
			switch (position) {
				case FIRST:
					tempChildren = ListComposables.FirstPadding;
					break;
				case LAST:
					tempChildren = ListComposables.LastPadding;
					break;
				default:
					tempChildren = ListComposables.MiddlePadding;
					break;
			}

			ContentLambda2 tempContent = new ContentLambda2(5);
			tempContent.receiver = item;
			VarHandle.storeStoreFence();

			ComposableLambda4 tempContent1 = ComposableLambdaFactory.create(-1099235266, tempContent, composer);

			ModifierCompanion tempModifier = ModifierCompanion.INSTANCE;

			// $changed >> 9 & 14 moves onClick's bit pair down to the first slot: 2048 becomes 4
			// and 1024 becomes 2.
			BorderFactory.clickableSurface(onClick, tempModifier, tempChildren, tempContent1, composer, $changed >> 9 & 14 | 3120);
			// The restart lambda captures this companion when content ran, or the caller's
			// modifier when the body was skipped.
			modifier = tempModifier;
		} else {
			composer.Q();
		}

		ExecutionKey scope = composer.r();
		if (scope != null) {
			ListItemUpdater tempBlock = new ListItemUpdater(7);
			tempBlock.first = position;
			tempBlock.second = item;
			tempBlock.third = modifier;
			tempBlock.fourth = onClick;
			VarHandle.storeStoreFence();

			scope.block = tempBlock;
		}
	}

	public static final void actionButton(int $changed, ComposeScope $composer, Function0 onClick, Modifier2 modifier) {
		onClick.getClass();

		ga2 composer = (ga2) $composer;
		composer.Y(816425222);

		// onClick is checked only when the caller left bits 2 and 4 empty, and 48 marks the
		// modifier slot. Example: $changed 0 with an unchanged onClick gives 2|48 = 50, and 50 &
		// 19 = 18, so composer.N gets false.
		int tempDirty = (($changed & 6) == 0 ? (composer.h(onClick) ? 4 : 2) | $changed : $changed) | 48;
		if (composer.N(tempDirty & 1, (tempDirty & 19) != 18)) {
			ActionButtonContent tempContent = new ActionButtonContent(0);
			tempContent.onClick = onClick;
			VarHandle.storeStoreFence();

			ComposableLambda4 tempContent1 = ComposableLambdaFactory.create(5659716, tempContent, composer);

			ModifierCompanion tempModifier = ModifierCompanion.INSTANCE;

			BorderFactory.surface(tempModifier, null, tempContent1, composer, tempDirty >> 3 & 14 | 384);
			modifier = tempModifier;
		} else {
			composer.Q();
		}

		ExecutionKey scope = composer.r();
		if (scope != null) {
			ComposeLambdaDispatcher3 tempBlock = new ComposeLambdaDispatcher3(1);
			tempBlock.content = onClick;
			tempBlock.modifier = modifier;
			tempBlock.changed = $changed;
			VarHandle.storeStoreFence();

			scope.block = tempBlock;
		}
	}

	public static final void itemList(List items, ValueTransform itemAction, Function0 onIconClick, Function0 onAction, Modifier2 modifier, ComposeScope $composer, int $changed) {
		items.getClass();
		itemAction.getClass();
		onIconClick.getClass();
		onAction.getClass();

		ga2 composer = (ga2) $composer;
		composer.Y(-341859082);

		// Bit pairs: items 2/4 (via composer.f), itemAction 16/32, onIconClick 128/256, onAction
		// 1024/2048, and the modifier slot fixed by 24576.
		$changed |= composer.f(items) ? 4 : 2;
		$changed |= composer.h(itemAction) ? 32 : 16;
		$changed |= composer.h(onIconClick) ? 256 : 128;
		$changed |= composer.h(onAction) ? 2048 : 1024;
		$changed |= 24576;
		Modifier2 tempResultModifier;
		// Example: incoming 0 with every check false gives 25746, and 25746 & 9363 = 9362, so
		// composer.N gets false.
		if (composer.N($changed & 1, ($changed & 9363) != 9362)) {
			ModifierCompanion tempModifier = ModifierCompanion.INSTANCE;
			tempResultModifier = tempModifier;

			Modifier2 tempModifier1 = androidx.compose.foundation.layout.a.p(tempModifier, 20.0f, 0.0f, 20.0f, 20.0f, 2);

			SharedStateHolder3 tempMeasurePolicy = RememberedValues.rememberState(MiscUtils2.columnArrangement, MediaDecoderFactory.VERTICAL_TOP, composer, 0);

			int tempCompositeKeyHashCode = Long.hashCode(composer.T);
			PersistentHashMap2 tempLocalMap = composer.l();

			Modifier2 tempEvaluatedModifier = Modifiers.evaluate(composer, tempModifier1);

			ComposeNode.Companion.getClass();
			FallbackLambda tempFactory = ComposeNodeKeys.factory;

			// Node emission sequence, repeated for the inner row: composer.a0, then composer.k
			// with the factory when composer.S is set or composer.k0 otherwise, then the measure
			// policy, local map, key hash and modifier written in that order.
			composer.a0();
			if (composer.S) {
				composer.k(tempFactory);
			} else {
				composer.k0();
			}

			ViewLambda tempUpdate = ComposeNodeKeys.measurePolicyUpdate;

			ViewUtilsKt.setIfChanged(composer, tempUpdate, tempMeasurePolicy);

			ViewLambda tempUpdate1 = ComposeNodeKeys.localMapUpdate;

			ViewUtilsKt.setIfChanged(composer, tempUpdate1, tempLocalMap);

			CommonConstants tempUpdate2 = ComposeNodeKeys.keyHashUpdate;

			// The key hash is written when composer.S is set or when the value read from
			// composer.K differs from the current hash.
			if (composer.S || !CoroutineLauncher.valueEquals(composer.K(), tempCompositeKeyHashCode)) {
				SqlStrings.updateKeyHash(tempCompositeKeyHashCode, composer, tempCompositeKeyHashCode, tempUpdate2);
			}

			CommonConstants tempUpdate3 = ComposeNodeKeys.modifierUpdate;

			ViewUtilsKt.setIfChanged(composer, tempUpdate3, tempEvaluatedModifier);

			EmptyTracker tempAlignment = MiscUtils2.rowArrangement;

			ArrangementValue tempHorizontalArrangement = MediaDecoderFactory.HORIZONTAL_END;

			Modifier2 tempModifier2 = androidx.compose.foundation.layout.d.e(tempModifier, 1.0f);

			BoxState tempMeasurePolicy1 = RememberedRowValues.remember(tempAlignment, tempHorizontalArrangement, composer, 54);

			int tempCompositeKeyHashCode1 = Long.hashCode(composer.T);
			PersistentHashMap2 tempLocalMap1 = composer.l();

			Modifier2 tempEvaluatedModifier1 = Modifiers.evaluate(composer, tempModifier2);

			composer.a0();
			if (composer.S) {
				composer.k(tempFactory);
			} else {
				composer.k0();
			}

			ViewUtilsKt.setIfChanged(composer, tempUpdate, tempMeasurePolicy1);

			ViewUtilsKt.setIfChanged(composer, tempUpdate1, tempLocalMap1);

			if (composer.S || !CoroutineLauncher.valueEquals(composer.K(), tempCompositeKeyHashCode1)) {
				SqlStrings.updateKeyHash(tempCompositeKeyHashCode1, composer, tempCompositeKeyHashCode1, tempUpdate2);
			}

			ViewUtilsKt.setIfChanged(composer, tempUpdate3, tempEvaluatedModifier1);

			// The label is emitted in the header row for every list, empty or not.
			ListComposables.showEmptyMessage(composer, 6);
			Collection tempEphemeralList = (Collection) items;
			// Only a non-empty list gets the clickable icon beside the label; both branches open a
			// group with composer.W and close it with composer.p(false).
			if (tempEphemeralList.isEmpty()) {
				composer.W(-923246266);

				composer.p(false);
			} else {
				composer.W(-923824788);

				Painter3 tempIcon = DiffCallbackBase.loadPainter(2131234678, composer, 6);

				String tempId = SydalioStrings.getString((int) 2132017307);

				Modifier2 tempLabelId = androidx.compose.foundation.layout.d.m(tempModifier, 26.0f);

				// When composer.K returns ComposerHolder.EMPTY, a new channel buffer is made and
				// passed to composer.h0; otherwise the returned value is reused as the indication.
				Object tempModifier3 = composer.K();
				if (tempModifier3 == ComposerHolder.EMPTY) {
					tempModifier3 = AppUtils4.createChannelBuffer();

					composer.h0(tempModifier3);
				}
				q08 tempIndication = (q08) tempModifier3;

				SelectionParams tempFocusRequester = SelectionParams.of(0);

				// The click lambda is rebuilt when onIconClick's slot reads 256, which its
				// composer.h check sets, or when no value is stored yet.
				boolean tempModifier4 = ($changed & 896) == 256;
				Object tempValue = composer.K();
				if (tempModifier4 || tempValue == ComposerHolder.EMPTY) {
					IconClickLambda tempValue1 = new IconClickLambda(1);
					tempValue = tempValue1;

					tempValue1.onClick = onIconClick;
					VarHandle.storeStoreFence();

					composer.h0(tempValue);
				}

				Modifier2 tempModifier5 = androidx.compose.foundation.a.c(tempLabelId, tempIndication, null, false, null, tempFocusRequester, (Function0) tempValue, 12);

				AppUtils2.IconWithLabel(tempIcon, tempId, tempModifier5, null, null, 0.0f, null, composer, 0, 120);

				composer.p(false);
			}

			composer.p(true);

			ComposeRuntime.spacer(composer, androidx.compose.foundation.layout.d.m(tempResultModifier, 5.0f));
			if (!tempEphemeralList.isEmpty()) {
				composer.W(-301471444);

				int tempIndex = 0;
				for (Object tempElement : items) {
					int tempIndex1 = tempIndex + 1;
					// A negative index can only come from int overflow after Integer.MAX_VALUE
					// elements, which throwIndexOverflow reports.
					if (tempIndex < 0) AppUtils3.throwIndexOverflow();
					AbstractItemConfig tempItem = (AbstractItemConfig) tempElement;

					ListPosition tempPosition;
					// Trace for three items: index 0 gives FIRST, 1 gives ALL, 2 gives LAST; a
					// single item gives ALL.
					if (tempIndex == 0) {
						tempPosition = items.size() == 1 ? ListPosition.ALL : ListPosition.FIRST;
					} else {
						tempPosition = tempIndex == items.size() - 1 ? ListPosition.LAST : ListPosition.ALL;
					}

					Object tempValue;
					// The item's click lambda is recreated when itemAction's slot reads 32 or
					// composer.h reports true for this item; otherwise the stored one is reused.
					boolean tempModifier5 = ($changed & 112) == 32;
					tempModifier5 |= composer.h(tempItem);
					tempValue = composer.K();
					if (tempModifier5 || tempValue == ComposerHolder.EMPTY) {
						ClosureDispatcher tempValue2 = new ClosureDispatcher(11);
						tempValue = tempValue2;

						tempValue2.input = itemAction;
						tempValue2.argument = tempItem;
						VarHandle.storeStoreFence();

						composer.h0(tempValue);
					}

					ListComposables.listItem(tempPosition, tempItem, null, (Function0) tempValue, composer, 64);
					// Dividers go only between items: with three items they follow indexes 0 and 1
					// but not 2.
					if (tempIndex < items.size() - 1) {
						composer.W(-730188934);

						NodeVisitor.divider(null, 1.0f, ColorValues.divider, composer, 48, 1);

						composer.p(false);
					} else {
						composer.W(-730018837);

						composer.p(false);
					}

					tempIndex = tempIndex1;
				}

				composer.p(false);
			} else {
				composer.W(-300641574);

				// onAction's bits 1024/2048 shift down to 2/4, so actionButton sees a non-zero
				// ($changed & 6) and skips its own composer.h check.
				ListComposables.actionButton($changed >> 9 & 14, composer, onAction, null);

				composer.p(false);
			}

			composer.p(true);
		} else {
			composer.Q();
			// When the body is skipped, the caller's modifier is kept so the restart block passes
			// it back unchanged.
			tempResultModifier = modifier;
		}

		ExecutionKey scope = composer.r();
		if (scope != null) {
			ScreenContentLambda tempBlock = new ScreenContentLambda(6);
			tempBlock.fourth = items;
			tempBlock.fifth = itemAction;
			tempBlock.first = onIconClick;
			tempBlock.third = onAction;
			tempBlock.second = tempResultModifier;
			VarHandle.storeStoreFence();

			scope.block = tempBlock;
		}
	}

}
