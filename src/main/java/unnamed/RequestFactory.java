/*
 * A single method builds a PageRequest from a page name plus four settings.
 */
package unnamed;

public interface RequestFactory {


    PageRequest create(String pageName,
               TelemetryScope telemetryScope,
               ContentType contentType, 
               Long subscriptionId,
               ValueTransform converter);
}
