/*
 * Returns the shared OtpValidationDataSerializer instance as this type's serializer.
 */
package unnamed;

public final class SerializerAccess
{
	public final KSerializerRef serializer()
	{
		return OtpValidationDataSerializer.INSTANCE;
	}
}
