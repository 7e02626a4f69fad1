/*
 * Mutable holder for one io.flutter.view.f reference, with no behavior of its own.
 */
package unnamed;

public final class FlutterViewHolder
{
    public io.flutter.view.f flutterView;
}
