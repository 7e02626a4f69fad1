/*
 * Renders a read-only account profile screen as Jetpack Compose content. It has sections for the
 * signed-in user, an email summary with a link, a provider account list, a consumer profile,
 * dependents with their traits, collected traits, opt records and a dropdown for overriding the
 * email verification state. Most sections build a full-width column and fill it with LabeledValue
 * or LabeledRow entries; each entry shows "label: value", swaps blank text for "No Value" and
 * attaches a click handler built from the label, value, density and context. Every composable
 * opens a restart group, builds a dirty bit mask from which arguments changed, skips its body when
 * nothing changed, and on exit stores an object holding its arguments as the restart scope's
 * block. Helpers at the end turn tokens, timestamps, verification states and names into display
 * strings, and all date output goes through the shared TIMESTAMP_FORMATTER.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.pg.oralb.usermanagement.data.EmailVerificationState;
import com.pg.oralb.usermanagement.data.User;
import com.pg.oralb.usermanagement.implementation.wechat.data.AuthSession;
import com.pg.oralb.usermanagement.state.UserManagementProviderType;

import java.lang.invoke.VarHandle;
import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import kotlin.jvm.functions.Function0;

public abstract class UserProfileDisplay {

    /**
     * Hour:minute then month/day/year and a zone name, with US locale. It is fixed to UTC so that
     * formatting a bare Instant works: an Instant has no calendar fields without a zone. Epoch
     * millisecond 0 formats as 00:00 01/01/1970 followed by the UTC zone text. formatTimestamp,
     * EmailSection and UserDetailsSection all use it.
     */
    public static final DateTimeFormatter TIMESTAMP_FORMATTER = DateTimeFormatter.ofPattern("HH:mm MM/dd/yyyy z", Locale.US).withZone(ZoneOffset.UTC);

    /**
     * Shows the consumer profile's identifiers, codes and email as labelled entries, or one hint
     * line when no profile is passed.
     */
    public static final void ConsumerProfileSection(ConsumerProfile consumerProfile, ComposeScope2 composeScope2, int changedFlags) {
        ComposerImpl composerImpl = (ComposerImpl) composeScope2;
        composerImpl.startRestartGroup(1546804342);
        // The low bits record whether the profile argument differs from the last composition: 4 if
        // it changed, 2 if not. They are ORed with the flags the caller already knows.
        int dirty = (composerImpl.changedInstance(consumerProfile) ? 4 : 2) | changedFlags;
        ScopeUpdateScope scope;
        // The body runs unless the low two bits are exactly 2. For example, dirty 2 (argument
        // unchanged, bit 1 clear) lets the composer skip to the group end, while 4 or 6 forces the
        // body to run.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // The null branch has to close its own replace group and the restart group before its
            // early return. It also registers its own restart block; otherwise the group stack
            // would be left unbalanced.
            if (consumerProfile == null) {
                composerImpl.startReplaceGroup(144101847);
                InfoText("Profile has not been loaded yet — pull to refresh from this screen.", composerImpl, 6);
                composerImpl.end(false);
                scope = composerImpl.endRestartGroup();
                if (scope != null) {
                    // The restart block holds the same null profile, so a later recomposition of
                    // this scope re-enters the method with the same argument.
                    IndexedLambda indexedLambda = new IndexedLambda(20);
                    indexedLambda.target = consumerProfile;
                    // The fence keeps the write to the lambda's field ordered before the lambda is
                    // published through scope.block, so a reader of the block never sees the field
                    // unset.
                    VarHandle.storeStoreFence();
                    scope.block = indexedLambda;
                }
                return;
            }
            // An empty replace group with its own key stands for the non-null branch. Switching
            // between null and non-null then replaces one group with the other instead of trying
            // to reuse mismatched slots.
            composerImpl.startReplaceGroup(144183532);
            composerImpl.end(false);
            // A fraction of 1.0 makes the column take the full available width. The same modifier
            // opens every section in this class.
            Modifier2 fillModifier = androidx.compose.foundation.layout.d.e(EmptyContentSlot.INSTANCE, 1.0f);
            // Column measure policy with top vertical arrangement and start horizontal alignment.
            // It is remembered so the same policy object is reused across recompositions.
            AlignmentState rememberState = AlignmentHolder.rememberState(AlignmentKey.TOP, AlignmentValues.VERTICAL_TOP, composerImpl, 0);
            // The compound key hash identifies this position in the composition and is written
            // onto the layout node further down.
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localMap = composerImpl.currentLocalMap();
            Modifier2 materialized = ColumnScope.materializeModifier(composerImpl, fillModifier);
            ComposeNode composeNode = ComposeNodeKeys.CONSTRUCTOR;
            composerImpl.startReusableNode();
            // On first composition (inserting) a new layout node is created. On later passes the
            // existing node is reused, and the setters below only push values that differ.
            if (composerImpl.inserting) {
                composerImpl.createNode(composeNode);
            } else {
                composerImpl.useNode();
            }
            ComposerSetter.set(composerImpl, ComposeNodeKeys.SET_MEASURE_POLICY, rememberState);
            ComposerSetter.set(composerImpl, ComposeNodeKeys.SET_LOCAL_MAP, localMap);
            NodeKey nodeKey = ComposeNodeKeys.SET_COMPOSITE_KEY_HASH;
            // The key hash is written only when the node is new or the remembered hash differs,
            // which avoids rewriting an unchanged value on every recomposition.
            if (composerImpl.inserting || !ObjectUtils.matchesHash(composerImpl.rememberedValue(), hashCode)) {
                FieldFormatter.applyKeyHash(hashCode, composerImpl, hashCode, nodeKey);
            }
            ComposerSetter.set(composerImpl, ComposeNodeKeys.SET_MODIFIER, materialized);
            // Flags 6 mark the literal label as static, so LabeledValue does not compare it.
            // Default flags 12 set bits 4 and 8, which makes LabeledValue show the raw value and
            // draw a divider below the entry.
            LabeledValue("Consumer ID", consumerProfile.consumerId, null, false, composerImpl, 6, 12);
            String oktaUserId = consumerProfile.oktaUserId;
            // Null optional fields are replaced by the text "null" before display. That text is
            // not blank, so the entry shows "null" rather than "No Value".
            LabeledValue("Okta User ID", oktaUserId == null ? "null" : oktaUserId, null, false, composerImpl, 6, 12);
            String bigCommerceId = consumerProfile.bigCommerceId;
            LabeledValue("BigCommerce ID", bigCommerceId == null ? "null" : bigCommerceId, null, false, composerImpl, 6, 12);
            String loyaltyAccountNumber = consumerProfile.loyaltyAccountNumber;
            LabeledValue("Loyalty Account Number", loyaltyAccountNumber == null ? "null" : loyaltyAccountNumber, null, false, composerImpl, 6, 12);
            LabeledValue("Marketing Program Number", consumerProfile.marketingProgramNumber, null, false, composerImpl, 6, 12);
            LabeledValue("Source ID", consumerProfile.sourceId, null, false, composerImpl, 6, 12);
            LabeledValue("Country Code", consumerProfile.countryCode, null, false, composerImpl, 6, 12);
            String email = consumerProfile.email;
            LabeledValue("Profile Email", email == null ? "null" : email, null, false, composerImpl, 6, 12);
            // Closes the column node opened above, after all eight entries have been emitted as
            // its children.
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A null scope means nothing read during this call can trigger a restart, so there is no
        // block to register.
        scope = composerImpl.endRestartGroup();
        if (scope == null) {
            return;
        }
        // Unlike the null branch, this path builds a different lambda type for restarting. Both
        // hold the same profile reference.
        ActionCaptureLambda actionCaptureLambda = new ActionCaptureLambda(24);
        actionCaptureLambda.target = consumerProfile;
        VarHandle.storeStoreFence();
        scope.block = actionCaptureLambda;
    }

    /**
     * Shows the dependent number followed by one entry per collected trait. When the trait list is
     * empty, it shows a hint instead.
     */
    public static final void DependentsSection(DependentsInfo dependentsInfo, ComposeScope2 composeScope2, int changedFlags) {
        ComposerImpl composerImpl = (ComposerImpl) composeScope2;
        composerImpl.startRestartGroup(-1955367649);
        int dirty = (composerImpl.changedInstance(dependentsInfo) ? 4 : 2) | changedFlags;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Modifier2 fillModifier = androidx.compose.foundation.layout.d.e(EmptyContentSlot.INSTANCE, 1.0f);
            AlignmentState rememberState = AlignmentHolder.rememberState(AlignmentKey.TOP, AlignmentValues.VERTICAL_TOP, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localMap = composerImpl.currentLocalMap();
            Modifier2 materialized = ColumnScope.materializeModifier(composerImpl, fillModifier);
            ComposeNode composeNode = ComposeNodeKeys.CONSTRUCTOR;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(composeNode);
            } else {
                composerImpl.useNode();
            }
            ComposerSetter.set(composerImpl, ComposeNodeKeys.SET_MEASURE_POLICY, rememberState);
            ComposerSetter.set(composerImpl, ComposeNodeKeys.SET_LOCAL_MAP, localMap);
            NodeKey nodeKey = ComposeNodeKeys.SET_COMPOSITE_KEY_HASH;
            if (composerImpl.inserting || !ObjectUtils.matchesHash(composerImpl.rememberedValue(), hashCode)) {
                FieldFormatter.applyKeyHash(hashCode, composerImpl, hashCode, nodeKey);
            }
            ComposerSetter.set(composerImpl, ComposeNodeKeys.SET_MODIFIER, materialized);
            // Expects a non-null dependentsInfo whose traits list is non-null. Both are
            // dereferenced here without checks.
            int dependentNumber = dependentsInfo.dependentNumber;
            ArrayList traits = dependentsInfo.traits;
            LabeledValue("Dependent #", String.valueOf(dependentNumber), null, false, composerImpl, 6, 12);
            // Each branch of the empty check has its own replace group key, so the composer swaps
            // the whole hint for the trait list as a unit when the list fills.
            if (traits.isEmpty()) {
                composerImpl.startReplaceGroup(653201738);
                InfoText("No CDP traits captured yet. Update your name from More > Your Account.", composerImpl, 6);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(653288166);
                for (TraitCollected trait : (ArrayList<TraitCollected>) traits) {
                    // Passes changed flags 0 because trait names vary: LabeledValue then compares
                    // the label itself, so a renamed trait recomposes its entry.
                    LabeledValue(trait.name, trait.value, null, false, composerImpl, 0, 12);
                }
                composerImpl.end(false);
            }
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            ActionCaptureLambda actionCaptureLambda = new ActionCaptureLambda(25);
            actionCaptureLambda.target = dependentsInfo;
            VarHandle.storeStoreFence();
            scope.block = actionCaptureLambda;
        }
    }

    /**
     * Runs onLaunch through a launched effect, then shows a full-width lazy list on the surface
     * colour. The list's content is built from the auth, profile, user and provider arguments. The
     * modifier parameter is not applied to the list.
     */
    public static final void ProviderAccountSection(User user, UserManagementProviderType userManagementProviderType, UserProfile userProfile, Modifier2 modifier, ProviderAuth providerAuth, Function0 onLaunch, ComposeScope2 composeScope2, int changedFlags) {
        ComposerImpl composerImpl = (ComposerImpl) composeScope2;
        composerImpl.startRestartGroup(1875593209);
        // Each argument owns a bit pair in the mask: user 4/2, provider ordinal 32/16, profile
        // 256/128, providerAuth 16384/8192 and onLaunch 131072/65536. The modifier slot is fixed
        // at 0xc00.
        int dirty = changedFlags | (composerImpl.changedInstance(user) ? 4 : 2) | (composerImpl.changedInt(userManagementProviderType.ordinal()) ? 32 : 16) | (composerImpl.changedInstance(userProfile) ? 256 : 128) | 0xc00
                | (composerImpl.changed(providerAuth) ? 16384 : 8192) | (composerImpl.changedInstance(onLaunch) ? 131072 : 65536);
        Modifier2 resultModifier;
        // The mask 0x12493 picks bit 0 plus the low bit of every argument's pair. It equals 74898
        // only when every argument is marked unchanged and bit 0 is clear
        // (65536+8192+1024+128+16+2); only then may the body be skipped.
        if (composerImpl.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            // The bits under 0x70000 equal 131072 only when onLaunch compared as a different
            // instance from the last composition.
            boolean launchChanged = (0x70000 & dirty) == 131072;
            Object effect = composerImpl.rememberedValue();
            EmptyMarker empty = ComposeConstants.EMPTY;
            // The effect lambda is rebuilt only for a new onLaunch or on first composition.
            // Otherwise the remembered wrapper, which still holds the earlier callback, is passed
            // on.
            if (launchChanged || effect == empty) {
                effect = new OnStartLambda(onLaunch, null, 5);
                composerImpl.updateRememberedValue(effect);
            }
            // The effect is keyed on the constant Unit, so its key never changes between
            // compositions.
            ObjectUtils.launchEffect(composerImpl, (Function2) effect, Unit.INSTANCE);
            EmptyContentSlot slot = EmptyContentSlot.INSTANCE;
            // Full width, then a background of the surface colour in a rectangle shape, applied in
            // that order to form the list's modifier.
            Modifier2 background = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.e(slot, 1.0f), ColorValue.SURFACE, ComposeUtils.RECTANGLE);
            // The list content is rebuilt when any of its captured inputs changes: auth (bits
            // 0xe000 equal 16384), user, provider (bits 0x70 equal 32) or profile.
            boolean contentChanged = (0xe000 & dirty) == 16384 | composerImpl.changedInstance(user) | (dirty & 0x70) == 32 | composerImpl.changedInstance(userProfile);
            Object content = composerImpl.rememberedValue();
            // The content builder is remembered, so the lazy list keeps the same lambda while its
            // inputs are unchanged.
            if (contentChanged || content == empty) {
                DeviceSyncAction deviceSyncAction = new DeviceSyncAction(4);
                content = deviceSyncAction;
                deviceSyncAction.auth = providerAuth;
                deviceSyncAction.profile = userProfile;
                deviceSyncAction.user = user;
                deviceSyncAction.provider = userManagementProviderType;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(content);
            }
            // The trailing 0 and 510 are the changed and default masks handed to the list call;
            // only the modifier and content are supplied explicitly.
            JwCloseable.lazyList(background, null, null, null, null, null, false, null, (Function1) content, composerImpl, 0, 510);
            // When the body ran, the empty slot modifier is what the restart block stores. When
            // the body was skipped, the caller's modifier is kept instead.
            resultModifier = slot;
        } else {
            composerImpl.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            DispatchingAction dispatchingAction = new DispatchingAction(1);
            dispatchingAction.user = user;
            dispatchingAction.provider = userManagementProviderType;
            dispatchingAction.profile = userProfile;
            dispatchingAction.modifier = resultModifier;
            dispatchingAction.auth = providerAuth;
            dispatchingAction.onLaunch = onLaunch;
            VarHandle.storeStoreFence();
            scope.block = dispatchingAction;
        }
    }

    /**
     * Shows the user's full name as a title, then rows for email with verification state, provider
     * and member-since date, and finally a clickable "View Full Profile >" line that calls
     * onClick.
     */
    public static final void EmailSection(User user, UserManagementProviderType userManagementProviderType, Function0 onClick, Modifier2 modifier, EmailVerificationState overrideState, ComposeScope2 composeScope2,
            int changedFlags) {
        ComposerImpl composerImpl = (ComposerImpl) composeScope2;
        composerImpl.startRestartGroup(-696587579);
        // Argument bit pairs: user 4/2, provider ordinal 32/16, onClick 256/128 and the override
        // ordinal 16384/8192, with a null override compared as -1. The modifier pair is fixed at
        // 0xc00.
        int dirty = changedFlags | (composerImpl.changedInstance(user) ? 4 : 2) | (composerImpl.changedInt(userManagementProviderType.ordinal()) ? 32 : 16) | (composerImpl.changedInstance(onClick) ? 256 : 128) | 0xc00
                | (composerImpl.changedInt(overrideState == null ? -1 : overrideState.ordinal()) ? 16384 : 8192);
        Modifier2 resultModifier;
        // 0x2493 keeps bit 0 and each argument's low bit. It matches 9362 (8192+1024+128+16+2)
        // only when all five arguments are marked unchanged.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            EmptyContentSlot slot = EmptyContentSlot.INSTANCE;
            Modifier2 fillModifier = androidx.compose.foundation.layout.d.e(slot, 1.0f);
            // Unlike the other sections, this column puts a 6-unit gap between its children. The 6
            // passed in the flags marks the spacing argument as static.
            AlignmentState rememberState = AlignmentHolder.rememberState(AlignmentKey.spacedBy(6.0f), AlignmentValues.VERTICAL_TOP, composerImpl, 6);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localMap = composerImpl.currentLocalMap();
            Modifier2 materialized = ColumnScope.materializeModifier(composerImpl, fillModifier);
            ComposeNode composeNode = ComposeNodeKeys.CONSTRUCTOR;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(composeNode);
            } else {
                composerImpl.useNode();
            }
            ComposerSetter.set(composerImpl, ComposeNodeKeys.SET_MEASURE_POLICY, rememberState);
            ComposerSetter.set(composerImpl, ComposeNodeKeys.SET_LOCAL_MAP, localMap);
            NodeKey nodeKey = ComposeNodeKeys.SET_COMPOSITE_KEY_HASH;
            if (composerImpl.inserting || !ObjectUtils.matchesHash(composerImpl.rememberedValue(), hashCode)) {
                FieldFormatter.applyKeyHash(hashCode, composerImpl, hashCode, nodeKey);
            }
            ComposerSetter.set(composerImpl, ComposeNodeKeys.SET_MODIFIER, materialized);
            // fullName substitutes "null" for missing parts, so a null user still produces a title
            // ("null null").
            String fullName = fullName(user);
            TextStyle2 titleStyle = ColorPalette.TITLE;
            long nameColor = ColorPalette2.NAME;
            // The name is padded 12 and 6 and drawn in the title style with the name colour. The
            // same colour later tints the link text.
            TextComposable.text(fullName, androidx.compose.foundation.layout.a.m(slot, 12.0f, 6.0f), nameColor, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, titleStyle, composerImpl, 48, 0, 131064);
            String email = user != null ? user.getEmail() : null;
            String memberSince = "null";
            String emailText = email == null ? "null" : email;
            // An override passed by the caller takes precedence over the user's stored
            // verification state. Without an override, a null user leaves the state null, which
            // shows as Unknown.
            EmailVerificationState shownState = overrideState == null ? (user != null ? user.getEmailVerificationState() : null) : overrideState;
            // The " [Overridden]" marker appears only when the caller supplied an override, even
            // if it matches the user's stored state.
            String overriddenSuffix = overrideState == null ? "" : " [Overridden]";
            // The row text is built from the email, " (", the formatted state, the optional suffix
            // and ")". For a null user the parts are "null", "Unknown" and an empty suffix.
            LabeledRow("Email", HashUtils.concat(emailText, " (", formatVerificationState(shownState), overriddenSuffix, ")"), null, composerImpl, 6);
            LabeledRow("Provider", userManagementProviderType.name(), null, composerImpl, 6);
            // Creation time is epoch milliseconds. When it is missing, the row keeps the literal
            // "null" set above.
            Long createdAt = user != null ? user.getCreatedAt() : null;
            if (createdAt != null) {
                long createdAtMillis = createdAt;
                memberSince = TIMESTAMP_FORMATTER.format(Instant.ofEpochMilli(createdAtMillis));
            }
            LabeledRow("Member Since", memberSince, null, composerImpl, 6);
            // The link style is the label style with the name colour and a bold font; the final
            // mask tells derive which fields were left at their defaults.
            TextStyle2 linkStyle = TextStyle2.derive(ColorPalette.LABEL, nameColor, 0L, FontFamilyArg.BOLD, null, null, 0L, 0L, null, 0, 16777210);
            resultModifier = slot;
            // The click handler wraps the whole full-width line, padded 12, so tapping anywhere on
            // it calls onClick.
            TextComposable.text("View Full Profile >",
                    androidx.compose.foundation.layout.d.e(androidx.compose.foundation.layout.a.l(androidx.compose.foundation.a.d(resultModifier,
                    false, null, null, onClick, 15), 12.0f), 1.0f), 0L, 0L, null, null, null, 0L, null, LineHeightSpec.of(6), 0L, 0,
                    false, 0, 0, null, linkStyle, composerImpl, 6, 0, 130044);
            // Closes the column after its five children: title, three rows and the link.
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            EmailSectionAction emailSectionAction = new EmailSectionAction(4);
            emailSectionAction.user = user;
            emailSectionAction.provider = userManagementProviderType;
            emailSectionAction.onClick = onClick;
            emailSectionAction.modifier = resultModifier;
            emailSectionAction.overrideState = overrideState;
            VarHandle.storeStoreFence();
            scope.block = emailSectionAction;
        }
    }

    /**
     * Lets the user pick an email verification override from a dropdown. A full-width padded
     * column holds a label, then a box with a bordered clickable text that opens a dropdown menu,
     * and finally a divider.
     */
    public static final void EmailVerificationOverride(ProviderAuth providerAuth, EmailVerificationState currentState, ComposeScope2 composeScope2, int changedFlags) {
        ComposerImpl composerImpl = (ComposerImpl) composeScope2;
        composerImpl.startRestartGroup(264854939);
        // providerAuth uses the equality-based changed check (4/2), and the current state uses its
        // ordinal (32/16), with null compared as -1.
        int dirty = changedFlags | (composerImpl.changed(providerAuth) ? 4 : 2) | (composerImpl.changedInt(currentState == null ? -1 : currentState.ordinal()) ? 32 : 16);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // Remembered values are read by position in the slot table. The override state must
            // therefore be read first and the expanded flag second on every pass, or each would
            // read the other's slot.
            Object overrideValue = composerImpl.rememberedValue();
            EmptyMarker empty = ComposeConstants.EMPTY;
            // The override state is seeded from providerAuth only on first composition. Later
            // changes to providerAuth or to its current override do not reset it, because there is
            // no key check.
            if (overrideValue == empty) {
                overrideValue = PartBodyFactory.mutableStateOf(providerAuth.currentOverride());
                composerImpl.updateRememberedValue(overrideValue);
            }
            ChangeTracker overrideTracker = (ChangeTracker) overrideValue;
            // The expanded flag starts false, so the menu is closed on first display.
            Object expandedValue = composerImpl.rememberedValue();
            if (expandedValue == empty) {
                expandedValue = PartBodyFactory.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(expandedValue);
            }
            ChangeTracker expandedTracker = (ChangeTracker) expandedValue;
            String stateName;
            // A null current state is shown by the raw word UNKNOWN. The label here uses the enum
            // name as is, not the title-cased form that formatVerificationState gives.
            if (currentState == null || (stateName = currentState.name()) == null) {
                stateName = "UNKNOWN";
            }
            // For a null state this yields "UNKNOWN (No Override)". The label is also handed to
            // the menu content.
            String defaultLabel = String.format("%s (No Override)", Arrays.copyOf(new Object[]{stateName}, 1));
            EmptyContentSlot slot = EmptyContentSlot.INSTANCE;
            // Full width first, then padding 12 and 12, giving the column's inset.
            Modifier2 paddedModifier = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.d.e(slot, 1.0f), 12.0f, 12.0f);
            AlignmentState rememberState = AlignmentHolder.rememberState(AlignmentKey.TOP, AlignmentValues.VERTICAL_TOP, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localMap = composerImpl.currentLocalMap();
            Modifier2 materialized = ColumnScope.materializeModifier(composerImpl, paddedModifier);
            ComposeNode composeNode = ComposeNodeKeys.CONSTRUCTOR;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(composeNode);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeKeys.SET_MEASURE_POLICY;
            ComposerSetter.set(composerImpl, setMeasurePolicy, rememberState);
            NodeSetter setLocalMap = ComposeNodeKeys.SET_LOCAL_MAP;
            ComposerSetter.set(composerImpl, setLocalMap, localMap);
            NodeKey nodeKey = ComposeNodeKeys.SET_COMPOSITE_KEY_HASH;
            if (composerImpl.inserting || !ObjectUtils.matchesHash(composerImpl.rememberedValue(), hashCode)) {
                FieldFormatter.applyKeyHash(hashCode, composerImpl, hashCode, nodeKey);
            }
            NodeKey setModifier = ComposeNodeKeys.SET_MODIFIER;
            ComposerSetter.set(composerImpl, setModifier, materialized);
            TextStyle2 labelStyle = ColorPalette.LABEL;
            TextComposable.text("Email Verification State Override: ", null, ColorPalette2.LABEL_TEXT, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, labelStyle, composerImpl, 0, 0, 131066);
            // A fixed 6-unit spacer separates the caption from the selector box.
            SpacerComposable.spacer(composerImpl, androidx.compose.foundation.layout.d.f(slot, 6.0f));
            // A top-start box holds the selector text and its dropdown, so the menu is positioned
            // relative to that text.
            MeasurePolicy boxPolicy = BoxMeasure.boxPolicy(AlignmentValues.TOP_START, false);
            int boxHashCode = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap boxLocalMap = composerImpl.currentLocalMap();
            Modifier2 boxMaterialized = ColumnScope.materializeModifier(composerImpl, slot);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(composeNode);
            } else {
                composerImpl.useNode();
            }
            ComposerSetter.set(composerImpl, setMeasurePolicy, boxPolicy);
            ComposerSetter.set(composerImpl, setLocalMap, boxLocalMap);
            if (composerImpl.inserting || !ObjectUtils.matchesHash(composerImpl.rememberedValue(), boxHashCode)) {
                FieldFormatter.applyKeyHash(boxHashCode, composerImpl, boxHashCode, nodeKey);
            }
            ComposerSetter.set(composerImpl, setModifier, boxMaterialized);
            // Reading the tracker's value during composition subscribes this scope, so choosing a
            // menu item recomposes the label.
            EmailVerificationState selectedState = (EmailVerificationState) overrideTracker.getValue();
            // With an override selected, a state named PENDING, for example, would show as
            // "Pending (Overridden)". With no override, the label falls back to the default text.
            String selectedLabel = selectedState != null ? formatVerificationState(selectedState).concat(" (Overridden)") : defaultLabel;
            TextStyle2 bodyStyle = ColorPalette.BODY;
            long valueColor = ColorPalette2.VALUE_TEXT;
            Modifier2 fillModifier = androidx.compose.foundation.layout.d.e(slot, 1.0f);
            long dividerColor = ColorPalette2.DIVIDER;
            // A 1-unit border in the divider colour with 4-unit rounded corners marks the text as
            // a selectable field.
            Modifier2 borderedModifier = BlendModeHelper.withBorder(fillModifier, 1.0f, dividerColor, ShapeCorners.rounded(4.0f));
            Object onExpand = composerImpl.rememberedValue();
            // The expand handler is created once and holds only the expanded tracker, so it never
            // needs rebuilding.
            if (onExpand == empty) {
                ExpandLambda expandLambda = new ExpandLambda(9);
                onExpand = expandLambda;
                expandLambda.expanded = expandedTracker;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(onExpand);
            }
            TextComposable.text(selectedLabel,
                    androidx.compose.foundation.layout.a.l(androidx.compose.foundation.a.d(borderedModifier, false, null, null,
                    (Function0) onExpand, 15), 12.0f), valueColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composerImpl, 0,
                    0, 131064);
            // Reading the flag here makes opening and closing the menu recompose this function.
            boolean isExpanded = (Boolean) expandedTracker.getValue();
            Object onDismiss = composerImpl.rememberedValue();
            if (onDismiss == empty) {
                DismissLambda dismissLambda = new DismissLambda(12);
                onDismiss = dismissLambda;
                dismissLambda.expanded = expandedTracker;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(onDismiss);
            }
            Function0 dismiss = (Function0) onDismiss;
            // The menu content object is rebuilt on every pass but wrapped by rememberLambda under
            // a fixed key, so the dropdown gets a stable lambda whose captured fields are
            // refreshed.
            MenuContentLambda menuContent = new MenuContentLambda(1);
            menuContent.auth = providerAuth;
            menuContent.defaultLabel = defaultLabel;
            menuContent.override = overrideTracker;
            menuContent.expanded = expandedTracker;
            VarHandle.storeStoreFence();
            // The flags value 48 goes with the dismiss handler, and 2044 marks the unset optional
            // arguments as defaults.
            ToggleComposable.dropdown(isExpanded, dismiss, null, 0L, null, null, null, 0L, 0.0f, ComposableLambdaFactory.rememberLambda(-1187754790, menuContent, composerImpl), composerImpl, 48, 2044);
            // The first end closes the box and the second closes the column. The divider is
            // therefore drawn after the column, not inside it.
            composerImpl.end(true);
            composerImpl.end(true);
            DateComposables.divider(null, 1.0f, dividerColor, composerImpl, 48, 1);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            SwitchLambda3 switchLambda3 = new SwitchLambda3(9);
            switchLambda3.first = providerAuth;
            switchLambda3.second = currentState;
            VarHandle.storeStoreFence();
            scope.block = switchLambda3;
        }
    }

    /**
     * Draws a hint line in a derived label style and the hint colour, padded 12.
     */
    public static final void InfoText(String text, ComposeScope2 composeScope2, int changedFlags) {
        ComposerImpl composerImpl = (ComposerImpl) composeScope2;
        composerImpl.startRestartGroup(4128787);
        // No argument is compared here; the caller's flags alone decide. Callers pass 6, and 6 & 3
        // is 2, so the line may be skipped whenever its literal text is known static.
        if (composerImpl.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
            TextStyle2 italicStyle = TextStyle2.derive(ColorPalette.LABEL, 0L, 0L, null, ColorSpec.of(1), null, 0L, 0L, null, 0, 16777207);
            long hintColor = ColorPalette2.HINT;
            TextComposable.text(text, androidx.compose.foundation.layout.a.l(EmptyContentSlot.INSTANCE, 12.0f), hintColor, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, italicStyle, composerImpl, 54, 0, 131064);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            CaseCallback caseCallback = new CaseCallback(4);
            caseCallback.label = text;
            VarHandle.storeStoreFence();
            scope.block = caseCallback;
        }
    }

    /**
     * Shows one collected trait as three entries: its name with its value, the formatted
     * collection date and the collector.
     */
    public static final void TraitCollectedSection(TraitCollected traitCollected, ComposeScope2 composeScope2, int changedFlags) {
        ComposerImpl composerImpl = (ComposerImpl) composeScope2;
        composerImpl.startRestartGroup(1656572767);
        int dirty = (composerImpl.changedInstance(traitCollected) ? 4 : 2) | changedFlags;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Modifier2 fillModifier = androidx.compose.foundation.layout.d.e(EmptyContentSlot.INSTANCE, 1.0f);
            AlignmentState rememberState = AlignmentHolder.rememberState(AlignmentKey.TOP, AlignmentValues.VERTICAL_TOP, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localMap = composerImpl.currentLocalMap();
            Modifier2 materialized = ColumnScope.materializeModifier(composerImpl, fillModifier);
            ComposeNode composeNode = ComposeNodeKeys.CONSTRUCTOR;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(composeNode);
            } else {
                composerImpl.useNode();
            }
            ComposerSetter.set(composerImpl, ComposeNodeKeys.SET_MEASURE_POLICY, rememberState);
            ComposerSetter.set(composerImpl, ComposeNodeKeys.SET_LOCAL_MAP, localMap);
            NodeKey nodeKey = ComposeNodeKeys.SET_COMPOSITE_KEY_HASH;
            if (composerImpl.inserting || !ObjectUtils.matchesHash(composerImpl.rememberedValue(), hashCode)) {
                FieldFormatter.applyKeyHash(hashCode, composerImpl, hashCode, nodeKey);
            }
            ComposerSetter.set(composerImpl, ComposeNodeKeys.SET_MODIFIER, materialized);
            // Flags 3072 (0xc00) tell LabeledValue that the caller settled the divider argument,
            // so it passes false as given. Default flags 4 make the raw value the shown text.
            LabeledValue(traitCollected.name, traitCollected.value, null, false, composerImpl, 3072, 4);
            // 3078 is 3072 plus 6, which also marks the literal label as static. An unparsable
            // date is shown exactly as stored.
            LabeledValue("Collected Date", formatTimestamp(traitCollected.collectedDate), null, false, composerImpl, 3078, 4);
            LabeledValue("Collected By", traitCollected.collectedBy, null, false, composerImpl, 3078, 4);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            ActionCaptureLambda actionCaptureLambda = new ActionCaptureLambda(23);
            actionCaptureLambda.target = traitCollected;
            VarHandle.storeStoreFence();
            scope.block = actionCaptureLambda;
        }
    }

    /**
     * Draws one clickable entry: a column holding "label: " over the value, and an optional
     * divider beneath. defaultFlags bit 4 means no display value was supplied and bit 8 means the
     * divider is defaulted to shown. The click handler always holds the raw value, even when
     * displayValue shows something else.
     */
    public static final void LabeledValue(String label, String value, String displayValue, boolean showDivider, ComposeScope2 composeScope2, int changedFlags, int defaultFlags) {
        String fallbackValue = value;
        ComposerImpl composerImpl = (ComposerImpl) composeScope2;
        composerImpl.startRestartGroup(1543662655);
        // The label is compared only when the caller left its bit pair (6) clear. The value is
        // always compared (32/16).
        int dirty = ((changedFlags & 6) == 0 ? (composerImpl.changed(label) ? 4 : 2) | changedFlags : changedFlags) | (composerImpl.changed(value) ? 32 : 16);
        int displayBits;
        String shownValue;
        // A defaulted display value is treated as unchanged (128), since it is derived from value,
        // whose own bits already track changes.
        if ((defaultFlags & 4) == 0) {
            shownValue = displayValue;
            if (composerImpl.changed(displayValue)) {
                displayBits = 256;
            } else {
                displayBits = 128;
            }
        } else {
            shownValue = displayValue;
            displayBits = 128;
        }
        dirty = dirty | displayBits;
        // A defaulted divider gets the fixed 0xc00. Otherwise the boolean is compared, unless the
        // caller already set those bits, as TraitCollectedSection does with 3072.
        int dividerDefault = defaultFlags & 8;
        if (dividerDefault != 0) {
            dirty |= 0xc00;
        } else if ((changedFlags & 0xc00) == 0) {
            dirty |= composerImpl.changedBoolean(showDivider) ? 2048 : 1024;
        }
        // 0x493 covers bit 0 plus the low bit of each of the four arguments. A result of 1170
        // (1024+128+16+2) means all four are unchanged, which allows the skip.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            composerImpl.startDefaults();
            // When the caller forces a restart with valid defaults, default expressions are not
            // re-run; only the display bits are cleared.
            if ((changedFlags & 1) != 0 && !composerImpl.defaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaultFlags & 4) != 0) {
                    dirty &= ~0x380;
                }
            } else {
                // Without an explicit display value the raw value is shown
                if ((defaultFlags & 4) != 0) {
                    dirty &= ~0x380;
                    shownValue = fallbackValue;
                }
                // With defaultFlags 12, as ConsumerProfileSection passes, both defaults apply:
                // shownValue becomes value and showDivider becomes true.
                if (dividerDefault != 0) {
                    showDivider = true;
                }
            }
            composerImpl.endDefaults();
            // Screen density and the Android context are read from composition locals and passed
            // into the click handler.
            Density density = (Density) composerImpl.consume(LocalDensityKey.CURRENT);
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.b);
            EmptyContentSlot slot = EmptyContentSlot.INSTANCE;
            Modifier2 fillModifier = androidx.compose.foundation.layout.d.e(slot, 1.0f);
            Alignment top = AlignmentKey.TOP;
            HorizontalAlignment start = AlignmentValues.VERTICAL_TOP;
            AlignmentState rememberState = AlignmentHolder.rememberState(top, start, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localMap = composerImpl.currentLocalMap();
            Modifier2 materialized = ColumnScope.materializeModifier(composerImpl, fillModifier);
            ComposeNode composeNode = ComposeNodeKeys.CONSTRUCTOR;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(composeNode);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeKeys.SET_MEASURE_POLICY;
            ComposerSetter.set(composerImpl, setMeasurePolicy, rememberState);
            NodeSetter setLocalMap = ComposeNodeKeys.SET_LOCAL_MAP;
            ComposerSetter.set(composerImpl, setLocalMap, localMap);
            NodeKey nodeKey = ComposeNodeKeys.SET_COMPOSITE_KEY_HASH;
            if (composerImpl.inserting || !ObjectUtils.matchesHash(composerImpl.rememberedValue(), hashCode)) {
                FieldFormatter.applyKeyHash(hashCode, composerImpl, hashCode, nodeKey);
            }
            NodeKey setModifier = ComposeNodeKeys.SET_MODIFIER;
            ComposerSetter.set(composerImpl, setModifier, materialized);
            Modifier2 rowModifier = androidx.compose.foundation.layout.d.e(slot, 1.0f);
            // The handler is rebuilt when density or context changes, when the value bits equal 32
            // (changed) or when the label bits equal 4 (changed). A static label marked 6 never
            // triggers a rebuild.
            boolean clickChanged = composerImpl.changedInstance(density) | (dirty & 0x70) == 32 | composerImpl.changedInstance(context) | (dirty & 0xe) == 4;
            Object onValueClick = composerImpl.rememberedValue();
            // Otherwise the remembered handler is reused, keeping the clickable modifier stable
            // across recompositions.
            if (clickChanged || onValueClick == ComposeConstants.EMPTY) {
                ValueClickLambda valueClickLambda = new ValueClickLambda(0);
                onValueClick = valueClickLambda;
                valueClickLambda.density = density;
                valueClickLambda.value = value;
                valueClickLambda.context = context;
                valueClickLambda.label = label;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(onValueClick);
            }
            // The clickable modifier is applied before padding 12 and 12, so the padded area also
            // responds to taps.
            Modifier2 clickableModifier = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.a.d(rowModifier, false, null, null,
                    (Function0) onValueClick, 15), 12.0f, 12.0f);
            AlignmentState innerState = AlignmentHolder.rememberState(top, start, composerImpl, 0);
            int innerHashCode = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap innerLocalMap = composerImpl.currentLocalMap();
            Modifier2 innerMaterialized = ColumnScope.materializeModifier(composerImpl, clickableModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(composeNode);
            } else {
                composerImpl.useNode();
            }
            ComposerSetter.set(composerImpl, setMeasurePolicy, innerState);
            ComposerSetter.set(composerImpl, setLocalMap, innerLocalMap);
            if (composerImpl.inserting || !ObjectUtils.matchesHash(composerImpl.rememberedValue(), innerHashCode)) {
                FieldFormatter.applyKeyHash(innerHashCode, composerImpl, innerHashCode, nodeKey);
            }
            ComposerSetter.set(composerImpl, setModifier, innerMaterialized);
            // The label always gets ": " appended. The label must be non-null, because concat is
            // called on it directly.
            String labelText = label.concat(": ");
            TextStyle2 labelStyle = ColorPalette.LABEL;
            TextComposable.text(labelText, null, ColorPalette2.LABEL_TEXT, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composerImpl, 0, 0, 131066);
            // Blank shown text is replaced by "No Value". Note that the text "null" produced by
            // callers is not blank and is shown as is.
            String valueText = StringUtils.isBlank(shownValue) ? "No Value" : shownValue;
            TextStyle2 bodyStyle = ColorPalette.BODY;
            TextComposable.text(valueText, null, ColorPalette2.VALUE_TEXT, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composerImpl, 0, 0, 131066);
            composerImpl.end(true);
            // The two replace groups have different keys, so toggling the divider swaps whole
            // groups. The empty group keeps the else branch structurally present.
            if (showDivider) {
                composerImpl.startReplaceGroup(100270110);
                DateComposables.divider(null, 1.0f, ColorPalette2.DIVIDER, composerImpl, 48, 1);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(100357561);
                composerImpl.end(false);
            }
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart block keeps both flag sets along with the resolved shown value and
            // divider choice, so a restart can rebuild the same call.
            ValueItem valueItem = new ValueItem();
            valueItem.label = label;
            valueItem.value = value;
            valueItem.displayValue = shownValue;
            valueItem.showDivider = showDivider;
            valueItem.changedFlags = changedFlags;
            valueItem.defaultFlags = defaultFlags;
            VarHandle.storeStoreFence();
            scope.block = valueItem;
        }
    }

    /**
     * A single-row variant of LabeledValue. It shows "label: value" side by side, centred
     * vertically, with padding 12 and 3 and no divider, and the whole row is clickable with a
     * handler holding the raw value.
     */
    public static final void LabeledRow(String label, String value, String displayValue, ComposeScope2 composeScope2, int changedFlags) {
        String shownValue = value;
        ComposerImpl composerImpl = (ComposerImpl) composeScope2;
        composerImpl.startRestartGroup(-1684795944);
        // Only the value is compared (32/16). The label has no bit pair, and displayValue is fixed
        // at 0x80, marking it unchanged.
        int dirty = changedFlags | (composerImpl.changed(value) ? 32 : 16) | 0x80;
        // 0x93 keeps bit 0 and the low bits of the label and value pairs and the display bit. The
        // result is 146 (128+16+2) when the label bits arrive as 2 and the value is unchanged.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            composerImpl.startDefaults();
            int dirtyAfterDefaults;
            // On a forced restart with valid defaults, displayValue becomes the shown text. On
            // every other path the value argument is shown.
            if ((changedFlags & 1) != 0 && !composerImpl.defaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                dirtyAfterDefaults = dirty & ~0x380;
                shownValue = displayValue;
            } else {
                dirtyAfterDefaults = dirty & ~0x380;
            }
            composerImpl.endDefaults();
            Density density = (Density) composerImpl.consume(LocalDensityKey.CURRENT);
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.b);
            EmptyContentSlot slot = EmptyContentSlot.INSTANCE;
            Modifier2 fillModifier = androidx.compose.foundation.layout.d.e(slot, 1.0f);
            AlignmentState rememberState = AlignmentHolder.rememberState(AlignmentKey.TOP, AlignmentValues.VERTICAL_TOP, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localMap = composerImpl.currentLocalMap();
            Modifier2 materialized = ColumnScope.materializeModifier(composerImpl, fillModifier);
            ComposeNode composeNode = ComposeNodeKeys.CONSTRUCTOR;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(composeNode);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeKeys.SET_MEASURE_POLICY;
            ComposerSetter.set(composerImpl, setMeasurePolicy, rememberState);
            NodeSetter setLocalMap = ComposeNodeKeys.SET_LOCAL_MAP;
            ComposerSetter.set(composerImpl, setLocalMap, localMap);
            NodeKey nodeKey = ComposeNodeKeys.SET_COMPOSITE_KEY_HASH;
            if (composerImpl.inserting || !ObjectUtils.matchesHash(composerImpl.rememberedValue(), hashCode)) {
                FieldFormatter.applyKeyHash(hashCode, composerImpl, hashCode, nodeKey);
            }
            NodeKey setModifier = ComposeNodeKeys.SET_MODIFIER;
            ComposerSetter.set(composerImpl, setModifier, materialized);
            Modifier2 rowModifier = androidx.compose.foundation.layout.d.e(slot, 1.0f);
            // The row's click handler is rebuilt when the value bits equal 32 or when density or
            // context change.
            boolean clickChanged = (dirtyAfterDefaults & 0x70) == 32 | composerImpl.changedInstance(density) | composerImpl.changedInstance(context);
            Object onValueClick = composerImpl.rememberedValue();
            if (clickChanged || onValueClick == ComposeConstants.EMPTY) {
                ValueClickLambda valueClickLambda = new ValueClickLambda(1);
                onValueClick = valueClickLambda;
                valueClickLambda.density = density;
                valueClickLambda.value = value;
                valueClickLambda.context = context;
                valueClickLambda.label = label;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(onValueClick);
            }
            Modifier2 clickableModifier = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.a.d(rowModifier, false, null, null,
                    (Function0) onValueClick, 15), 12.0f, 3.0f);
            VerticalAlignment centerVertically = AlignmentValues.CENTER_VERTICALLY;
            // A row measure policy with start arrangement and vertical centring; the 48 marks the
            // alignment argument as static.
            RowAlignmentState rowState = RowAlignmentHolder.rememberState(AlignmentKey.START, centerVertically, composerImpl, 48);
            int rowHashCode = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap rowLocalMap = composerImpl.currentLocalMap();
            Modifier2 rowMaterialized = ColumnScope.materializeModifier(composerImpl, clickableModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(composeNode);
            } else {
                composerImpl.useNode();
            }
            ComposerSetter.set(composerImpl, setMeasurePolicy, rowState);
            ComposerSetter.set(composerImpl, setLocalMap, rowLocalMap);
            if (composerImpl.inserting || !ObjectUtils.matchesHash(composerImpl.rememberedValue(), rowHashCode)) {
                FieldFormatter.applyKeyHash(rowHashCode, composerImpl, rowHashCode, nodeKey);
            }
            ComposerSetter.set(composerImpl, setModifier, rowMaterialized);
            String labelText = label.concat(": ");
            TextStyle2 labelStyle = ColorPalette.LABEL;
            TextComposable.text(labelText, null, ColorPalette2.LABEL_TEXT, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composerImpl, 0, 0, 131066);
            // Blank values fall back to "No Value", as in LabeledValue.
            String valueText = StringUtils.isBlank(shownValue) ? "No Value" : shownValue;
            TextStyle2 bodyStyle = ColorPalette.BODY;
            TextComposable.text(valueText, null, ColorPalette2.VALUE_TEXT, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composerImpl, 0, 0, 131066);
            composerImpl.end(true);
            // The first end closes the inner row and the second closes the outer column, in that
            // order.
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
            shownValue = displayValue;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // On a skip, displayValue is what the restart block stores as shown text. After a full
            // run, the value shown is stored.
            RowLambda rowLambda = new RowLambda(9);
            rowLambda.label = label;
            rowLambda.value = value;
            rowLambda.displayValue = shownValue;
            VarHandle.storeStoreFence();
            scope.block = rowLambda;
        }
    }

    /**
     * Shows one opt record as six labelled entries. The choice date goes through formatTimestamp;
     * the other fields are passed as stored.
     */
    public static final void OptSection(OptRecord optRecord, ComposeScope2 composeScope2, int changedFlags) {
        ComposerImpl composerImpl = (ComposerImpl) composeScope2;
        composerImpl.startRestartGroup(-138233993);
        int dirty = (composerImpl.changedInstance(optRecord) ? 4 : 2) | changedFlags;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Modifier2 fillModifier = androidx.compose.foundation.layout.d.e(EmptyContentSlot.INSTANCE, 1.0f);
            AlignmentState rememberState = AlignmentHolder.rememberState(AlignmentKey.TOP, AlignmentValues.VERTICAL_TOP, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localMap = composerImpl.currentLocalMap();
            Modifier2 materialized = ColumnScope.materializeModifier(composerImpl, fillModifier);
            ComposeNode composeNode = ComposeNodeKeys.CONSTRUCTOR;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(composeNode);
            } else {
                composerImpl.useNode();
            }
            ComposerSetter.set(composerImpl, ComposeNodeKeys.SET_MEASURE_POLICY, rememberState);
            ComposerSetter.set(composerImpl, ComposeNodeKeys.SET_LOCAL_MAP, localMap);
            NodeKey nodeKey = ComposeNodeKeys.SET_COMPOSITE_KEY_HASH;
            if (composerImpl.inserting || !ObjectUtils.matchesHash(composerImpl.rememberedValue(), hashCode)) {
                FieldFormatter.applyKeyHash(hashCode, composerImpl, hashCode, nodeKey);
            }
            ComposerSetter.set(composerImpl, ComposeNodeKeys.SET_MODIFIER, materialized);
            // Flags 3078 mark static labels and settled divider bits, and default flags 4 show raw
            // values. No dividers are drawn between these entries.
            LabeledValue("Opt ID", optRecord.optId, null, false, composerImpl, 3078, 4);
            LabeledValue("Status", optRecord.status, null, false, composerImpl, 3078, 4);
            LabeledValue("Initial Status", optRecord.initialStatus, null, false, composerImpl, 3078, 4);
            // A choice date that parses as an ISO instant or offset date-time is reformatted;
            // anything else is shown unchanged.
            LabeledValue("Choice Date", formatTimestamp(optRecord.choiceDate), null, false, composerImpl, 3078, 4);
            LabeledValue("Service Name", optRecord.serviceName, null, false, composerImpl, 3078, 4);
            LabeledValue("Text", optRecord.text, null, false, composerImpl, 3078, 4);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            IndexedLambda indexedLambda = new IndexedLambda(21);
            indexedLambda.target = optRecord;
            VarHandle.storeStoreFence();
            scope.block = indexedLambda;
        }
    }

    /**
     * Shows the user's names, email, verification state, id, creation date and provider, and then
     * the authentication tokens. For one provider type backed by a session object, it shows the
     * access and refresh tokens; for all other cases, one generic auth token.
     */
    public static final void UserDetailsSection(User user, UserManagementProviderType userManagementProviderType, ComposeScope2 composeScope2, int changedFlags) {
        ComposerImpl composerImpl = (ComposerImpl) composeScope2;
        composerImpl.startRestartGroup(-626772332);
        // User bits are 4/2 and the provider ordinal bits 32/16. 0x13 keeps bit 0 and both low
        // bits, so 18 (16+2) means both arguments are unchanged.
        int dirty = (composerImpl.changedInstance(user) ? 4 : 2) | changedFlags | (composerImpl.changedInt(userManagementProviderType.ordinal()) ? 32 : 16);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Modifier2 fillModifier = androidx.compose.foundation.layout.d.e(EmptyContentSlot.INSTANCE, 1.0f);
            AlignmentState rememberState = AlignmentHolder.rememberState(AlignmentKey.TOP, AlignmentValues.VERTICAL_TOP, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localMap = composerImpl.currentLocalMap();
            Modifier2 materialized = ColumnScope.materializeModifier(composerImpl, fillModifier);
            ComposeNode composeNode = ComposeNodeKeys.CONSTRUCTOR;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(composeNode);
            } else {
                composerImpl.useNode();
            }
            ComposerSetter.set(composerImpl, ComposeNodeKeys.SET_MEASURE_POLICY, rememberState);
            ComposerSetter.set(composerImpl, ComposeNodeKeys.SET_LOCAL_MAP, localMap);
            NodeKey nodeKey = ComposeNodeKeys.SET_COMPOSITE_KEY_HASH;
            if (composerImpl.inserting || !ObjectUtils.matchesHash(composerImpl.rememberedValue(), hashCode)) {
                FieldFormatter.applyKeyHash(hashCode, composerImpl, hashCode, nodeKey);
            }
            ComposerSetter.set(composerImpl, ComposeNodeKeys.SET_MODIFIER, materialized);
            // Every entry here passes flags 6 and default flags 12: static labels, raw values and
            // dividers after each entry.
            LabeledValue("Name", fullName(user), null, false, composerImpl, 6, 12);
            String givenName = user != null ? user.getGivenName() : null;
            // Member Since stays the literal "null" unless a creation time exists.
            String memberSince = "null";
            LabeledValue("Given Name", givenName == null ? "null" : givenName, null, false, composerImpl, 6, 12);
            String familyName = user != null ? user.getFamilyName() : null;
            LabeledValue("Family Name", familyName == null ? "null" : familyName, null, false, composerImpl, 6, 12);
            String email = user != null ? user.getEmail() : null;
            LabeledValue("Email", email == null ? "null" : email, null, false, composerImpl, 6, 12);
            EmailVerificationState emailVerificationState = user != null ? user.getEmailVerificationState() : null;
            String stateName;
            // Unlike EmailSection, the raw enum name is shown here, and UNKNOWN stands in for a
            // missing user or state.
            if (emailVerificationState == null || (stateName = emailVerificationState.name()) == null) {
                stateName = "UNKNOWN";
            }
            LabeledValue("Email Verification", stateName, null, false, composerImpl, 6, 12);
            String userId = user != null ? user.getUserId() : null;
            LabeledValue("User ID", userId == null ? "null" : userId, null, false, composerImpl, 6, 12);
            Long createdAt = user != null ? user.getCreatedAt() : null;
            if (createdAt != null) {
                long createdAtMillis = createdAt;
                memberSince = TIMESTAMP_FORMATTER.format(Instant.ofEpochMilli(createdAtMillis));
            }
            LabeledValue("Member Since", memberSince, null, false, composerImpl, 6, 12);
            LabeledValue("Provider", userManagementProviderType.name(), null, false, composerImpl, 6, 12);
            // The auth token is typed loosely, so its runtime type decides which token entries
            // appear.
            Object authToken = user != null ? user.getAuthToken() : null;
            // Any other token type, or a missing one, leaves authSession null and takes the
            // generic branch.
            AuthSession authSession = authToken instanceof AuthSession ? (AuthSession) authToken : null;
            // Both conditions must hold: the matching provider type with a non-session token, or a
            // session under another provider, falls to the generic branch.
            if (userManagementProviderType == UserManagementProviderType.WECHAT && authSession != null) {
                composerImpl.startReplaceGroup(1879648795);
                String accessToken = authSession.getAccessToken();
                String refreshToken = authSession.getRefreshToken();
                String abbreviatedAccessToken = abbreviateToken(accessToken);
                // The full token text is the value and the abbreviation is the display value.
                // Default flags 8 keep that explicit display value while still defaulting the
                // divider. As a result, the entry shows at most 40 characters plus a length note,
                // while its click handler holds the full string.
                LabeledValue("JWT Token", tokenToString(accessToken), abbreviatedAccessToken, false, composerImpl, 6, 8);
                String abbreviatedRefreshToken = abbreviateToken(refreshToken);
                LabeledValue("Refresh Token", tokenToString(refreshToken), abbreviatedRefreshToken, false, composerImpl, 6, 8);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(1880163705);
                // A null user gives "null" for both the full and abbreviated text, because
                // tokenToString maps null to that word.
                String abbreviatedAuthToken = abbreviateToken(user != null ? user.getAuthToken() : null);
                LabeledValue("Auth Token", tokenToString(user != null ? user.getAuthToken() : null), abbreviatedAuthToken, false, composerImpl, 6, 8);
                composerImpl.end(false);
            }
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            SwitchLambda3 switchLambda3 = new SwitchLambda3(10);
            switchLambda3.first = user;
            switchLambda3.second = userManagementProviderType;
            VarHandle.storeStoreFence();
            scope.block = switchLambda3;
        }
    }

    /**
     * Draws a section header: bold label-style text in the header colour on a full-width header
     * background, padded 12 and 8.
     */
    public static final void SectionTitle(String title, ComposeScope2 composeScope2, int changedFlags) {
        ComposerImpl composerImpl = (ComposerImpl) composeScope2;
        composerImpl.startRestartGroup(1125181661);
        if (composerImpl.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
            // The last argument to derive marks which style fields keep their base values; only
            // the bold font weight is set here.
            TextStyle2 boldStyle = TextStyle2.derive(ColorPalette.LABEL, 0L, 0L, FontFamilyArg.BOLD, null, null, 0L, 0L, null, 0, 16777211);
            long textColor = ColorPalette2.HEADER_TEXT;
            // The background is applied before the padding, so the coloured band includes the
            // padding around the text.
            TextComposable.text(title, androidx.compose.foundation.layout.a.m(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.e(EmptyContentSlot.INSTANCE,
                    1.0f), ColorPalette2.HEADER_BACKGROUND, ComposeUtils.RECTANGLE), 12.0f, 8.0f), textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, boldStyle, composerImpl, 6, 0, 131064);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            TitleLambda titleLambda = new TitleLambda(2);
            titleLambda.title = title;
            VarHandle.storeStoreFence();
            scope.block = titleLambda;
        }
    }

    /**
     * Returns tokenToString(token), cut when longer than 40 characters. A 100-character token
     * becomes its first 40 characters followed by …(100 chars). A token of exactly 40 characters,
     * or the literal null, is returned unchanged.
     */
    public static final String abbreviateToken(Object token) {
        String tokenText = tokenToString(token);
        if (tokenText.equals("null") || tokenText.length() <= 40) {
            return tokenText;
        }
        String head = StringUtils.take(40, tokenText);
        int length = tokenText.length();
        return new StringBuilder(head).append("\u2026(").append(length).append(" chars)").toString();
    }

    /**
     * Reformats an ISO timestamp with TIMESTAMP_FORMATTER, or returns the input unchanged when it
     * cannot be parsed. A null input makes both JDK parsers throw, which the catch blocks absorb,
     * so null is returned.
     */
    public static final String formatTimestamp(String timestamp) {
        String formatted;
        Object parsed;
        try {
            // Instant.parse accepts only the UTC instant form ending in Z. Its failure is wrapped
            // as a result value rather than thrown.
            parsed = Instant.parse(timestamp);
        } catch (Throwable th) {
            parsed = ComposeHelpers.wrapError(th);
        }
        // Falls back to offset-style timestamps when the plain instant form fails
        if (Result.exceptionOrNull(parsed) != null) {
            try {
                parsed = OffsetDateTime.parse(timestamp).toInstant();
            } catch (Throwable th2) {
                parsed = ComposeHelpers.wrapError(th2);
            }
        }
        // Either parse failure leaves the failure wrapper in parsed. Only a real Instant survives
        // to be formatted.
        Instant instant = (Instant) (parsed instanceof Failure ? null : parsed);
        // Text with an offset such as +02:00 is converted to the same instant in UTC before
        // formatting, so the displayed clock time moves by the offset.
        return (instant == null || (formatted = TIMESTAMP_FORMATTER.format(instant)) == null) ? timestamp : formatted;
    }

    /**
     * Turns a verification state into title-cased text for display. Null becomes "Unknown", and
     * any constant name has its first letter upper-cased and the rest lower-cased.
     */
    public static final String formatVerificationState(EmailVerificationState state) {
        String source;
        if (state == null || (source = state.name()) == null) {
            source = "UNKNOWN";
        }
        // The root locale keeps case mapping independent of the device language, so the result
        // does not depend on the user's locale settings.
        Locale locale = Locale.ROOT;
        String lowerCase = source.toLowerCase(locale);
        // An empty name would make charAt(0) fail, so it is returned as is.
        if (lowerCase.length() <= 0) {
            return lowerCase;
        }
        // Title-cases the first character and keeps the rest in lower case
        StringBuilder sb = new StringBuilder();
        char firstChar = lowerCase.charAt(0);
        String firstText = String.valueOf(firstChar);
        String upperCase = firstText.toUpperCase(locale);
        // When upper-casing the first character yields several characters, the first is kept upper
        // and the rest are lower-cased, except for U+0149, which keeps its full upper form. A
        // single-character result uses title case instead, which differs from upper case only for
        // some letters.
        String capitalized = upperCase.length() > 1 ? firstChar != '\u0149' ? upperCase.charAt(0) + upperCase.substring(1).toLowerCase(locale) : upperCase : String.valueOf(Character.toTitleCase(firstChar));
        sb.append((Object) capitalized);
        // Every character after the first stays lower-case, so "UNKNOWN" becomes "Unknown".
        sb.append(lowerCase.substring(1));
        return sb.toString();
    }

    /**
     * Builds the given and family names separated by a space for EmailSection and
     * UserDetailsSection. Each missing part, including everything for a null user, becomes the
     * word "null".
     */
    public static final String fullName(User user) {
        String familyName = "null";
        String givenName;
        if (user == null || (givenName = user.getGivenName()) == null) {
            givenName = "null";
        }
        if (user != null) {
            String userFamilyName = user.getFamilyName();
            if (userFamilyName != null) {
                familyName = userFamilyName;
            }
        }
        // A user with given name Sam and no family name yields "Sam null".
        return FieldFormatter.concat(givenName, " ", familyName);
    }

    /**
     * Converts any token to display text. Null, a toString call that throws, and blank text all
     * become the word "null", which abbreviateToken then returns unshortened.
     */
    public static final String tokenToString(Object token) {
        if (token == null) {
            return "null";
        }
        Object result;
        try {
            // The call is guarded because a token's toString may throw. Such a failure is wrapped
            // rather than passed on into composition.
            result = token.toString();
        } catch (Throwable th) {
            result = ComposeHelpers.wrapError(th);
        }
        String text = (String) (result instanceof Failure ? null : result);
        // A failed or null conversion is treated as empty text, which the blank check below maps
        // to "null".
        if (text == null) {
            text = "";
        }
        // Whitespace-only text counts as blank, so a token such as three spaces is shown as "null"
        // instead of an invisible value.
        return !StringUtils.isBlank(text) ? text : "null";
    }
}
