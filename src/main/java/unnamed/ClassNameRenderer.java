/*
 * Renders a declaration's name: a TypeAttributes value yields only its own name through the
 * rendering options, while anything else gets its name joined with those of enclosing
 * FunctionDescriptorBase parents by NameJoiner.
 */
package unnamed;

import java.util.ArrayList;

public final class ClassNameRenderer implements Renderer {
    public static final ClassNameRenderer instance = new ClassNameRenderer();

    @Override
    public final String render(HeadersList platformType, RenderingMode options) {
        StatefulComponent joined;
        if (platformType instanceof TypeAttributes) {
            SimpleName name = ((TypeAttributes) platformType).getName();
            return options.renderName(name, false);
        }
        ArrayList namesList = new ArrayList<>();
        joined = platformType;
        // Collect names up through the enclosing declarations
        do {
            // The starting node is always added, so the list is never empty; a parent is added
            // only while it is a FunctionDescriptorBase, and the first other ancestor ends the
            // walk without being recorded.
            namesList.add(joined.getName());
            joined = joined.getParent();
        } while (joined instanceof FunctionDescriptorBase);
        return NameJoiner.joinNames(new ArrayListWrapper(namesList));
    }
}
