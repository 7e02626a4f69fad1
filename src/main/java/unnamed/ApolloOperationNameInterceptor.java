/*
 * Adds an x-emb-path header built from the request's X-APOLLO-OPERATION-NAME header, then passes
 * the request down the chain. Requests without that header, or with an empty value, go on
 * unchanged.
 */
package unnamed;

import java.util.ArrayList;

public final class ApolloOperationNameInterceptor implements mp5 {
    @Override
    public final Object a(ScanController request, InterceptorChain chain, kotlin.coroutines.Continuation continuation) {
        String firstValue = BorderFactory.firstValue("X-APOLLO-OPERATION-NAME", (ArrayList) request.labels);
        // Example: operation name GetUser gives x-emb-path /graphql/GetUser on a rebuilt copy of
        // the request.
        if (firstValue != null && firstValue.length() != 0) {
            TranslationEntry record = ScanController.createRecord(request);
            record.addHeader("x-emb-path", "/graphql/".concat(firstValue));
            return chain.proceed(record.build(), continuation);
        }
        return chain.proceed(request, continuation);
    }
}
