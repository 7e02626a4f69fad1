/*
 * Accumulates fields for a ProtoValueArgs message: four scalars with presence bits 1, 2, 4 and 8
 * in bitField0, and three lists whose bits 16, 32 and 64 mean the builder holds its own mutable
 * copy. Messages come in through mergeFrom, either directly, via mergeFromMessage, or after
 * parsing in mergeFromStream. buildPartial copies the builder into a message, and build also
 * requires that message to report itself initialized. Lists are shared with source messages and
 * built messages until an append forces a private ArrayList copy.
 */
package unnamed;

import androidx.startup.StartupException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public final class ProtoBuilder2 extends MessageBuilder {
    public int bitField0;
    public int count;
    public int offset;
    public boolean flag;
    public RoleType role;
    public List items;
    public List extraItems;
    public List unknownItems;

    /**
     * All three lists start as the shared immutable empty list with no ownership bits, so
     * mergeFrom adopts or copies a list before adding to it.
     */
    public static ProtoBuilder2 newBuilder() {
        ProtoBuilder2 protoBuilder2 = new ProtoBuilder2();
        protoBuilder2.role = RoleType.INV;
        List list = Collections.EMPTY_LIST;
        protoBuilder2.items = list;
        protoBuilder2.extraItems = list;
        protoBuilder2.unknownItems = list;
        return protoBuilder2;
    }

    @Override
    public final h3 build() {
        // The message is built, and owned lists frozen, even when this check then throws
        // StartupException.
        ProtoValueArgs buildPartial = buildPartial();
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        throw new StartupException();
    }

    @Override
    public final Object clone() {
        // The copy shares the built message's frozen lists with this builder; each builder copies
        // a list on its next append.
        ProtoBuilder2 newBuilder = newBuilder();
        newBuilder.mergeFrom(buildPartial());
        return newBuilder;
    }

    @Override
    public final AbstractBuilder mergeFromStream(b12 codedInputStream, ResultRegistry resultRegistry) {
        try {
            ProtoValueArgs messageInput = null;
            ProtoValueArgs parsed;
            try {
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    parsed = (ProtoValueArgs) ProtoValueArgs.PARSER.parse(codedInputStream, resultRegistry);
                } catch (InvalidProtocolBufferException e2) {
                    // keep the partially parsed message so it can still be merged
                    messageInput = (ProtoValueArgs) e2.a;
                    throw e2;
                }
            } catch (Throwable th) {
                // Fields parsed before the failure are merged before the exception continues
                // upward.
                if (messageInput != null) {
                    mergeFrom(messageInput);
                }
                throw th;
            }
            mergeFrom(parsed);
            return this;
        } catch (Throwable th) {
            // rethrowUnchecked throws the original Throwable unchanged, so checked exceptions
            // leave this method unwrapped.
            throw rethrowUnchecked(th);
        }
    }

    @Override
    public final AbstractBuilder mergeFromMessage(MessageInput messageInput) {
        // Input that is not a ProtoValueArgs throws ClassCastException.
        mergeFrom((ProtoValueArgs) messageInput);
        return this;
    }

    public final ProtoValueArgs buildPartial() {
        ProtoValueArgs protoValueArgs = new ProtoValueArgs((MessageBuilder) this);
        protoValueArgs.extraItemsCachedSize = -1;
        protoValueArgs.cachedIsInitialized = -1;
        protoValueArgs.cachedSerializedSize = -1;
        protoValueArgs.unknownFields = unknownFields;
        int i = this.bitField0;
        int i2 = 1;
        // Presence bits 1, 2, 4 and 8 are copied into i2 one by one while the values are copied
        // regardless; for example bitField0 21 (16|4|1) gives bitField 5.
        if ((i & 1) != 1) {
            i2 = 0;
        }
        protoValueArgs.count = count;
        if ((i & 2) == 2) {
            i2 |= 2;
        }
        protoValueArgs.offset = offset;
        if ((i & 4) == 4) {
            i2 |= 4;
        }
        protoValueArgs.flag = flag;
        if ((i & 8) == 8) {
            i2 |= 8;
        }
        protoValueArgs.role = role;
        // An owned list is wrapped unmodifiable and its bit cleared, so the message and builder
        // share it and a later append in mergeFrom copies it first rather than altering the built
        // message.
        if ((i & 16) == 16) {
            items = Collections.unmodifiableList(items);
            i &= -17;
            bitField0 = i;
        }
        protoValueArgs.items = items;
        if ((i & 32) == 32) {
            extraItems = Collections.unmodifiableList(extraItems);
            i &= -33;
            bitField0 = i;
        }
        protoValueArgs.extraItems = extraItems;
        if ((i & 64) == 64) {
            unknownItems = Collections.unmodifiableList(unknownItems);
            bitField0 &= -65;
        }
        protoValueArgs.unknownItems = unknownItems;
        protoValueArgs.bitField = i2;
        return protoValueArgs;
    }

    public final void mergeFrom(ProtoValueArgs protoValueArgs) {
        // Merging the default instance changes nothing, so it returns before touching extensions
        // or unknown fields.
        if (protoValueArgs == ProtoValueArgs.DEFAULT_INSTANCE) {
            return;
        }
        int i;
        if ((protoValueArgs.bitField & 1) == 1) {
            i = protoValueArgs.count;
            bitField0 |= 1;
            count = i;
        }
        if ((protoValueArgs.bitField & 2) == 2) {
            i = protoValueArgs.offset;
            bitField0 |= 2;
            offset = i;
        }
        if ((protoValueArgs.bitField & 4) == 4) {
            boolean z = protoValueArgs.flag;
            bitField0 |= 4;
            flag = z;
        }
        if ((protoValueArgs.bitField & 8) == 8) {
            RoleType roleType = protoValueArgs.role;
            // getClass() rejects a null role with NullPointerException before it is stored.
            roleType.getClass();
            bitField0 |= 8;
            role = roleType;
        }
        // Example: empty items adopt the source list [a, b] without copying and clear bit 16; a
        // later merge of [c] copies into a new ArrayList, sets bit 16 and gives [a, b, c], leaving
        // the source list intact.
        if (!protoValueArgs.items.isEmpty()) {
            if (items.isEmpty()) {
                items = protoValueArgs.items;
                bitField0 = -17 & bitField0;
            } else {
                if ((bitField0 & 16) != 16) {
                    items = new ArrayList(items);
                    bitField0 |= 16;
                }
                items.addAll(protoValueArgs.items);
            }
        }
        if (!protoValueArgs.extraItems.isEmpty()) {
            if (extraItems.isEmpty()) {
                extraItems = protoValueArgs.extraItems;
                bitField0 = -33 & bitField0;
            } else {
                if ((bitField0 & 32) != 32) {
                    extraItems = new ArrayList(extraItems);
                    bitField0 |= 32;
                }
                extraItems.addAll(protoValueArgs.extraItems);
            }
        }
        if (!protoValueArgs.unknownItems.isEmpty()) {
            if (unknownItems.isEmpty()) {
                unknownItems = protoValueArgs.unknownItems;
                i = bitField0 & -65;
                bitField0 = i;
            } else {
                if ((bitField0 & 64) != 64) {
                    unknownItems = new ArrayList(unknownItems);
                    bitField0 |= 64;
                }
                unknownItems.addAll(protoValueArgs.unknownItems);
            }
        }
        mergeExtensions(protoValueArgs);
        // Unknown field bytes build up by concatenation in merge order.
        unknownFields = unknownFields.concat(protoValueArgs.unknownFields);
    }

    /**
     * The unchecked cast to T lets any Throwable, checked or not, be thrown without a throws
     * clause or wrapper; the RuntimeException return type lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
