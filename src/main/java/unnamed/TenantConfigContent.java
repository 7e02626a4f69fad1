/*
 * Composable body for an OAuth tenant configuration form: a scrollable column with a title, an
 * enabled toggle row, four text inputs and a row of two buttons. Each input reads its
 * ChangeTracker and writes back through a setter object remembered in a composer slot. The save
 * action captures all five trackers and is rebuilt when onSelectionChange changes. The save button
 * is enabled only when the four text values are non-blank. Nodes are opened and closed in nested
 * order, and when the composer reports nothing to redo, the whole body is skipped.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.lang.invoke.VarHandle;

public final class TenantConfigContent implements ComposableFunction {
  public ChangeTracker tenantEnabled;
  public ChangeTracker clientId;
  public ChangeTracker tenantName;
  public ChangeTracker authUrl;
  public ChangeTracker tokenUrl;
  public Action contentModifier;
  public SingleArgCallback onSelectionChange;

  @Override
  public final Object invoke(Object p1, Object p2, Object p3) {
    ChangeTracker tenantEnabled = this.tenantEnabled;
    ChangeTracker clientId = this.clientId;
    ChangeTracker tenantName = this.tenantName;
    ChangeTracker authUrl = this.authUrl;
    ChangeTracker tokenUrl = this.tokenUrl;
    Action contentModifier = this.contentModifier;
    SingleArgCallback onSelectionChange = this.onSelectionChange;
    ComposeScope columnScope = (ComposeScope) p1;
    ComposeScope2 composerScope = (ComposeScope2) p2;
    int changed = (Integer) p3;
    columnScope.getClass();
    // Only a masked value of exactly 16 (bit 0x10 set, bit 1 clear) makes parametersChanged false.
    // So changed 16 gives false, and 17 or 0 give true.
    boolean parametersChanged = (changed & 0x11) != 16;
    int skipFlag = changed & 1;
    ActiveComposer composer = (ActiveComposer) composerScope;
    // When shouldRun is false, everything below is replaced by skipRest, which keeps the
    // previously emitted nodes.
    if (composer.shouldRun(skipFlag, parametersChanged)) {
      EmptyContentSlot from = EmptyContentSlot.INSTANCE;
      Modifier2 columnModifier = ImageModifier.scrollable(androidx.compose.foundation.layout.a.l(from, 16.0f), ImageModifier.rememberScroll(composer), 14);
      AlignmentState columnPolicy = AlignmentHolder.rememberState(AlignmentKey.TOP, AlignmentValues.START, composer, 0);
      // This hash of the composer's current compound key is written to the node only when
      // inserting or when it differs from the stored slot.
      int columnKeyHash = Long.hashCode(composer.compoundKey);
      LocalValues columnLocals = composer.currentLocals();
      // The column modifier combines EmptyContentSlot with a remembered scroll state and is
      // materialized against the composer before the node takes it.
      Modifier2 columnMaterialized = SignatureBase.materialize(composer, columnModifier);
      ComposeNodeCompanion.COMPANION.getClass();
      ComposeNode nodeFactory = ComposeNodeKeys.CONSTRUCTOR;
      // Emit the column node: create it while inserting, reuse it otherwise
      composer.startNode();
      if (composer.inserting) {
        composer.createNode(nodeFactory);
      } else {
        composer.useNode();
      }
      NodeKeyFront setMeasurePolicy = ComposeNodeKeys.SET_MEASURE_POLICY;
      // Each setIfChanged applies its value to the node only when it differs from the last one, so
      // reused nodes are not rewritten on every pass.
      ComposerSetter.setIfChanged(composer, setMeasurePolicy, columnPolicy);
      NodeKeyFront setLocals = ComposeNodeKeys.SET_LOCALS;
      ComposerSetter.setIfChanged(composer, setLocals, columnLocals);
      NodeKey setKeyHash = ComposeNodeKeys.SET_KEY_HASH;
      // The key hash is applied on first insertion, or when the stored slot no longer matches the
      // current hash.
      if (composer.inserting || !ValueChecks.matches(composer.nextSlot(), columnKeyHash)) {
        FieldFormatter.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
      }
      NodeKey setModifier = ComposeNodeKeys.SET_MODIFIER;
      ComposerSetter.setIfChanged(composer, setModifier, columnMaterialized);
      // The title text is styled with headlineSmall from the current typography local.
      TextComposable.renderLayout("OAuth Tenant Configuration", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((TextStyleHolder) composer.consume(TypographyLocals.CURRENT)).headlineSmall, composer, 6, 0, 131070);
      SpacerComposable.place(composer, androidx.compose.foundation.layout.d.f(from, 16.0f));
      Modifier2 enabledRowModifier = androidx.compose.foundation.layout.d.e(from, 1.0f);
      // The enabled row spaces its label and control apart and centers them vertically.
      BoxState enabledRowPolicy = BoxLayout.remember(AlignmentKey.SPACE_BETWEEN, AlignmentValues.CENTER_VERTICALLY, composer, 54);
      int enabledRowKeyHash = Long.hashCode(composer.compoundKey);
      LocalValues enabledRowLocals = composer.currentLocals();
      Modifier2 enabledRowMaterialized = SignatureBase.materialize(composer, enabledRowModifier);
      composer.startNode();
      if (composer.inserting) {
        composer.createNode(nodeFactory);
      } else {
        composer.useNode();
      }
      ComposerSetter.setIfChanged(composer, setMeasurePolicy, enabledRowPolicy);
      ComposerSetter.setIfChanged(composer, setLocals, enabledRowLocals);
      if (composer.inserting || !ValueChecks.matches(composer.nextSlot(), enabledRowKeyHash)) {
        FieldFormatter.applyKeyHash(enabledRowKeyHash, composer, enabledRowKeyHash, setKeyHash);
      }
      ComposerSetter.setIfChanged(composer, setModifier, enabledRowMaterialized);
      TextComposable.renderLayout("Enabled", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
      boolean enabled = (Boolean) tenantEnabled.getValue();
      // On the first pass the slot holds the EMPTY marker, so a StateWriter bound to tenantEnabled
      // is created and stored. Later passes read the same instance back, which keeps the callback
      // stable across recompositions.
      Object enabledSetter = composer.nextSlot();
      ServiceFactory empty = ComposeConstants.EMPTY;
      if (enabledSetter == empty) {
        StateWriter writer = new StateWriter(7);
        enabledSetter = writer;
        writer.state = tenantEnabled;
        // The fence orders the state field write before the setter is stored in the slot and
        // shared.
        VarHandle.storeStoreFence();
        composer.storeSlot(enabledSetter);
      }
      androidx.compose.material3.b.a(enabled, (SingleArgCallback) enabledSetter, null, false, null, composer, 48);
      // Closes the enabled row; the column stays open until the final endNode.
      composer.endNode(true);
      SpacerComposable.place(composer, androidx.compose.foundation.layout.d.f(from, 16.0f));
      String clientIdValue = (String) clientId.getValue();
      Modifier2 clientIdModifier = androidx.compose.foundation.layout.d.e(from, 1.0f);
      // Each text field uses the same remember pattern. Slots are read in a fixed order on every
      // pass, so adding or moving a nextSlot call changes which stored object each read returns.
      Object clientIdSetter = composer.nextSlot();
      if (clientIdSetter == empty) {
        StateSetter stateSetter = new StateSetter(5);
        clientIdSetter = stateSetter;
        stateSetter.state = clientId;
        VarHandle.storeStoreFence();
        composer.storeSlot(clientIdSetter);
      }
      // The input gets the current value, its remembered setter, the modifier and its label from
      // ArgumentFactory.
      ColorMath.textInput(clientIdValue, (SingleArgCallback) clientIdSetter, clientIdModifier, false, null, ArgumentFactory.clientIdLabel, null, null, null, null, 0, 0, null, null, composer, 1573296, 0, 8388536);
      SpacerComposable.place(composer, androidx.compose.foundation.layout.d.f(from, 8.0f));
      String tenantNameValue = (String) tenantName.getValue();
      Modifier2 tenantNameModifier = androidx.compose.foundation.layout.d.e(from, 1.0f);
      Object tenantNameSetter = composer.nextSlot();
      if (tenantNameSetter == empty) {
        StateSetter stateSetter2 = new StateSetter(6);
        tenantNameSetter = stateSetter2;
        stateSetter2.state = tenantName;
        VarHandle.storeStoreFence();
        composer.storeSlot(tenantNameSetter);
      }
      ColorMath.textInput(tenantNameValue, (SingleArgCallback) tenantNameSetter, tenantNameModifier, false, null, ArgumentFactory.tenantNameLabel, null, null, null, null, 0, 0, null, null, composer, 1573296, 0, 8388536);
      SpacerComposable.place(composer, androidx.compose.foundation.layout.d.f(from, 8.0f));
      String authUrlValue = (String) authUrl.getValue();
      Modifier2 authUrlModifier = androidx.compose.foundation.layout.d.e(from, 1.0f);
      Object authUrlSetter = composer.nextSlot();
      if (authUrlSetter == empty) {
        StateWriter writer2 = new StateWriter(8);
        authUrlSetter = writer2;
        writer2.state = authUrl;
        VarHandle.storeStoreFence();
        composer.storeSlot(authUrlSetter);
      }
      ColorMath.textInput(authUrlValue, (SingleArgCallback) authUrlSetter, authUrlModifier, false, null, ArgumentFactory.authUrlLabel, null, null, null, null, 0, 0, null, null, composer, 1573296, 0, 8388536);
      SpacerComposable.place(composer, androidx.compose.foundation.layout.d.f(from, 8.0f));
      String tokenUrlValue = (String) tokenUrl.getValue();
      Modifier2 tokenUrlModifier = androidx.compose.foundation.layout.d.e(from, 1.0f);
      Object tokenUrlSetter = composer.nextSlot();
      if (tokenUrlSetter == empty) {
        StateSetter stateSetter3 = new StateSetter(7);
        tokenUrlSetter = stateSetter3;
        stateSetter3.state = tokenUrl;
        VarHandle.storeStoreFence();
        composer.storeSlot(tokenUrlSetter);
      }
      ColorMath.textInput(tokenUrlValue, (SingleArgCallback) tokenUrlSetter, tokenUrlModifier, false, null, ArgumentFactory.tokenUrlLabel, null, null, null, null, 0, 0, null, null, composer, 1573296, 0, 8388536);
      SpacerComposable.place(composer, androidx.compose.foundation.layout.d.f(from, 16.0f));
      Modifier2 buttonRowModifier = androidx.compose.foundation.layout.d.e(from, 1.0f);
      // The button row spaces its children 8 apart and aligns them to the top.
      BoxState buttonRowPolicy = BoxLayout.remember(AlignmentKey.spacedBy(8.0f), AlignmentValues.TOP, composer, 6);
      int buttonRowKeyHash = Long.hashCode(composer.compoundKey);
      LocalValues buttonRowLocals = composer.currentLocals();
      Modifier2 buttonRowMaterialized = SignatureBase.materialize(composer, buttonRowModifier);
      composer.startNode();
      if (composer.inserting) {
        composer.createNode(nodeFactory);
      } else {
        composer.useNode();
      }
      ComposerSetter.setIfChanged(composer, setMeasurePolicy, buttonRowPolicy);
      ComposerSetter.setIfChanged(composer, setLocals, buttonRowLocals);
      if (composer.inserting || !ValueChecks.matches(composer.nextSlot(), buttonRowKeyHash)) {
        FieldFormatter.applyKeyHash(buttonRowKeyHash, composer, buttonRowKeyHash, setKeyHash);
      }
      ComposerSetter.setIfChanged(composer, setModifier, buttonRowMaterialized);
      // Weights must be positive; the constant 1.0 passes this check, and the Float.MAX_VALUE
      // clamp leaves it unchanged.
      if (!(1.0f > 0.0)) {
        ArgumentChecks.fail("invalid weight; must be greater than zero");
      }
      // Both buttons carry weight 1.0, so they split the row's width equally. This first one
      // receives the contentModifier action and the cancel content.
      IconComposable.ElevatedPanel(contentModifier, new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true), false, null, null, null, ArgumentFactory.cancelContent, composer, 805306368, 508);
      // The save action is recreated on the first pass or when onSelectionChange differs from the
      // last pass, so it never calls an old callback.
      boolean callbackChanged = composer.changed(onSelectionChange);
      Object saveAction = composer.nextSlot();
      if (callbackChanged || saveAction == empty) {
        TenantConfigEmitter tenantConfigEmitter = new TenantConfigEmitter(1);
        saveAction = tenantConfigEmitter;
        tenantConfigEmitter.onComplete = onSelectionChange;
        tenantConfigEmitter.firstState = tenantEnabled;
        tenantConfigEmitter.secondState = clientId;
        tenantConfigEmitter.thirdState = tenantName;
        tenantConfigEmitter.fourthState = authUrl;
        tenantConfigEmitter.fifthState = tokenUrl;
        VarHandle.storeStoreFence();
        composer.storeSlot(saveAction);
      }
      Action onSave = (Action) saveAction;
      if (!(1.0f > 0.0)) {
        ArgumentChecks.fail("invalid weight; must be greater than zero");
      }
      // Save is enabled only when the client id, tenant name, auth URL and token URL are all
      // non-blank; tenantEnabled does not affect it. For example, a blank token URL alone disables
      // the button.
      IconComposable.ElevatedSurface(onSave, new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true),
          !TextChecks.isBlank((String) clientId.getValue()) && !TextChecks.isBlank((String) tenantName.getValue()) && !TextChecks.isBlank((String) authUrl.getValue())
          && !TextChecks.isBlank((String) tokenUrl.getValue()), null, null, null, null, null, ArgumentFactory.saveContent, composer, 805306368, 504);
      // Closes the button row, then the column that was opened first.
      composer.endNode(true);
      composer.endNode(true);
    } else {
      composer.skipRest();
    }
    // Returns the unit value whether the body was composed or skipped.
    return UnitValue.INSTANCE;
  }
}
