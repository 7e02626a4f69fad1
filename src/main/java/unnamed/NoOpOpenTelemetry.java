/*
 * OpenTelemetry implementation that declares no members of its own.
 */
package unnamed;

import io.opentelemetry.api.OpenTelemetry;

public final class NoOpOpenTelemetry implements OpenTelemetry {
}
