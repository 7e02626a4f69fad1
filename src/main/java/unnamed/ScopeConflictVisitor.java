/*
 * Validates each visited node and collects it into entries. A conflict between two nodes aborts
 * with an exception naming the scope and both nodes.
 */
package unnamed;

import java.util.ArrayList;

public final class ScopeConflictVisitor extends NodeVisitor {

	public ScopeInfo scope;

	public ArrayList entries;

	@Override
	public final void visit(VisualNode it) {
		it.getClass();

		NodeChecks.validate(it, null);

		this.entries.add(it);
	}

	@Override
	public final void onConflict(VisualNode first, VisualNode second) {
		throw new IllegalStateException(("Conflict in scope of " + this.scope.name + ": " + first + " vs " + second).toString());
	}

}
