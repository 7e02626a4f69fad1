/*
 * Builds, once at class load, an INT32 extension on ProtoTypeList's default instance with field
 * number 18000 and Integer values.
 */
package unnamed;

public abstract class ExtensionConstants {
    public static final ProtoExtension INT32_EXTENSION_18000;

    static {
        ProtoExtension extension;
        extension = MessageInput.createExtension(ProtoTypeList.DEFAULT_INSTANCE, null, 18000, ProtoFieldType.INT32, Integer.class);
        INT32_EXTENSION_18000 = extension;
    }
}
