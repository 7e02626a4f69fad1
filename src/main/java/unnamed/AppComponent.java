/*
 * Declares, on top of ContextBase, how source, argument and range-bound values become mapped
 * values and how two operands combine.
 */
package unnamed;

public interface AppComponent extends ContextBase {
    MappedValue map(SourceValue source);

    CombinedValue combine(Operand first, Operand second);

    xl6 getDescriptorUtils();

    MappedValue mapArgument(ArgumentValue argument);

    MappedValue rangeStart(RangeValue range);

    MappedValue rangeEnd(RangeValue range);
}
