/*
 * Routes results back to the fragment that asked for them: kind 0 handles a map of permission
 * grants, and any other kind handles an activity result. The pending request is taken from the
 * fragment manager's F deque, from the front for permissions and from the back for activity
 * results. The fragment is then found by its who string through c.c. When no request is pending or
 * the fragment is unknown, a warning is logged and the result is dropped.
 */
package unnamed;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Map;

public final class FragmentResultDispatcher implements ResultListener {
    public final int kind;
    public FragmentManager fragmentManager = null;

    public FragmentResultDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onResult(Object value) {
        switch (this.kind) {
            case 0:
                Map map = (Map) value;
                // Keys and values come from the same map, so permissions[i] and grantResults[i]
                // match by the map's iteration order.
                String[] permissions = (String[]) map.keySet().toArray(new String[0]);
                ArrayList<Boolean> list = new ArrayList<>(map.values());
                int[] grantResults = new int[list.size()];
                for (int j = 0; j < list.size(); j++) {
                    // true becomes 0 and false becomes -1, e.g. {a=true, b=false} gives [0, -1].
                    grantResults[j] = ((Boolean) list.get(j)).booleanValue() ? 0 : -1;
                }
                // pollFirst removes the request, so a second result with no new request finds null
                // and only logs.
                Label pending = (Label) fragmentManager.F.pollFirst();
                if (pending == null) {
                    Log.w("FragmentManager", "No permissions were requested for " + this);
                } else {
                    String who = pending.who;
                    int requestCode = pending.requestCode;
                    Fragment fragment = fragmentManager.c.c(who);
                    if (fragment == null) {
                        Log.w("FragmentManager", "Permission request result delivered for unknown Fragment " + who);
                    } else {
                        fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
                    }
                }
                break;
            default:
                ActivityResult result = (ActivityResult) value;
                // Activity requests are taken from the opposite end of the same deque used for
                // permission requests.
                pending = (Label) fragmentManager.F.pollLast();
                if (pending == null) {
                    Log.w("FragmentManager", "No Activities were started for result for " + this);
                } else {
                    String who = pending.who;
                    int requestCode = pending.requestCode;
                    Fragment fragment = fragmentManager.c.c(who);
                    if (fragment == null) {
                        Log.w("FragmentManager", "Activity result delivered for unknown Fragment " + who);
                    } else {
                        fragment.onActivityResult(requestCode, result.a, result.b);
                    }
                }
                break;
        }
    }
}
