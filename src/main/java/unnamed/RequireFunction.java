/*
 * Implements a script-side require: the single argument is evaluated to a module id, and a cached
 * module is returned when present. Otherwise the module is built from the bridge's provider map,
 * and module objects are stored in apiCache so later calls reuse the same instance. An id with no
 * provider yields UNDEFINED.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

public final class RequireFunction extends ApiModule {
    public HashMap apiCache;
    public PreferenceHolder bridge;

    @Override
    public final JsValue execute(JsScope scope, List args) {
        MutableStateKt.checkArgCount("require", 1, args);
        JsValue moduleIdValue = (JsValue) args.get(0);
        String moduleId = ((ListenerHolder) scope.evaluator).evaluate(scope, moduleIdValue).stringValue();

        HashMap map = this.apiCache;
        // containsKey is used instead of a null check, so a null stored under an id would still
        // count as cached.
        if (map.containsKey(moduleId)) {
            return (JsValue) map.get(moduleId);
        }
        HashMap map2 = (HashMap) this.bridge.providers;
        JsValue moduleImplementation;
        if (map2.containsKey(moduleId)) {
            Callable callable = (Callable) map2.get(moduleId);
            try {
                moduleImplementation = (JsValue) callable.call();
            } catch (Exception e) {
                CoroutineErrors.logError("Failed to create API implementation: " + moduleId);
                return null;
            }
        } else {
            moduleImplementation = JsValue.UNDEFINED;
        }
        // only module objects are cached
        if (moduleImplementation instanceof ApiModule) {
            map.put(moduleId, (ApiModule) moduleImplementation);
        }
        return moduleImplementation;
    }

    public RequireFunction(String name) {
        super(name);
    }
}
