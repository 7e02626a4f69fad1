/*
 * Implements UserManagementProvider without any backing user system. It reports provider type NONE
 * and no UI, and keeps a login state that starts at LOGGED_OUT. User operations only write a debug
 * log and return a neutral result: a null user, Unit, or false.
 */
package unnamed;

import timber.log.Timber;

import android.content.Context;

import com.pg.oralb.usermanagement.UserManagementProvider;
import com.pg.oralb.usermanagement.state.UserLoginState;
import com.pg.oralb.usermanagement.state.UserManagementProviderType;

import java.net.URI;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class NoUserManagementProvider implements UserManagementProvider {
   public final MutableStateFlow<UserLoginState> loginState;

   public NoUserManagementProvider() {
      // Starts at LOGGED_OUT, and no method in this class emits a new value to it.
      this.loginState = StateFlowKt.MutableStateFlow(UserLoginState.LOGGED_OUT);
   }

   @Override
   public final UserManagementProviderType getCurrentProviderType() {
      return UserManagementProviderType.NONE;
   }

   @Override
   public final boolean getDoesProvideUi() {
      return false;
   }

   @Override
   public final void initialize(final Context context) {
      // Nothing to set up: there is no system to connect to.
   }

   @Override
   public final Object getUser(final kotlin.coroutines.Continuation $completion) {
      Timber.d("NoUserManagementProvider: getUser() called, but no implementation is provided.");
      // A suspend function that returns a value directly completes without suspending, so callers
      // receive null and the continuation is never used.
      return null;
   }

   @Override
   public final StateFlow<UserLoginState> getLoginState() {
      return this.loginState;
   }

   @Override
   public final Object login(final Context context, final String username, final String password, int providerToLogin, final Function2 callback, final kotlin.coroutines.Continuation $completion) {
      Timber.d("NoUserManagementProvider: login() called, but no implementation is provided.");
      // callback is never invoked and loginState is not changed, so callers waiting on either get
      // no login result.
      return Unit.INSTANCE;
   }

   @Override
   public final Object logout(final Context context, int providerToLogout, final Function1 callback, final kotlin.coroutines.Continuation $completion) {
      Timber.d("NoUserManagementProvider: logout() called, but no implementation is provided.");
      return Unit.INSTANCE;
   }

   @Override
   public final void setLoginRedirectUrl(final URI uri) {
      Timber.d("NoUserManagementProvider: setLoginRedirectUrl() called, but no implementation is provided.");
   }

   @Override
   public final void setLogoutRedirectUrl(final URI uri) {
      Timber.d("NoUserManagementProvider: setLogoutRedirectUrl() called, but no implementation is provided.");
   }

   @Override
   public final Object refreshTokenIfNeeded(int providerType, final kotlin.coroutines.Continuation $completion) {
      Timber.d("NoUserManagementProvider: refreshTokenIfNeeded() called, but no implementation is provided.");
      // Completes at once with false, without suspending.
      return Boolean.FALSE;
   }
}
