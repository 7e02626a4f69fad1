/*
 * Builds, once when the class loads, two lookup tables that turn an enum ordinal into a small case
 * number: one for LogSeverity and one for OpenTelemetry's Severity. Both tables use the same
 * numbering. 1 is for the unknown or undefined level, and 2 through 25 run from TRACE to FATAL4,
 * so levels with the same name get the same number. A lookup reads table[value.ordinal()], and 0
 * means the constant has no entry. Each array is sized by values().length, so every ordinal of the
 * running enum is in range.
 */
package unnamed;

import io.opentelemetry.api.logs.Severity;

public abstract class SeverityMappingTable {

   public static final int[] $SwitchMap$unnamed$LogSeverity;
   public static final int[] $SwitchMap$io$opentelemetry$api$logs$Severity;


   static {
      int[] severityMap = new int[LogSeverity.values().length];
      // Each store sits in its own try. A constant missing from the enum at run time raises
      // NoSuchFieldError only for that store, so its slot stays 0 while the rest of the table is
      // still filled.
      try {
         // UNKNOWN takes 1 rather than 0, which keeps 0 free to mean no entry.
         severityMap[LogSeverity.UNKNOWN.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         // Numbers rise with severity. TRACE through TRACE4 take 2 to 5, and each later family
         // takes the next four numbers, so DEBUG starts at 6, INFO at 10, WARN at 14, ERROR at 18
         // and FATAL at 22.
         severityMap[LogSeverity.TRACE.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         severityMap[LogSeverity.TRACE2.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         severityMap[LogSeverity.TRACE3.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         severityMap[LogSeverity.TRACE4.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         severityMap[LogSeverity.DEBUG.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      try {
         severityMap[LogSeverity.DEBUG2.ordinal()] = 7;
      } catch (NoSuchFieldError e) {}
      try {
         severityMap[LogSeverity.DEBUG3.ordinal()] = 8;
      } catch (NoSuchFieldError e) {}
      try {
         severityMap[LogSeverity.DEBUG4.ordinal()] = 9;
      } catch (NoSuchFieldError e) {}
      try {
         severityMap[LogSeverity.INFO.ordinal()] = 10;
      } catch (NoSuchFieldError e) {}
      try {
         severityMap[LogSeverity.INFO2.ordinal()] = 11;
      } catch (NoSuchFieldError e) {}
      try {
         severityMap[LogSeverity.INFO3.ordinal()] = 12;
      } catch (NoSuchFieldError e) {}
      try {
         severityMap[LogSeverity.INFO4.ordinal()] = 13;
      } catch (NoSuchFieldError e) {}
      try {
         severityMap[LogSeverity.WARN.ordinal()] = 14;
      } catch (NoSuchFieldError e) {}
      try {
         severityMap[LogSeverity.WARN2.ordinal()] = 15;
      } catch (NoSuchFieldError e) {}
      try {
         severityMap[LogSeverity.WARN3.ordinal()] = 16;
      } catch (NoSuchFieldError e) {}
      try {
         severityMap[LogSeverity.WARN4.ordinal()] = 17;
      } catch (NoSuchFieldError e) {}
      try {
         severityMap[LogSeverity.ERROR.ordinal()] = 18;
      } catch (NoSuchFieldError e) {}
      try {
         severityMap[LogSeverity.ERROR2.ordinal()] = 19;
      } catch (NoSuchFieldError e) {}
      try {
         severityMap[LogSeverity.ERROR3.ordinal()] = 20;
      } catch (NoSuchFieldError e) {}
      try {
         severityMap[LogSeverity.ERROR4.ordinal()] = 21;
      } catch (NoSuchFieldError e) {}
      try {
         // FATAL4 ends the scale at 25, the largest number in either table.
         severityMap[LogSeverity.FATAL.ordinal()] = 22;
      } catch (NoSuchFieldError e) {}
      try {
         severityMap[LogSeverity.FATAL2.ordinal()] = 23;
      } catch (NoSuchFieldError e) {}
      try {
         severityMap[LogSeverity.FATAL3.ordinal()] = 24;
      } catch (NoSuchFieldError e) {}
      try {
         severityMap[LogSeverity.FATAL4.ordinal()] = 25;
      } catch (NoSuchFieldError e) {}
      // The filled array is assigned to the static field only after every store has run.
      $SwitchMap$unnamed$LogSeverity = severityMap;
      // The second table repeats the same scheme for Severity, so a LogSeverity and a Severity
      // with the same name, such as WARN2, both map to 15.
      int[] otelSeverityMap = new int[Severity.values().length];
      try {
         // UNDEFINED_SEVERITY_NUMBER fills the role that UNKNOWN fills in the first table.
         otelSeverityMap[Severity.UNDEFINED_SEVERITY_NUMBER.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         otelSeverityMap[Severity.TRACE.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         otelSeverityMap[Severity.TRACE2.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         otelSeverityMap[Severity.TRACE3.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         otelSeverityMap[Severity.TRACE4.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         otelSeverityMap[Severity.DEBUG.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      try {
         otelSeverityMap[Severity.DEBUG2.ordinal()] = 7;
      } catch (NoSuchFieldError e) {}
      try {
         otelSeverityMap[Severity.DEBUG3.ordinal()] = 8;
      } catch (NoSuchFieldError e) {}
      try {
         otelSeverityMap[Severity.DEBUG4.ordinal()] = 9;
      } catch (NoSuchFieldError e) {}
      try {
         otelSeverityMap[Severity.INFO.ordinal()] = 10;
      } catch (NoSuchFieldError e) {}
      try {
         otelSeverityMap[Severity.INFO2.ordinal()] = 11;
      } catch (NoSuchFieldError e) {}
      try {
         otelSeverityMap[Severity.INFO3.ordinal()] = 12;
      } catch (NoSuchFieldError e) {}
      try {
         otelSeverityMap[Severity.INFO4.ordinal()] = 13;
      } catch (NoSuchFieldError e) {}
      try {
         otelSeverityMap[Severity.WARN.ordinal()] = 14;
      } catch (NoSuchFieldError e) {}
      try {
         otelSeverityMap[Severity.WARN2.ordinal()] = 15;
      } catch (NoSuchFieldError e) {}
      try {
         otelSeverityMap[Severity.WARN3.ordinal()] = 16;
      } catch (NoSuchFieldError e) {}
      try {
         otelSeverityMap[Severity.WARN4.ordinal()] = 17;
      } catch (NoSuchFieldError e) {}
      try {
         // ERROR takes 18 here, the same as in the first table.
         otelSeverityMap[Severity.ERROR.ordinal()] = 18;
      } catch (NoSuchFieldError e) {}
      try {
         otelSeverityMap[Severity.ERROR2.ordinal()] = 19;
      } catch (NoSuchFieldError e) {}
      try {
         otelSeverityMap[Severity.ERROR3.ordinal()] = 20;
      } catch (NoSuchFieldError e) {}
      try {
         otelSeverityMap[Severity.ERROR4.ordinal()] = 21;
      } catch (NoSuchFieldError e) {}
      try {
         otelSeverityMap[Severity.FATAL.ordinal()] = 22;
      } catch (NoSuchFieldError e) {}
      try {
         otelSeverityMap[Severity.FATAL2.ordinal()] = 23;
      } catch (NoSuchFieldError e) {}
      try {
         otelSeverityMap[Severity.FATAL3.ordinal()] = 24;
      } catch (NoSuchFieldError e) {}
      try {
         otelSeverityMap[Severity.FATAL4.ordinal()] = 25;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$io$opentelemetry$api$logs$Severity = otelSeverityMap;
   }
}
