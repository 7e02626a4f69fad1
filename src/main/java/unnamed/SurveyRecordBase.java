/*
 * Final subclass of SpliceCommand that adds no members or behaviour of its own.
 */
package unnamed;

public final class SurveyRecordBase extends SpliceCommand {
}
