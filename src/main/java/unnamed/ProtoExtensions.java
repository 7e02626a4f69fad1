/*
 * Builds twelve extension values once, in the static initializer, and hands all of them to a
 * registry in one call. Each pairs an owner type's default instance with a number and a type tag.
 * Ten are built with cc5.g and share ProtoAttachment.defaultInstance and MESSAGE. The remaining
 * two use cc5.h: one with INT32 and one with ProtoConstant values. Because the fields are static
 * final, class initialization has set them all before registerAllExtensions can read them.
 */
package unnamed;

public abstract class ProtoExtensions {
    public static final ac5 intExtension;
    public static final ac5 firstMessageExtension;
    public static final ac5 secondMessageExtension;
    public static final ac5 thirdMessageExtension;
    public static final ac5 fourthMessageExtension;
    public static final ac5 fifthMessageExtension;
    public static final ac5 sixthMessageExtension;
    public static final ac5 seventhMessageExtension;
    public static final ac5 eighthMessageExtension;
    public static final ac5 ninthMessageExtension;
    public static final ac5 tenthMessageExtension;
    public static final ac5 eleventhMessageExtension;

    static {
        // This is the only INT32 entry, placed on ProtoScope with number 151; it passes 0 and null
        // where the message entries pass default instances.
        intExtension = cc5.h(ProtoScope.defaultInstance, 0, null, 151, oxc.INT32,
                Integer.class);
        ProtoTypeList defaultInstance = ProtoTypeList.defaultInstance;
        final ProtoAttachment defaultInstance1 = ProtoAttachment.defaultInstance;
        // Number 150 is used by eight entries, each on a different owner (ProtoTypeList,
        // ProtoMember, ProtoFunction, ProtoProperty, ProtoEntry, ProtoValueParameter, ProtoType,
        // ProtoValueArgs), so the number alone does not identify an entry.
        firstMessageExtension = cc5.g(defaultInstance, defaultInstance1, 150, oxc.MESSAGE,
                ProtoAttachment.class);
        secondMessageExtension = cc5.g(ProtoMember.defaultInstance, defaultInstance1, 150, oxc.MESSAGE,
                ProtoAttachment.class);
        thirdMessageExtension = cc5.g(ProtoFunction.defaultInstance, defaultInstance1, 150, oxc.MESSAGE,
                ProtoAttachment.class);
        fourthMessageExtension = cc5.g(ProtoProperty.defaultInstance, defaultInstance1, 150, oxc.MESSAGE,
                ProtoAttachment.class);
        // ProtoProperty carries four entries, numbered 150, 152, 153 and, through
        // seventhMessageExtension, 151; all four numbers differ on that owner.
        fifthMessageExtension = cc5.g(ProtoProperty.defaultInstance, defaultInstance1, 152, oxc.MESSAGE,
                ProtoAttachment.class);
        sixthMessageExtension = cc5.g(ProtoProperty.defaultInstance, defaultInstance1, 153, oxc.MESSAGE,
                ProtoAttachment.class);
        final ProtoConstant defaultInstance2 = ProtoConstant.defaultInstance;
        // Unlike the other message entries, this one goes through cc5.h, holds ProtoConstant
        // values and receives ProtoConstant.defaultInstance twice.
        seventhMessageExtension = cc5.h(ProtoProperty.defaultInstance, defaultInstance2,
                defaultInstance2, 151, oxc.MESSAGE, ProtoConstant.class);
        eighthMessageExtension = cc5.g(ProtoEntry.defaultInstance, defaultInstance1, 150, oxc.MESSAGE,
                ProtoAttachment.class);
        ninthMessageExtension = cc5.g(ProtoValueParameter.defaultInstance, defaultInstance1, 150, oxc.MESSAGE,
                ProtoAttachment.class);
        tenthMessageExtension = cc5.g(ProtoType.defaultInstance, defaultInstance1, 150, oxc.MESSAGE,
                ProtoAttachment.class);
        eleventhMessageExtension = cc5.g(ProtoValueArgs.defaultInstance, defaultInstance1, 150, oxc.MESSAGE,
                ProtoAttachment.class);
    }

    /**
     * Passes all twelve entries in declaration order. Calling it again on the same registry
     * repeats every registration, and how duplicates are handled depends on the registry.
     */
    public static void registerAllExtensions(pg4 registry) {
        registry.a(intExtension);
        registry.a(firstMessageExtension);
        registry.a(secondMessageExtension);
        registry.a(thirdMessageExtension);
        registry.a(fourthMessageExtension);
        registry.a(fifthMessageExtension);
        registry.a(sixthMessageExtension);
        registry.a(seventhMessageExtension);
        registry.a(eighthMessageExtension);
        registry.a(ninthMessageExtension);
        registry.a(tenthMessageExtension);
        registry.a(eleventhMessageExtension);
    }
}
