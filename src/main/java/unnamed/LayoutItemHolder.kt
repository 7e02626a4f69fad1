/*
 * Binds the fragment_insight_routine layout resource to a FragmentInsightRoutineBinding holder
 * type.
 */
package unnamed

class LayoutItemHolder : BindingLayoutHolder<FragmentInsightRoutineBinding>(R.layout.fragment_insight_routine)
