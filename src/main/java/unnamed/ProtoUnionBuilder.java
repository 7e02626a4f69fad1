/*
 * Builds one of four protobuf list messages, chosen by caseType: ListMessage, EntryListMessage,
 * ItemListMessage or StringListMessage. Any value other than 0, 1 or 2 selects StringListMessage.
 * All variants share one items list and bit 0 of bitField, which records whether items is a
 * mutable copy that this builder owns. Merging appends entries copy-on-write, and building freezes
 * the list into the message and clears the bit. clone works by building and then merging. A parse
 * failure keeps whatever was read before the error.
 */
package unnamed;

import androidx.startup.StartupException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public final class ProtoUnionBuilder extends AbstractBuilder implements BuilderInterface
{
    /**
     * Bit 0 set means items is a mutable list this builder made and may change in place. Clear
     * means items may be shared with a built message or a merged source, and must be copied before
     * anything is added.
     */
    public int bitField;
    /**
     * Untyped list; in the string variant it must be an ExtendedList, because that path casts it.
     */
    public List items;
    /**
     * Set at construction; decides which message type every method produces and accepts.
     */
    public final int caseType;
    
    @Override
    public final BuiltMessage build() {
        // Variants 0 and 1 throw StartupException when isInitialized returns false.
        switch (this.caseType) {
            default: {
                final StringListMessage buildVariant3 = this.buildVariant3();
                buildVariant3.isInitialized();
                return buildVariant3;
            }
            case 1: {
                final EntryListMessage buildVariant4 = this.buildVariant1();
                if (!buildVariant4.isInitialized()) {
                    throw new StartupException();
                }
                return buildVariant4;
            }
            case 2: {
                final ItemListMessage buildVariant5 = this.buildVariant2();
                buildVariant5.isInitialized();
                return buildVariant5;
            }
            case 0: {
                final ListMessage buildVariant6 = this.buildVariant0();
                if (!buildVariant6.isInitialized()) {
                    throw new StartupException();
                }
                return buildVariant6;
            }
        }
    }
    
    @Override
    public final Object clone() {
        // Copies by building the current state and merging it into a new builder of the same case.
        // The new builder starts with an empty list, so its first merge takes the built entries
        // without copying. Building also clears this builder's bit, so both builders copy before
        // they next append.
        switch (this.caseType) {
            default: {
                final ProtoUnionBuilder protoUnionBuilder = new ProtoUnionBuilder(3);
                // The string variant starts from ExtendedArrayList.EMPTY, because its merge treats
                // items as an ExtendedList.
                protoUnionBuilder.items = ExtendedArrayList.EMPTY;
                protoUnionBuilder.mergeVariant3(this.buildVariant3());
                return protoUnionBuilder;
            }
            case 1: {
                final ProtoUnionBuilder protoUnionBuilder2 = new ProtoUnionBuilder(1);
                protoUnionBuilder2.items = Collections.EMPTY_LIST;
                protoUnionBuilder2.mergeVariant1(this.buildVariant1());
                return protoUnionBuilder2;
            }
            case 2: {
                final ProtoUnionBuilder protoUnionBuilder3 = new ProtoUnionBuilder(2);
                protoUnionBuilder3.items = Collections.EMPTY_LIST;
                protoUnionBuilder3.mergeVariant2(this.buildVariant2());
                return protoUnionBuilder3;
            }
            case 0: {
                final ProtoUnionBuilder protoUnionBuilder4 = new ProtoUnionBuilder(0);
                protoUnionBuilder4.items = Collections.EMPTY_LIST;
                protoUnionBuilder4.mergeVariant0(this.buildVariant0());
                return protoUnionBuilder4;
            }
        }
    }
    
    // On a parse failure the partially read message is still merged before the error is rethrown.
    @Override
    public final AbstractBuilder mergeFrom(final b12 input, final ResultRegistry resultRegistry) {
        switch (this.caseType) {
            default: {
                StringListMessage partial = null;
                final StringListMessage parsed;
                try {
                    parsed = (StringListMessage)StringListMessage.parser.parse(input, resultRegistry);
                }
                catch (final Throwable t) {
                    // Only InvalidProtocolBufferException carries an unfinished message; for any
                    // other throwable nothing is merged.
                    if (t instanceof InvalidProtocolBufferException) {
                        partial = (StringListMessage)((InvalidProtocolBufferException)t).unfinishedMessage;
                    }
                    if (partial != null) {
                        this.mergeVariant3(partial);
                    }
                    // rethrow throws the original throwable unchanged, checked or not, so the
                    // outer throw is never reached.
                    throw rethrow(t);
                }
                this.mergeVariant3(parsed);
                return this;
            }
            case 1: {
                EntryListMessage partial = null;
                final EntryListMessage parsed;
                try {
                    parsed = (EntryListMessage)EntryListMessage.parser.parse(input, resultRegistry);
                }
                catch (final Throwable t) {
                    if (t instanceof InvalidProtocolBufferException) {
                        partial = (EntryListMessage)((InvalidProtocolBufferException)t).unfinishedMessage;
                    }
                    if (partial != null) {
                        this.mergeVariant1(partial);
                    }
                    throw rethrow(t);
                }
                this.mergeVariant1(parsed);
                return this;
            }
            case 2: {
                ItemListMessage partial = null;
                final ItemListMessage parsed;
                try {
                    parsed = (ItemListMessage)ItemListMessage.parser.parse(input, resultRegistry);
                }
                catch (final Throwable t) {
                    if (t instanceof InvalidProtocolBufferException) {
                        partial = (ItemListMessage)((InvalidProtocolBufferException)t).unfinishedMessage;
                    }
                    if (partial != null) {
                        this.mergeVariant2(partial);
                    }
                    throw rethrow(t);
                }
                this.mergeVariant2(parsed);
                return this;
            }
            case 0: {
                ListMessage partial = null;
                final ListMessage parsed;
                try {
                    parsed = (ListMessage)ListMessage.parser.parse(input, resultRegistry);
                }
                catch (final Throwable t) {
                    if (t instanceof InvalidProtocolBufferException) {
                        partial = (ListMessage)((InvalidProtocolBufferException)t).unfinishedMessage;
                    }
                    if (partial != null) {
                        this.mergeVariant0(partial);
                    }
                    throw rethrow(t);
                }
                this.mergeVariant0(parsed);
                return this;
            }
        }
    }
    
    @Override
    public final AbstractBuilder mergeFromMessage(final MessageInput messageInput) {
        // Casts the input to the message class for caseType; a message of another type fails with
        // ClassCastException.
        switch (this.caseType) {
            default: {
                this.mergeVariant3((StringListMessage)messageInput);
                break;
            }
            case 0: {
                this.mergeVariant0((ListMessage)messageInput);
                break;
            }
            case 1: {
                this.mergeVariant1((EntryListMessage)messageInput);
                break;
            }
            case 2: {
                this.mergeVariant2((ItemListMessage)messageInput);
                break;
            }
        }
        return this;
    }
    
    /**
     * Creates the message, sets its cached initializedState and serializedSize to -1, copies the
     * builder's unknown fields and hands over items.
     */
    public ListMessage buildVariant0() {
        final ListMessage message = new ListMessage();
        message.initializedState = -1;
        message.serializedSize = -1;
        message.unknownFields = super.unknownFields;
        // If the builder owns a mutable copy, it wraps it read-only and gives up ownership. For
        // example, items [a,b] with the bit set becomes an unmodifiable view. A later merge of [c]
        // copies into a new ArrayList [a,b,c] and leaves the message at [a,b].
        if ((this.bitField & 0x1) == 0x1) {
            this.items = Collections.unmodifiableList(this.items);
            this.bitField &= 0xFFFFFFFE;
        }
        message.entries = this.items;
        return message;
    }
    
    public EntryListMessage buildVariant1() {
        final EntryListMessage message = new EntryListMessage();
        message.initializedState = -1;
        message.serializedSize = -1;
        message.unknownFields = super.unknownFields;
        // Freezes the list the same way as buildVariant0.
        if ((this.bitField & 0x1) == 0x1) {
            this.items = Collections.unmodifiableList(this.items);
            this.bitField &= 0xFFFFFFFE;
        }
        message.entries = this.items;
        return message;
    }
    
    public StringListMessage buildVariant3() {
        final StringListMessage message = new StringListMessage();
        message.initializedState = -1;
        message.serializedSize = -1;
        message.unknownFields = super.unknownFields;
        if ((this.bitField & 0x1) == 0x1) {
            // The string variant swaps items for ((ExtendedList) items).getCursor() instead of an
            // unmodifiable wrapper, then clears bit 0 the same way.
            this.items = ((ExtendedList)this.items).getCursor();
            this.bitField &= 0xFFFFFFFE;
        }
        message.entries = (ExtendedList)this.items;
        return message;
    }
    
    public ItemListMessage buildVariant2() {
        final ItemListMessage message = new ItemListMessage();
        message.initializedState = -1;
        message.serializedSize = -1;
        message.unknownFields = super.unknownFields;
        // Freezes the list the same way as buildVariant0.
        if ((this.bitField & 0x1) == 0x1) {
            this.items = Collections.unmodifiableList(this.items);
            this.bitField &= 0xFFFFFFFE;
        }
        message.entries = this.items;
        return message;
    }
    
    public ProtoUnionBuilder(final int caseType) {
        this.caseType = caseType;
        super();
    }
    
    /**
     * Appends a message's entries copy-on-write and joins its unknown fields onto the builder's.
     */
    public void mergeVariant0(final ListMessage message) {
        // The default instance is skipped entirely, its unknown fields included.
        if (message == ListMessage.defaultInstance) {
            return;
        }
        if (!message.entries.isEmpty()) {
            // An empty builder takes the message's list by reference and clears bit 0, so that
            // shared list is never changed in place.
            if (this.items.isEmpty()) {
                this.items = message.entries;
                this.bitField &= 0xFFFFFFFE;
            }
            else {
                // Copies into a new ArrayList the first time a shared list must grow. For example,
                // merging [a], then [b], then [c] gives a shared [a], then a new [a,b] with the
                // bit set, then [a,b,c] in that same list.
                if ((this.bitField & 0x1) != 0x1) {
                    this.items = new ArrayList<>(this.items);
                    this.bitField |= 0x1;
                }
                this.items.addAll(message.entries);
            }
        }
        // Unknown fields build up in the order the messages are merged.
        super.unknownFields = super.unknownFields.concat(message.unknownFields);
    }
    
    public void mergeVariant1(final EntryListMessage message) {
        if (message == EntryListMessage.defaultInstance) {
            return;
        }
        // Follows the same copy-on-write steps as mergeVariant0.
        if (!message.entries.isEmpty()) {
            if (this.items.isEmpty()) {
                this.items = message.entries;
                this.bitField &= 0xFFFFFFFE;
            }
            else {
                if ((this.bitField & 0x1) != 0x1) {
                    this.items = new ArrayList<>(this.items);
                    this.bitField |= 0x1;
                }
                this.items.addAll(message.entries);
            }
        }
        super.unknownFields = super.unknownFields.concat(message.unknownFields);
    }
    
    public void mergeVariant3(final StringListMessage message) {
        if (message == StringListMessage.defaultInstance) {
            return;
        }
        if (!message.entries.isEmpty()) {
            if (((ExtendedList)this.items).isEmpty()) {
                this.items = message.entries;
                this.bitField &= 0xFFFFFFFE;
            }
            else {
                if ((this.bitField & 0x1) != 0x1) {
                    // The string variant copies into an ExtendedArrayList, so items stays an
                    // ExtendedList for later casts and getCursor.
                    this.items = new ExtendedArrayList((ExtendedList)this.items);
                    this.bitField |= 0x1;
                }
                ((ExtendedList)this.items).addAll(message.entries);
            }
        }
        super.unknownFields = super.unknownFields.concat(message.unknownFields);
    }
    
    public void mergeVariant2(final ItemListMessage message) {
        if (message == ItemListMessage.defaultInstance) {
            return;
        }
        // Follows the same copy-on-write steps as mergeVariant0.
        if (!message.entries.isEmpty()) {
            if (this.items.isEmpty()) {
                this.items = message.entries;
                this.bitField &= 0xFFFFFFFE;
            }
            else {
                if ((this.bitField & 0x1) != 0x1) {
                    this.items = new ArrayList<>(this.items);
                    this.bitField |= 0x1;
                }
                this.items.addAll(message.entries);
            }
        }
        super.unknownFields = super.unknownFields.concat(message.unknownFields);
    }
    
    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // The cast to T is erased at run time, so a checked exception passes through without being
        // wrapped.
        throw (T) thrown;
    }
}
