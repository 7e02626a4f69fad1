/*
 * State holder subclass carrying a single public AuthSession2 view model reference.
 */
package unnamed;

public final class StateHolder8 extends StateHolderBase {
    public AuthSession2 viewModel;
}
