/*
 * Adds to AppUtils2 two public fields: a TypeResolver and a RegionalLabelProvider.
 */
package unnamed;

public final class ChildViewModel extends AppUtils2 {
    public TypeResolver repository;

    public RegionalLabelProvider viewModel;
}
