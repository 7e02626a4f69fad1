/*
 * One mutable builder serves two protobuf-style message types chosen by kind: 0 builds
 * FirstMessage and any other value builds SecondMessage, with the same fields holding different
 * content per kind. builderBits mixes presence bits for sub-message fields with ownership bits for
 * list fields; an ownership bit means the list is a private ArrayList that may be appended to.
 * Merges adopt another message's list when the builder's own list is empty and copy before
 * appending. Builds wrap lists unmodifiable and clear the ownership bit, so message and builder
 * share a list until the next append forces a copy.
 */
package unnamed;

import androidx.startup.StartupException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public final class MessageBuilder extends MessageBuilderBase {
    /**
     * 0 selects the FirstMessage layout; every other value selects SecondMessage.
     */
    public final int kind;
    public MessageInput firstDefault;
    /**
     * Holds a List under kind 0 and a FirstVariant under kind 1; the casts elsewhere assume the
     * layout that matches kind.
     */
    public Object extensions;
    public List firstList;
    public List secondList;
    /**
     * Kind 0: bits 1, 2 and 4 mark ownership of firstList, secondList and extensions, while 8 and
     * 16 mark firstDefault and secondDefault as set. Kind 1: bits 1, 2 and 4 mark extensions,
     * firstDefault and secondDefault as set, while 8 and 16 mark ownership of firstList and
     * secondList.
     */
    public int builderBits;
    public MessageInput secondDefault;

    public MessageBuilder(int kind){
        this.kind = kind;
    }

    /**
     * Starts from empty Collections lists with ownership bits clear, so the first non-empty merge
     * adopts the incoming list rather than appending.
     */
    public static MessageBuilder createFirstBuilder(){
        MessageBuilder builder = new MessageBuilder(0);
        builder.firstList = Collections.emptyList();
        builder.secondList = Collections.emptyList();
        builder.extensions = Collections.emptyList();
        builder.firstDefault = FirstSettings.DEFAULT_INSTANCE;
        builder.secondDefault = SecondSettings.DEFAULT_INSTANCE;
        return builder;
    }

    /**
     * Field roles differ from kind 0: extensions, firstDefault and secondDefault start as the
     * FirstVariant, SecondVariant and FirstMessage defaults.
     */
    public static MessageBuilder createSecondBuilder(){
        MessageBuilder builder = new MessageBuilder(1);
        builder.extensions = FirstVariant.DEFAULT_INSTANCE;
        builder.firstDefault = SecondVariant.DEFAULT_INSTANCE;
        builder.secondDefault = FirstMessage.DEFAULT_INSTANCE;
        builder.firstList = Collections.emptyList();
        builder.secondList = Collections.emptyList();
        return builder;
    }

    /**
     * Unlike buildFirst and buildSecond, this rejects a message whose isInitialized is false by
     * throwing StartupException.
     */
    @Override
    public MessageLite build(){
        switch(this.kind){
            case 0:
                FirstMessage built = buildFirst();
                if(built.isInitialized()) return built;
                else throw new StartupException();
            default:
                SecondMessage built2 = buildSecond();
                if(built2.isInitialized()) return built2;
                else throw new StartupException();
        }
    }

    /**
     * Copies by building a snapshot and merging it into a fresh builder of the same kind. The
     * lists stay shared with the snapshot until either side appends.
     */
    @Override
    public Object clone(){
        switch(this.kind){
            case 0:
                MessageBuilder builder = createFirstBuilder();
                builder.mergeFirst(buildFirst());
                return builder;
            default:
                MessageBuilder builder2 = createSecondBuilder();
                builder2.mergeSecond(buildSecond());
                return builder2;
        }
    }

    /**
     * Parses with parsePartialFrom and merges in the finally block. Both a successful result and
     * the unfinished message carried by an InvalidProtocolBufferException therefore reach this
     * builder before the error propagates; any other throwable leaves parsed null and merges
     * nothing.
     */
    @Override
    public AbstractBuilder mergeFrom(CodedInputStream input, ResultRegistry registry){
        Throwable storedThrowable = null;
        try{
            switch(this.kind){
                case 0:
                    FirstMessage parsed = null;
                    try{
                        parsed = (FirstMessage) FirstMessage.PARSER.parsePartialFrom(input, registry);
                    }catch(InvalidProtocolBufferException ex){
                        parsed = (FirstMessage) ex.getUnfinishedMessage();
                        storedThrowable = ex;
                        throw storedThrowable;
                    }catch(Throwable ex){
                        storedThrowable = ex;
                        throw storedThrowable;
                    }finally{
                        if(parsed != null){
                            this.mergeFirst(parsed);
                        }
                    }
                    break;
                default:
                    SecondMessage parsed2 = null;
                    try{
                        parsed2 = (SecondMessage) SecondMessage.PARSER.parsePartialFrom(input, registry);
                    }catch(InvalidProtocolBufferException ex){
                        parsed2 = (SecondMessage) ex.getUnfinishedMessage();
                        storedThrowable = ex;
                        throw storedThrowable;
                    }catch(Throwable ex){
                        storedThrowable = ex;
                        throw storedThrowable;
                    }finally{
                        if(parsed2 != null){
                            this.mergeSecond(parsed2);
                        }
                    }
            }
            return this;
        }catch(Throwable t){
            throw rethrowUnchecked(t);
        }
    }

    @Override
    public AbstractBuilder mergeFromMessage(MessageInput input){
        switch(this.kind){
            case 0:
                this.mergeFirst((FirstMessage) input);
                return this;
            default:
                this.mergeSecond((SecondMessage) input);
                return this;
        }
    }

    /**
     * Setting the memoized fields to -1 marks them as not yet computed. Presence bits 8 and 16
     * become bits 1 and 2 of the message bitField. Example: builderBits 9 (1|8) wraps firstList,
     * leaves builderBits at 8 and yields bitField 1.
     */
    public FirstMessage buildFirst(){
        FirstMessage message = new FirstMessage(this);
        message.memoizedIsInitialized = -1;
        message.memoizedSerializedSize = -1;
        message.unknownFields = this.unknownFields;
        int from = this.builderBits;
        int to = 0;

        if((from & 1) == 1){
            this.firstList = Collections.unmodifiableList(this.firstList);
            // -2 is ~1, so only the ownership bit is cleared; the next append copies instead of
            // mutating the list the message now holds.
            this.builderBits &= -2;
        }
        message.firstItems = this.firstList;
        if((this.builderBits & 2) == 2){
            this.secondList = Collections.unmodifiableList(this.secondList);
            this.builderBits &= -3;
        }
        message.secondItems = this.secondList;
        if((this.builderBits & 4) == 4){
            this.extensions = Collections.unmodifiableList((List) this.extensions);
            this.builderBits &= -5;
        }

        message.extensions = (List) this.extensions;
        if((from & 8) == 8){
            to |= 1;
        }

        message.settings = (FirstSettings) this.firstDefault;
        if((from & 16) == 16){
            to |= 2;
        }

        message.secondSettings = (SecondSettings) this.secondDefault;
        message.bitField = to;
        return message;
    }

    /**
     * Presence bits 1, 2 and 4 carry over to the same bits of the message bitField, while bits 8
     * and 16 govern list ownership. Example: builderBits 18 (2|16) yields bitField 2, wraps
     * secondList and leaves builderBits at 2.
     */
    public SecondMessage buildSecond(){
        SecondMessage message = new SecondMessage(this);
        message.memoizedIsInitialized = -1;
        message.memoizedSerializedSize = -1;
        message.unknownFields = this.unknownFields;
        int from = this.builderBits;
        int to = 0;
        if((from & 1) == 1){
            to = 1;
        }

        message.variant = (FirstVariant) this.extensions;
        if((from & 2) == 2){
            to |= 2;
        }

        message.otherVariant = (SecondVariant) this.firstDefault;
        if((from & 4) == 4){
            to |= 4;
        }

        message.firstMessage = (FirstMessage) this.secondDefault;
        if((from & 8) == 8){
            this.firstList = Collections.unmodifiableList(this.firstList);
            // -9 is ~8 and clears only the firstList ownership bit.
            this.builderBits &= -9;
        }

        message.items = this.firstList;
        if((this.builderBits & 16) == 16){
            this.secondList = Collections.unmodifiableList(this.secondList);
            this.builderBits &= -17;
        }

        message.extensionList = this.secondList;
        message.bitField = to;
        return message;
    }

    /**
     * Merging the default instance changes nothing. A non-empty list is adopted when the builder's
     * own list is empty, otherwise appended once an owned copy exists. A set sub-message is merged
     * into an existing non-default value, or replaces it. Extensions and unknown fields merge
     * last.
     */
    public void mergeFirst(FirstMessage other){
        if(other != FirstMessage.DEFAULT_INSTANCE){
            if(!other.firstItems.isEmpty()){
                if(this.firstList.isEmpty()){
                    this.firstList = other.firstItems;
                    // The adopted list is other's own list, so ownership is cleared and a later
                    // append copies it first.
                    this.builderBits &= -2;
                }else{
                    if((this.builderBits & 1) != 1){
                        // The current list may be shared or unmodifiable, so it is copied once and
                        // the ownership bit records the copy.
                        this.firstList = new ArrayList(this.firstList);
                        this.builderBits |= 1;
                    }

                    this.firstList.addAll(other.firstItems);
                }
            }

            if(!other.secondItems.isEmpty()){
                if(this.secondList.isEmpty()){
                    this.secondList = other.secondItems;
                    this.builderBits &= -3;
                }else{
                    if((this.builderBits & 2) != 2){
                        this.secondList = new ArrayList(this.secondList);
                        this.builderBits |= 2;
                    }

                    this.secondList.addAll(other.secondItems);
                }
            }

            if(!other.extensions.isEmpty()){
                if(((List)this.extensions).isEmpty()){
                    this.extensions = other.extensions;
                    this.builderBits &= -5;
                }else{
                    if((this.builderBits & 4) != 4){
                        this.extensions = new ArrayList((List) this.extensions);
                        this.builderBits |= 4;
                    }

                    ((List)this.extensions).addAll(other.extensions);
                }
            }

            if((other.bitField & 1) == 1){
                FirstSettings newSettings = other.settings;
                // Replaces outright when the field was never set or still holds the default;
                // otherwise merges newSettings into a builder of the current value.
                if((this.builderBits & 8) == 8 && this.firstDefault != FirstSettings.DEFAULT_INSTANCE){
                    FirstSettingsBuilder settingsBuilder = FirstSettings.toBuilder((FirstSettings)this.firstDefault);
                    settingsBuilder.mergeFrom(newSettings);
                    this.firstDefault = settingsBuilder.buildPartial();
                }else{
                    this.firstDefault = newSettings;
                }

                this.builderBits |= 8;
            }

            if((other.bitField & 2) == 2){
                SecondSettings newSecond = other.secondSettings;
                if((this.builderBits & 16) == 16 && this.secondDefault != SecondSettings.DEFAULT_INSTANCE){
                    // ProtoUnionBuilder variant 2 merges the current SecondSettings first and
                    // newSecond second, then builds the combined value.
                    ProtoUnionBuilder builder = new ProtoUnionBuilder(2);
                    builder.items = Collections.emptyList();
                    builder.mergeVariant2((SecondSettings) this.secondDefault);
                    builder.mergeVariant2(newSecond);
                    this.secondDefault = builder.buildVariant2();
                }else{
                    this.secondDefault = newSecond;
                }

                this.builderBits |= 16;
            }

            this.mergeExtensions(other);
            // Merged after the fields, keeping unknown data from other together with this
            // builder's own.
            this.unknownFields = unknownFields.merge(other.unknownFields);
        }
    }

    /**
     * Kind 1 counterpart of mergeFirst: three sub-message fields under presence bits 1, 2 and 4,
     * and two lists under ownership bits 8 and 16.
     */
    public void mergeSecond(SecondMessage other){
        if(other != SecondMessage.DEFAULT_INSTANCE){
            if((other.bitField & 1) == 1){
                FirstVariant newVariant = other.variant;
                if((this.builderBits & 1) == 1 && this.extensions != FirstVariant.DEFAULT_INSTANCE){
                    ProtoUnionBuilder builder = new ProtoUnionBuilder(3);
                    builder.items = Lists.EMPTY;
                    builder.mergeVariant3((FirstVariant) this.extensions);
                    builder.mergeVariant3(newVariant);
                    this.extensions = builder.buildVariant3();
                }else{
                    this.extensions = newVariant;
                }

                this.builderBits |= 1;
            }

            if((other.bitField & 2) == 2){
                SecondVariant newOther = other.otherVariant;
                if((this.builderBits & 2) == 2 && this.firstDefault != SecondVariant.DEFAULT_INSTANCE){
                    ProtoUnionBuilder builder = new ProtoUnionBuilder(1);
                    builder.items = Collections.emptyList();
                    builder.mergeVariant1((SecondVariant) this.firstDefault);
                    builder.mergeVariant1(newOther);
                    this.firstDefault = builder.buildVariant1();
                }else{
                    this.firstDefault = newOther;
                }

                this.builderBits |= 2;
            }

            if((other.bitField & 4) == 4){
                FirstMessage newFirst = other.firstMessage;
                // The nested FirstMessage merge goes through a fresh kind 0 builder and
                // buildFirst, which skips the isInitialized check that build performs.
                if((this.builderBits & 4) == 4 && this.secondDefault != FirstMessage.DEFAULT_INSTANCE){
                    MessageBuilder builder = createFirstBuilder();
                    builder.mergeFirst((FirstMessage) this.secondDefault);
                    builder.mergeFirst(newFirst);
                    this.secondDefault = builder.buildFirst();
                }else{
                    this.secondDefault = newFirst;
                }

                this.builderBits |= 4;
            }

            if(!other.items.isEmpty()){
                if(this.firstList.isEmpty()){
                    this.firstList = other.items;
                    // Clears bit 8 because the adopted list is other's.
                    this.builderBits &= -9;
                }else{
                    if((this.builderBits & 8) != 8){
                        this.firstList = new ArrayList(this.firstList);
                        this.builderBits |= 8;
                    }

                    this.firstList.addAll(other.items);
                }
            }

            if(!other.extensionList.isEmpty()){
                if(this.secondList.isEmpty()){
                    this.secondList = other.extensionList;
                    // -17 is ~16; it clears the secondList ownership bit for the same reason.
                    this.builderBits &= -17;
                }else{
                    if((this.builderBits & 16) != 16){
                        this.secondList = new ArrayList(this.secondList);
                        this.builderBits |= 16;
                    }

                    this.secondList.addAll(other.extensionList);
                }
            }

            this.mergeExtensions(other);
            this.unknownFields = unknownFields.merge(other.unknownFields);
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T{
        throw (T) thrown;
    }
}
