/*
 * Builds body converters from the media type and configuration set on its public fields, which
 * must be filled before use. Both directions look up a serializer for the requested Java type in
 * the configuration's config; request converters also carry the media type, while response
 * converters carry only the serializer and configuration.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.invoke.VarHandle;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Type;

public final class ConverterFactory extends BaseConverterFactory {
    public MediaType provider;
    public ConstructorResolver configuration;

    @Override
    public final Transformer2 requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, ConverterContext context) throws IllegalAccessException, InvocationTargetException {
        // A null type or null method annotations fail here with NullPointerException before any
        // lookup.
        type.getClass();
        methodAnnotations.getClass();
        ConstructorResolver resolver = this.configuration;
        KSerializerRef found = SpanFactory.findSerializer(((ConfigHolder) resolver.configuration).config, type);
        MediaType mediaType = this.provider;
        KSerializerRef serializer = (KSerializerRef) found;
        IncludedLayouts converter = new IncludedLayouts(6, (byte) 0);
        converter.primary = mediaType;
        converter.secondary = serializer;
        converter.tertiary = resolver;
        // Orders the three field stores before any later store of the returned reference.
        VarHandle.storeStoreFence();
        return converter;
    }

    @Override
    public final Transformer2 responseBodyConverter(Type type, Annotation[] annotations, ConverterContext context) throws IllegalAccessException, InvocationTargetException {
        annotations.getClass();
        ConstructorResolver resolver = this.configuration;
        KSerializerRef serializer = (KSerializerRef) SpanFactory.findSerializer(((ConfigHolder) resolver.configuration).config, type);
        ListenerHolder converter = new ListenerHolder(8, false);
        converter.serializer = serializer;
        converter.configuration = resolver;
        VarHandle.storeStoreFence();
        return converter;
    }
}
