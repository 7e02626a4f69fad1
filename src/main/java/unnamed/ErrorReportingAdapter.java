/*
 * A final MiscUtils subclass that declares no members of its own.
 */
package unnamed;

public final class ErrorReportingAdapter extends MiscUtils {
}
