/*
 * Accumulates two repeated lists and unknown fields for ProtoMessage3, merging from parsed streams
 * or other messages and snapshotting them into a message. Lists are shared with messages by
 * reference until the builder must append. At that point it copies them into its own ArrayList,
 * and bitField records which lists are such private copies. buildPartial hands the lists out
 * wrapped read-only, so the next merge copies again instead of mutating a list that a built
 * message holds.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public final class ProtoBuilder extends AbstractBuilder implements BuilderInterface {
    // bit 1: items is a private mutable copy, bit 2: entries is
    public int bitField;

    public List items;
    public List entries;

    @Override // AbstractBuilder
    public final MessageLite build() {
        ProtoMessage3 buildPartial = buildPartial();
        buildPartial.checkInitialized();
        return buildPartial;
    }

    @Override
    public final Object clone() {
        ProtoBuilder protoBuilder = new ProtoBuilder();
        // The empty lists give mergeFromMessage a starting point at which the snapshot's lists are
        // adopted by reference.
        protoBuilder.entries = protoBuilder.items = Collections.EMPTY_LIST;
        protoBuilder.mergeFromMessage(buildPartial());
        return protoBuilder;
    }

    @Override // AbstractBuilder
    public final AbstractBuilder mergeFromStream(CodedInputStream codedInputStream, ResultRegistry resultRegistry) {
        try {
            ProtoMessage3 protoMessage = null;
            ProtoMessage3 protoMessage3;
            try {
                try {
                    // lets the checked catch below compile; the parser throws it undeclared
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    protoMessage3 = (ProtoMessage3) ProtoMessage3.PARSER.parsePartialFrom(codedInputStream, resultRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // A partially parsed message, if the exception carries one, is merged before
                    // the exception propagates, so data read before the error is kept.
                    protoMessage = (ProtoMessage3) e.a;
                    throw e;
                }
            } catch (Throwable th) {
                if (protoMessage != null) {
                    mergeFromMessage(protoMessage);
                }
                throw th;
            }
            mergeFromMessage(protoMessage3);
            return this;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override // AbstractBuilder
    public final AbstractBuilder mergeFrom(MessageInput messageInput) {
        mergeFromMessage((ProtoMessage3) messageInput);
        return this;
    }

    public final ProtoMessage3 buildPartial() {
        ProtoMessage3 protoMessage3 = new ProtoMessage3();
        protoMessage3.memoizedItemsSize = -1;
        protoMessage3.memoizedIsInitialized = -1;
        protoMessage3.memoizedSerializedSize = -1;
        protoMessage3.unknownFields = unknownFields;
        int i = this.bitField;
        if ((i & 1) == 1) {
            // Once wrapped read-only, the list is shared with the message. The bit is cleared so
            // that a fresh copy is made before any later append.
            this.items = Collections.unmodifiableList(this.items);
            i &= -2;
            this.bitField = i;
        }
        protoMessage3.items = this.items;
        if ((i & 2) == 2) {
            this.entries = Collections.unmodifiableList(this.entries);
            this.bitField &= -3;
        }
        protoMessage3.entries = this.entries;
        return protoMessage3;
    }

    public final void mergeFromMessage(ProtoMessage3 protoMessage3) {
        ProtoMessage3 protoMessage32 = ProtoMessage3.DEFAULT_INSTANCE;
        // Merging the default instance changes nothing.
        if (protoMessage3 == protoMessage32) {
            return;
        }
        if (!protoMessage3.items.isEmpty()) {
            // An empty builder list simply adopts the incoming list without copying and marks it
            // as not owned.
            if (this.items.isEmpty()) {
                this.items = protoMessage3.items;
                this.bitField &= -2;
            } else {
                // Example: the builder holds a shared [a] and the incoming list is [b, c]. Bit 1
                // is clear, so [a] is copied into a new ArrayList and bit 1 is set, giving [a, b,
                // c].
                if ((this.bitField & 1) != 1) {
                    this.items = new ArrayList(this.items);
                    this.bitField |= 1;
                }

                List list = this.items;
                List list2 = protoMessage3.items;
                list.addAll(list2);
            }
        }
        if (!protoMessage3.entries.isEmpty()) {
            if (this.entries.isEmpty()) {
                this.entries = protoMessage3.entries;
                this.bitField &= -3;
            } else {
                if ((this.bitField & 2) != 2) {
                    this.entries = new ArrayList(this.entries);
                    this.bitField |= 2;
                }

                List list3 = this.entries;
                List list4 = protoMessage3.entries;
                list3.addAll(list4);
            }
        }
        unknownFields = unknownFields.concat(protoMessage3.unknownFields);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
