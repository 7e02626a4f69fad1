/*
 * Resolves a view from an Observable2 and returns a DisposeHandle for that resolution.
 */
package unnamed;

public interface ViewResolver {
    DisposeHandle resolveView(Observable2 observable2);
}
