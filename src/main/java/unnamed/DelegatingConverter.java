/*
 * Concrete converter that only hands its delegate to the parent constructor.
 */
package unnamed;

public final class DelegatingConverter extends BaseConverter {
  public DelegatingConverter(ConverterDelegate delegate) {
    super(delegate);
  }
}
