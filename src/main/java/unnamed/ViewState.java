/*
 * Plain mutable holder of three public fields, no behaviour.
 */
package unnamed;

public final class ViewState {
  public androidx.appcompat.widget.i view;
  public Menu2 state;
  public int position;
}
