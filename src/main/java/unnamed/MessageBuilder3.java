/*
 * A protobuf-style builder for ProtoTypeAlias messages holding four scalars, two nested messages
 * and four lists. bitField0 tracks which scalars and nested fields were set and, for the list
 * bits, whether the builder owns a mutable copy of that list. buildPartial snapshots the fields
 * into a message with its own presence bits, and the mergeFrom overloads fold in a parsed stream
 * or another message field by field. build adds an initialization check, and clone copies through
 * buildPartial and mergeFrom.
 */
package unnamed;

import androidx.startup.StartupException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public final class MessageBuilder3 extends AbstractMessageBuilder {
    /**
     * Builder bits: 0x1 priority, 0x2 level, 0x4 entries owned, 0x8 header, 0x10 flags, 0x20
     * footer, 0x40 count, 0x80 items owned, 0x100 extras owned, 0x200 tags owned.
     */
    public int bitField0;
    public int level;
    public ProtoType footer;
    public List extras;
    public int priority;
    public int flags;
    public ProtoType header;
    public List entries;
    public int count;
    public List items;
    public List tags;

    /**
     * priority starts at 6 while level, flags and count start at 0; the lists share the immutable
     * empty list until a merge adopts or copies one, and both nested messages start as the default
     * instance.
     */
    public static MessageBuilder3 create() {
        MessageBuilder3 lightningBuilder = new MessageBuilder3();
        lightningBuilder.priority = 6;
        List list = Collections.EMPTY_LIST;
        lightningBuilder.entries = list;
        ProtoType def = ProtoType.DEFAULT_INSTANCE;
        lightningBuilder.footer = def;
        lightningBuilder.header = def;
        lightningBuilder.items = list;
        lightningBuilder.extras = list;
        lightningBuilder.tags = list;
        return lightningBuilder;
    }

    @Override
    public final MessageLite build() {
        ProtoTypeAlias result = buildPartial();
        if (!result.isInitialized()) {
            // A message with required fields missing fails here with StartupException;
            // buildPartial skips this check.
            throw new StartupException();
        }
        return result;
    }

    @Override
    public final Object clone() {
        MessageBuilder3 builder = create();
        // buildPartial freezes this builder's owned lists and clears their bits, so both builders
        // then share those lists until either merges more items and copies its own.
        builder.mergeFrom(buildPartial());
        return builder;
    }

    @Override
    public final AbstractBuilder mergeFrom(CodedInputStream input, ResultRegistry extensionRegistry) {
        try {
            ProtoTypeAlias unfinishedMessage = null;
            ProtoTypeAlias parsedMessage;
            try {
                // On success the whole parsed message is merged below.
                parsedMessage = (ProtoTypeAlias) ProtoTypeAlias.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (Throwable e) {
                if (e instanceof InvalidProtocolBufferException) {
                    // A protobuf parse error may carry the partly parsed message; any other
                    // throwable leaves unfinishedMessage null.
                    unfinishedMessage = (ProtoTypeAlias) ((InvalidProtocolBufferException) e).unfinishedMessage;
                }
                // Keep whatever was read before the failure.
                if (unfinishedMessage != null) {
                    mergeFrom(unfinishedMessage);
                }
                // Rethrown even after a partial merge, so the caller still sees the failure.
                throw e;
            }
            mergeFrom(parsedMessage);
            return this;
        } catch (Throwable thrown) {
            // sneakyThrow rethrows any throwable, checked or not, unchanged and without declaring
            // it.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final AbstractBuilder mergeFrom(MessageInput message) {
        // The cast throws ClassCastException for a MessageInput that is not a ProtoTypeAlias.
        mergeFrom((ProtoTypeAlias) message);
        return this;
    }

    public final ProtoTypeAlias buildPartial() {
        ProtoTypeAlias result = new ProtoTypeAlias(this);
        // -1 marks the memoized initialization state and serialized size as not yet computed.
        result.memoizedIsInitialized = -1;
        result.memoizedSerializedSize = -1;
        result.unknownFields = this.unknownFields;
        int from_bitField0 = this.bitField0;
        int to_bitField0 = 0;
        // Builder bits are renumbered into message bits because the message only tracks its
        // scalars and nested fields: builder 0x8 (header) becomes message 0x4, and builder 0x40
        // (count) becomes 0x20.
        if ((from_bitField0 & 0x00000001) == 0x00000001) {
            to_bitField0 |= 0x01;
        }
        // Values are copied whether or not their bit is set, so an unset priority still carries
        // the builder default 6.
        result.priority = this.priority;
        if ((from_bitField0 & 0x00000002) == 0x00000002) {
            to_bitField0 |= 0x00000002;
        }
        result.level = this.level;
        if ((from_bitField0 & 0x00000004) == 0x00000004) {
            // An owned mutable list is wrapped as unmodifiable and its bit cleared, so the built
            // message can't be changed through this builder, and the next merge here copies the
            // list before appending.
            this.entries = Collections.unmodifiableList(this.entries);
            this.bitField0 &= ~0x00000004;
        }
        result.entries = this.entries;
        if ((from_bitField0 & 0x00000008) == 0x00000008) {
            to_bitField0 |= 0x00000004;
        }
        result.header = this.header;
        if ((from_bitField0 & 0x00000010) == 0x00000010) {
            to_bitField0 |= 0x00000008;
        }
        result.flags = this.flags;
        if ((from_bitField0 & 0x00000020) == 0x00000020) {
            to_bitField0 |= 0x00000010;
        }
        result.footer = this.footer;
        if ((from_bitField0 & 0x00000040) == 0x00000040) {
            to_bitField0 |= 0x00000020;
        }
        result.count = this.count;
        if ((from_bitField0 & 0x00000080) == 0x00000080) {
            this.items = Collections.unmodifiableList(this.items);
            this.bitField0 &= ~0x00000080;
        }
        result.items = this.items;
        if ((from_bitField0 & 0x00000100) == 0x00000100) {
            this.extras = Collections.unmodifiableList(this.extras);
            this.bitField0 &= ~0x00000100;
        }
        result.extras = this.extras;
        if ((from_bitField0 & 0x00000200) == 0x00000200) {
            this.tags = Collections.unmodifiableList(this.tags);
            this.bitField0 &= ~0x00000200;
        }
        result.tags = this.tags;
        result.bitField0 = to_bitField0;
        return result;
    }

    public final void mergeFrom(ProtoTypeAlias other) {
        // Merging the default instance would change nothing, so it returns at once.
        if (other == ProtoTypeAlias.DEFAULT_INSTANCE) {
            return;
        } else {
            int otherBits = other.bitField0;
            if ((otherBits & 0x00000001) == 0x00000001) {
                this.bitField0 |= 0x00000001;
                this.priority = other.priority;
            }
            if ((otherBits & 0x00000002) == 0x00000002) {
                this.bitField0 |= 0x00000002;
                this.level = other.level;
            }
            // Lists append: an empty builder list adopts other's list without copying and stays
            // marked not owned; otherwise it is copied once into an ArrayList, its owned bit set,
            // and other's elements added, so [a] merged with [b, c] gives [a, b, c].
            if (!other.entries.isEmpty()) {
                if (this.entries.isEmpty()) {
                    this.entries = other.entries;
                    this.bitField0 &= ~0x00000004;
                } else {
                    if ((this.bitField0 & 0x00000004) != 0x00000004) {
                        this.entries = new ArrayList<>(this.entries);
                        this.bitField0 |= 0x00000004;
                    }
                    this.entries.addAll(other.entries);
                }
            }
            // Message bit 0x4 is the header; when this builder already set a non-default header
            // the two are merged field by field, otherwise other's header replaces it.
            if ((other.bitField0 & 0x00000004) == 0x00000004) {
                ProtoType otherHeader = other.header;
                if ((this.bitField0 & 0x00000008) == 0x00000008 && this.header != ProtoType.DEFAULT_INSTANCE) {
                    ProtoTypeBuilder headerBuilder = ProtoType.newBuilder(this.header);
                    headerBuilder.mergeFrom(otherHeader);
                    this.header = headerBuilder.buildPartial();
                } else {
                    this.header = otherHeader;
                }
                this.bitField0 |= 0x00000008;
            }
            int otherBits2 = other.bitField0;
            // Re-reads other's bits; here 0x8 is flags, stored under builder bit 0x10, and 0x10 is
            // footer, stored under 0x20.
            if ((otherBits2 & 0x00000008) == 0x00000008) {
                this.bitField0 |= 0x00000010;
                this.flags = other.flags;
            }
            if ((otherBits2 & 0x00000010) == 0x00000010) {
                ProtoType otherFooter = other.footer;
                if ((this.bitField0 & 0x00000020) == 0x00000020 && this.footer != ProtoType.DEFAULT_INSTANCE) {
                    ProtoTypeBuilder footerBuilder = ProtoType.newBuilder(this.footer);
                    footerBuilder.mergeFrom(otherFooter);
                    this.footer = footerBuilder.buildPartial();
                } else {
                    this.footer = otherFooter;
                }
                this.bitField0 |= 0x00000020;
            }
            // Message bit 0x20 is count, stored under builder bit 0x40.
            if ((other.bitField0 & 0x00000020) == 0x00000020) {
                this.bitField0 |= 0x00000040;
                this.count = other.count;
            }
            if (!other.items.isEmpty()) {
                if (this.items.isEmpty()) {
                    this.items = other.items;
                    this.bitField0 &= ~0x00000080;
                } else {
                    if ((this.bitField0 & 0x00000080) != 0x00000080) {
                        this.items = new ArrayList<>(this.items);
                        this.bitField0 |= 0x00000080;
                    }
                    this.items.addAll(other.items);
                }
            }
            if (!other.extras.isEmpty()) {
                if (this.extras.isEmpty()) {
                    this.extras = other.extras;
                    this.bitField0 &= ~0x00000100;
                } else {
                    if ((this.bitField0 & 0x00000100) != 0x00000100) {
                        this.extras = new ArrayList<>(this.extras);
                        this.bitField0 |= 0x00000100;
                    }
                    this.extras.addAll(other.extras);
                }
            }
            if (!other.tags.isEmpty()) {
                if (this.tags.isEmpty()) {
                    this.tags = other.tags;
                    this.bitField0 &= ~0x00000200;
                } else {
                    if ((this.bitField0 & 0x00000200) != 0x00000200) {
                        this.tags = new ArrayList<>(this.tags);
                        this.bitField0 |= 0x00000200;
                    }
                    this.tags.addAll(other.tags);
                }
            }
            // Extensions and unknown fields from other go after this builder's own, the unknown
            // fields by concatenation.
            mergeExtensionFields(other);
            this.unknownFields = this.unknownFields.concat(other.unknownFields);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets the compiler treat the throw as unchecked; the declared
        // RuntimeException return is never produced.
        throw (T) thrown;
    }
}
