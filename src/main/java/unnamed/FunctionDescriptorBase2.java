/*
 * Function descriptor base that answers flag and owner queries from two records supplied by a
 * subclass. isExternal and isInline read the flags record. isInfix, isOperator and isSuspend call
 * getFlagsData but always return false, and receiverType always returns null. getOwnerClass and
 * getBoundValue read the type record.
 */
package unnamed;

public abstract class FunctionDescriptorBase2 extends DescriptorBase implements FunctionMarker, FunctionAccess {
    public abstract FlagsData getFlagsData();

    public abstract TypeData getTypeData();

    public FunctionDescriptorBase2() {
        super(Descriptor.DEFAULT);
    }

    @Override
    public final boolean isExternal() {
        return getFlagsData().external;
    }

    @Override
    public final boolean isInfix() {
        getFlagsData();
        return false;
    }

    @Override
    public final boolean isInline() {
        return getFlagsData().inline;
    }

    @Override
    public final boolean isOperator() {
        getFlagsData();
        return false;
    }

    @Override
    public final boolean isSuspend() {
        getFlagsData();
        return false;
    }

    @Override
    public final ReceiverType receiverType() {
        return null;
    }

    @Override
    public final KClassImplBase getOwnerClass() {
        return getTypeData().ownerClass;
    }

    @Override
    public final Object getBoundValue() {
        return getTypeData().boundValue;
    }
}
