/*
 * Accumulates field values for a ProtoTypeList message and produces it through buildPartial or the
 * checked build. bitField does two jobs: some bits record that a scalar or nested message has been
 * set, others record that the builder owns a private mutable copy of a list. Lists are shared
 * copy-on-write. buildPartial wraps owned lists as unmodifiable and hands them to the message, and
 * mergeFrom may adopt another message's list by reference, so any append first goes through an
 * ensure...IsMutable copy. Parsing from a stream, merging a generic message and cloning all funnel
 * into mergeFrom(ProtoTypeList).
 */
package unnamed;

import androidx.startup.StartupException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public final class SettingsBuilder extends ExtendableMessageBuilder {
    public List pendingEntries;
    /**
     * Builder presence and ownership bits. 0x1, 0x2, 0x4, 0x8000 and 0x20000 mark mode, flags,
     * limit, timeout and version as set. 0x10000, 0x80000 and 0x200000 mark the three nested
     * messages. The remaining bits mean this builder owns a mutable copy of that list.
     */
    public int bitField;
    public int mode_;
    public int flags_;
    public int limit_;
    public List labels_;
    public List tags_;
    public List owners_;
    public List keys_;
    public List values_;
    public List scopes_;
    public List filters_;
    public List sources_;
    public List targets_;
    public List groups_;
    public List rules_;
    public List policies_;
    public int timeout_;
    public ProtoType defaultSettings_;
    public int version_;
    public List options_;
    public ExtraSettings extraSettings_;
    public List reports_;
    public FrameConfig defaultFrame_;

    /**
     * Starts with every list as the shared immutable empty list and each nested message at its
     * default instance, so nothing is owned or marked present; mode_ holds 6 even though its
     * presence bit is clear.
     */
    public static SettingsBuilder newBuilder() {
        SettingsBuilder builder = new SettingsBuilder();
        builder.mode_ = 6;
        List empty = Collections.EMPTY_LIST;
        builder.labels_ = empty;
        builder.tags_ = empty;
        builder.owners_ = empty;
        builder.keys_ = empty;
        builder.values_ = empty;
        builder.scopes_ = empty;
        builder.filters_ = empty;
        builder.sources_ = empty;
        builder.targets_ = empty;
        builder.groups_ = empty;
        builder.rules_ = empty;
        builder.policies_ = empty;
        builder.defaultSettings_ = ProtoType.defaultInstance;
        builder.options_ = empty;
        builder.extraSettings_ = ExtraSettings.defaultInstance;
        builder.reports_ = empty;
        builder.defaultFrame_ = FrameConfig.defaultInstance;
        builder.pendingEntries = empty;
        return builder;
    }

    /**
     * Same as buildPartial, but throws StartupException when the result's isInitialized check
     * fails.
     */
    @Override
    public final ProtoMessage build() {
        ProtoTypeList result = buildPartial();
        if (!result.isInitialized()) {
            throw new StartupException();
        }
        return result;
    }

    /**
     * Copies this builder by merging a partial build of it into a fresh builder. buildPartial
     * freezes this builder's owned lists, so both builders then share them until either one
     * appends and makes its own copy.
     */
    @Override
    public final Object clone() {
        SettingsBuilder result = newBuilder();
        result.mergeFrom(buildPartial());
        return result;
    }

    /**
     * Parses a whole message from input, then merges it. If parsing fails with
     * InvalidProtocolBufferException, the partly parsed message is still merged in the finally
     * block before the exception propagates, so fields read before the error are kept. Any other
     * IOException from the parser leaves the builder unchanged.
     */
    @Override
    public final AbstractMessageBuilder mergeFrom(CodedInput input, ExtensionLookup extensionRegistry)
            throws IOException {
        ProtoTypeList parsedMessage = null;
        try {
            parsedMessage = new ProtoTypeList(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsedMessage = (ProtoTypeList) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }

    /**
     * Generic entry point; other must be a ProtoTypeList or the cast throws ClassCastException.
     */
    @Override
    public final AbstractMessageBuilder mergeFrom(GeneratedProtoMessage other) {
        mergeFrom((ProtoTypeList) other);
        return this;
    }

    /**
     * Creates the message from the builder's current values without the isInitialized check that
     * build performs.
     */
    public final ProtoTypeList buildPartial() {
        ProtoTypeList result = new ProtoTypeList(this);
        result.ownersMemoizedSerializedSize = -1;
        result.keysMemoizedSerializedSize = -1;
        result.scopesMemoizedSerializedSize = -1;
        result.policiesMemoizedSerializedSize = -1;
        result.memoizedIsInitialized = -1;
        result.memoizedSerializedSize = -1;
        result.unknownFields = unknownFields;
        // Builder and message number their presence bits differently, so from_bitField is
        // remapped. For example, a builder bitField of 0x8001 (mode and timeout set) yields
        // message bits 0x1 | 0x8 = 0x9. Scalar values are copied whether or not their bit is set.
        int from_bitField = bitField;
        int to_bitField = 0;
        if ((from_bitField & 0x00000001) == 0x00000001) {
            to_bitField |= 0x00000001;
        }
        result.mode_ = mode_;
        if ((from_bitField & 0x00000002) == 0x00000002) {
            to_bitField |= 0x00000002;
        }
        result.flags_ = flags_;
        if ((from_bitField & 0x00000004) == 0x00000004) {
            to_bitField |= 0x00000004;
        }
        result.limit_ = limit_;
        // Freezing an owned list and clearing its bit lets the message share it. A later append
        // from this builder then copies the list first instead of changing the built message.
        if ((bitField & 0x00000008) == 0x00000008) {
            labels_ = Collections.unmodifiableList(labels_);
            bitField &= ~0x00000008;
        }
        result.labels_ = labels_;
        if ((bitField & 0x00000010) == 0x00000010) {
            tags_ = Collections.unmodifiableList(tags_);
            bitField &= ~0x00000010;
        }
        result.tags_ = tags_;
        if ((bitField & 0x00000020) == 0x00000020) {
            owners_ = Collections.unmodifiableList(owners_);
            bitField &= ~0x00000020;
        }
        result.owners_ = owners_;
        if ((bitField & 0x00000040) == 0x00000040) {
            keys_ = Collections.unmodifiableList(keys_);
            bitField &= ~0x00000040;
        }
        result.keys_ = keys_;
        if ((bitField & 0x00000080) == 0x00000080) {
            values_ = Collections.unmodifiableList(values_);
            bitField &= ~0x00000080;
        }
        result.values_ = values_;
        if ((bitField & 0x00000100) == 0x00000100) {
            scopes_ = Collections.unmodifiableList(scopes_);
            bitField &= ~0x00000100;
        }
        result.scopes_ = scopes_;
        if ((bitField & 0x00000200) == 0x00000200) {
            filters_ = Collections.unmodifiableList(filters_);
            bitField &= ~0x00000200;
        }
        result.filters_ = filters_;
        if ((bitField & 0x00000400) == 0x00000400) {
            sources_ = Collections.unmodifiableList(sources_);
            bitField &= ~0x00000400;
        }
        result.sources_ = sources_;
        if ((bitField & 0x00000800) == 0x00000800) {
            targets_ = Collections.unmodifiableList(targets_);
            bitField &= ~0x00000800;
        }
        result.targets_ = targets_;
        if ((bitField & 0x00001000) == 0x00001000) {
            groups_ = Collections.unmodifiableList(groups_);
            bitField &= ~0x00001000;
        }
        result.groups_ = groups_;
        if ((bitField & 0x00002000) == 0x00002000) {
            rules_ = Collections.unmodifiableList(rules_);
            bitField &= ~0x00002000;
        }
        result.rules_ = rules_;
        if ((bitField & 0x00004000) == 0x00004000) {
            policies_ = Collections.unmodifiableList(policies_);
            bitField &= ~0x00004000;
        }
        result.policies_ = policies_;
        // Builder bits 0x8000, 0x10000 and 0x20000 become message bits 0x8, 0x10 and 0x20 for
        // timeout, defaultSettings and version.
        if ((from_bitField & 0x00008000) == 0x00008000) {
            to_bitField |= 0x00000008;
        }
        result.timeout_ = timeout_;
        if ((from_bitField & 0x00010000) == 0x00010000) {
            to_bitField |= 0x00000010;
        }
        result.defaultSettings_ = defaultSettings_;
        if ((from_bitField & 0x00020000) == 0x00020000) {
            to_bitField |= 0x00000020;
        }
        result.version_ = version_;
        if ((bitField & 0x00040000) == 0x00040000) {
            options_ = Collections.unmodifiableList(options_);
            bitField &= ~0x00040000;
        }
        result.options_ = options_;
        // extraSettings and defaultFrame map from builder bits 0x80000 and 0x200000 to message
        // bits 0x40 and 0x80.
        if ((from_bitField & 0x00080000) == 0x00080000) {
            to_bitField |= 0x00000040;
        }
        result.extraSettings_ = extraSettings_;
        if ((bitField & 0x00100000) == 0x00100000) {
            reports_ = Collections.unmodifiableList(reports_);
            bitField &= ~0x00100000;
        }
        result.reports_ = reports_;
        if ((from_bitField & 0x00200000) == 0x00200000) {
            to_bitField |= 0x00000080;
        }
        result.defaultFrame_ = defaultFrame_;
        if ((bitField & 0x00400000) == 0x00400000) {
            pendingEntries = Collections.unmodifiableList(pendingEntries);
            bitField &= ~0x00400000;
        }
        result.pendingEntries = pendingEntries;
        // Only the remapped presence bits reach the message; list ownership bits stay inside the
        // builder.
        result.bitField0_ = to_bitField;
        return result;
    }

    /**
     * Merges other into this builder. Present scalars overwrite, lists append, nested messages
     * merge field by field, and then extension and unknown fields are appended. Merging the
     * default instance does nothing.
     */
    public final void mergeFrom(ProtoTypeList other) {
        if (other == ProtoTypeList.defaultInstance) {
            return;
        }
        if ((other.bitField0_ & 0x00000001) == 0x00000001) {
            bitField |= 0x00000001;
            mode_ = other.mode_;
        }
        if ((other.bitField0_ & 0x00000002) == 0x00000002) {
            bitField |= 0x00000002;
            flags_ = other.flags_;
        }
        if ((other.bitField0_ & 0x00000004) == 0x00000004) {
            bitField |= 0x00000004;
            limit_ = other.limit_;
        }
        // When this list is empty, the other list is adopted by reference and marked not owned,
        // which avoids a copy. Otherwise an owned copy is ensured and other's items are appended,
        // so labels [a] merged with [b, c] gives [a, b, c]. Every list below follows this rule.
        if (!other.labels_.isEmpty()) {
            if (labels_.isEmpty()) {
                labels_ = other.labels_;
                bitField &= ~0x00000008;
            } else {
                ensureLabelsIsMutable();
                labels_.addAll(other.labels_);
            }
        }
        if (!other.tags_.isEmpty()) {
            if (tags_.isEmpty()) {
                tags_ = other.tags_;
                bitField &= ~0x00000010;
            } else {
                ensureTagsIsMutable();
                tags_.addAll(other.tags_);
            }
        }
        if (!other.owners_.isEmpty()) {
            if (owners_.isEmpty()) {
                owners_ = other.owners_;
                bitField &= ~0x00000020;
            } else {
                ensureOwnersIsMutable();
                owners_.addAll(other.owners_);
            }
        }
        if (!other.keys_.isEmpty()) {
            if (keys_.isEmpty()) {
                keys_ = other.keys_;
                bitField &= ~0x00000040;
            } else {
                ensureKeysIsMutable();
                keys_.addAll(other.keys_);
            }
        }
        if (!other.values_.isEmpty()) {
            if (values_.isEmpty()) {
                values_ = other.values_;
                bitField &= ~0x00000080;
            } else {
                ensureValuesIsMutable();
                values_.addAll(other.values_);
            }
        }
        if (!other.scopes_.isEmpty()) {
            if (scopes_.isEmpty()) {
                scopes_ = other.scopes_;
                bitField &= ~0x00000100;
            } else {
                ensureScopesIsMutable();
                scopes_.addAll(other.scopes_);
            }
        }
        if (!other.filters_.isEmpty()) {
            if (filters_.isEmpty()) {
                filters_ = other.filters_;
                bitField &= ~0x00000200;
            } else {
                ensureFiltersIsMutable();
                filters_.addAll(other.filters_);
            }
        }
        if (!other.sources_.isEmpty()) {
            if (sources_.isEmpty()) {
                sources_ = other.sources_;
                bitField &= ~0x00000400;
            } else {
                ensureSourcesIsMutable();
                sources_.addAll(other.sources_);
            }
        }
        if (!other.targets_.isEmpty()) {
            if (targets_.isEmpty()) {
                targets_ = other.targets_;
                bitField &= ~0x00000800;
            } else {
                ensureTargetsIsMutable();
                targets_.addAll(other.targets_);
            }
        }
        if (!other.groups_.isEmpty()) {
            if (groups_.isEmpty()) {
                groups_ = other.groups_;
                bitField &= ~0x00001000;
            } else {
                ensureGroupsIsMutable();
                groups_.addAll(other.groups_);
            }
        }
        if (!other.rules_.isEmpty()) {
            if (rules_.isEmpty()) {
                rules_ = other.rules_;
                bitField &= ~0x00002000;
            } else {
                ensureRulesIsMutable();
                rules_.addAll(other.rules_);
            }
        }
        if (!other.policies_.isEmpty()) {
            if (policies_.isEmpty()) {
                policies_ = other.policies_;
                bitField &= ~0x00004000;
            } else {
                ensurePoliciesIsMutable();
                policies_.addAll(other.policies_);
            }
        }
        // Message bit 0x8 maps back to builder bit 0x8000; across repeated merges the last present
        // value wins.
        if ((other.bitField0_ & 0x00000008) == 0x00000008) {
            bitField |= 0x00008000;
            timeout_ = other.timeout_;
        }
        // Nested settings are merged into any existing value rather than replaced; see
        // mergeDefaultSettings.
        if ((other.bitField0_ & 0x00000010) == 0x00000010) {
            mergeDefaultSettings(other.defaultSettings_);
        }
        if ((other.bitField0_ & 0x00000020) == 0x00000020) {
            bitField |= 0x00020000;
            version_ = other.version_;
        }
        if (!other.options_.isEmpty()) {
            if (options_.isEmpty()) {
                options_ = other.options_;
                bitField &= ~0x00040000;
            } else {
                ensureOptionsIsMutable();
                options_.addAll(other.options_);
            }
        }
        if ((other.bitField0_ & 0x00000040) == 0x00000040) {
            mergeExtraSettings(other.extraSettings_);
        }
        if (!other.reports_.isEmpty()) {
            if (reports_.isEmpty()) {
                reports_ = other.reports_;
                bitField &= ~0x00100000;
            } else {
                ensureReportsIsMutable();
                reports_.addAll(other.reports_);
            }
        }
        if ((other.bitField0_ & 0x00000080) == 0x00000080) {
            mergeDefaultFrame(other.defaultFrame_);
        }
        if (!other.pendingEntries.isEmpty()) {
            if (pendingEntries.isEmpty()) {
                pendingEntries = other.pendingEntries;
                bitField &= ~0x00400000;
            } else {
                ensurePendingEntriesIsMutable();
                pendingEntries.addAll(other.pendingEntries);
            }
        }
        mergeExtensionFields(other);
        // Unknown fields from other are appended after this builder's own.
        unknownFields = unknownFields.concat(other.unknownFields);
    }

    /**
     * Copy-on-write guard. If the ownership bit is clear, the list may be shared or immutable, so
     * it is replaced by a private ArrayList copy and the bit is set. Repeat calls do nothing.
     */
    private void ensureLabelsIsMutable() {
        if ((bitField & 0x00000008) != 0x00000008) {
            labels_ = new ArrayList<>(labels_);
            bitField |= 0x00000008;
        }
    }

    /**
     * Same guard for tags_, which is owned when bit 0x10 is set.
     */
    private void ensureTagsIsMutable() {
        if ((bitField & 0x00000010) != 0x00000010) {
            tags_ = new ArrayList<>(tags_);
            bitField |= 0x00000010;
        }
    }

    /**
     * Same guard for owners_, using bit 0x20.
     */
    private void ensureOwnersIsMutable() {
        if ((bitField & 0x00000020) != 0x00000020) {
            owners_ = new ArrayList<>(owners_);
            bitField |= 0x00000020;
        }
    }

    /**
     * Same guard for keys_, using bit 0x40.
     */
    private void ensureKeysIsMutable() {
        if ((bitField & 0x00000040) != 0x00000040) {
            keys_ = new ArrayList<>(keys_);
            bitField |= 0x00000040;
        }
    }

    /**
     * Same guard for values_, using bit 0x80.
     */
    private void ensureValuesIsMutable() {
        if ((bitField & 0x00000080) != 0x00000080) {
            values_ = new ArrayList<>(values_);
            bitField |= 0x00000080;
        }
    }

    /**
     * Same guard for scopes_, using bit 0x100.
     */
    private void ensureScopesIsMutable() {
        if ((bitField & 0x00000100) != 0x00000100) {
            scopes_ = new ArrayList<>(scopes_);
            bitField |= 0x00000100;
        }
    }

    /**
     * Same guard for filters_, using bit 0x200.
     */
    private void ensureFiltersIsMutable() {
        if ((bitField & 0x00000200) != 0x00000200) {
            filters_ = new ArrayList<>(filters_);
            bitField |= 0x00000200;
        }
    }

    /**
     * Same guard for sources_, using bit 0x400.
     */
    private void ensureSourcesIsMutable() {
        if ((bitField & 0x00000400) != 0x00000400) {
            sources_ = new ArrayList<>(sources_);
            bitField |= 0x00000400;
        }
    }

    /**
     * Same guard for targets_, using bit 0x800.
     */
    private void ensureTargetsIsMutable() {
        if ((bitField & 0x00000800) != 0x00000800) {
            targets_ = new ArrayList<>(targets_);
            bitField |= 0x00000800;
        }
    }

    /**
     * Same guard for groups_, using bit 0x1000.
     */
    private void ensureGroupsIsMutable() {
        if ((bitField & 0x00001000) != 0x00001000) {
            groups_ = new ArrayList<>(groups_);
            bitField |= 0x00001000;
        }
    }

    /**
     * Same guard for rules_, using bit 0x2000.
     */
    private void ensureRulesIsMutable() {
        if ((bitField & 0x00002000) != 0x00002000) {
            rules_ = new ArrayList<>(rules_);
            bitField |= 0x00002000;
        }
    }

    /**
     * Same guard for policies_, using bit 0x4000.
     */
    private void ensurePoliciesIsMutable() {
        if ((bitField & 0x00004000) != 0x00004000) {
            policies_ = new ArrayList<>(policies_);
            bitField |= 0x00004000;
        }
    }

    /**
     * Merges field by field only when a non-default value is already present; otherwise value
     * simply replaces the field, so a first merge just stores value. Either way bit 0x10000 is
     * set, so buildPartial reports the field as present.
     */
    private void mergeDefaultSettings(ProtoType value) {
        if (((bitField & 0x00010000) == 0x00010000) &&
                defaultSettings_ != ProtoType.defaultInstance) {
            ProtoTypeBuilder builder = ProtoType.newBuilder(defaultSettings_);
            builder.mergeFrom(value);
            defaultSettings_ = builder.buildPartial();
        } else {
            defaultSettings_ = value;
        }

        bitField |= 0x00010000;
    }

    /**
     * Same guard for options_, using bit 0x40000.
     */
    private void ensureOptionsIsMutable() {
        if ((bitField & 0x00040000) != 0x00040000) {
            options_ = new ArrayList<>(options_);
            bitField |= 0x00040000;
        }
    }

    /**
     * Same merge rule as mergeDefaultSettings, applied to extraSettings_ and tracked by bit
     * 0x80000.
     */
    private void mergeExtraSettings(ExtraSettings value) {
        if (((bitField & 0x00080000) == 0x00080000) &&
                extraSettings_ != ExtraSettings.defaultInstance) {
            ExtraSettingsBuilder builder = ExtraSettings.newBuilder(extraSettings_);
            builder.mergeFrom(value);
            extraSettings_ = builder.buildPartial();
        } else {
            extraSettings_ = value;
        }

        bitField |= 0x00080000;
    }

    /**
     * Same guard for reports_, using bit 0x100000.
     */
    private void ensureReportsIsMutable() {
        if ((bitField & 0x00100000) != 0x00100000) {
            reports_ = new ArrayList<>(reports_);
            bitField |= 0x00100000;
        }
    }

    /**
     * Same rule for defaultFrame_ under bit 0x200000. Here the merge runs through a fresh builder
     * seeded first with the current frame and then with value, so value's fields are applied
     * second.
     */
    private void mergeDefaultFrame(FrameConfig value) {
        if (((bitField & 0x00200000) == 0x00200000) &&
                defaultFrame_ != FrameConfig.defaultInstance) {
            SharedMessageBuilder builder = new SharedMessageBuilder(2);
            builder.entries = Collections.EMPTY_LIST;
            builder.mergeFrom(defaultFrame_);
            builder.mergeFrom(value);
            defaultFrame_ = builder.buildPartial();
        } else {
            defaultFrame_ = value;
        }

        bitField |= 0x00200000;
    }

    /**
     * Same guard for pendingEntries, using bit 0x400000.
     */
    private void ensurePendingEntriesIsMutable() {
        if ((bitField & 0x00400000) != 0x00400000) {
            pendingEntries = new ArrayList<>(pendingEntries);
            bitField |= 0x00400000;
        }
    }
}
