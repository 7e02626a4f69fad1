/*
 * Suspend lambda that maps a UserLoginState to whether it counts as logged in. invoke calls create
 * to build a fresh instance holding the state, then runs that instance at once. invokeSuspend
 * passes the resumed result to t4a.j before asking UserLoginState.Companion_2.isLoggedIn.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import com.pg.oralb.usermanagement.state.UserLoginState;

public final class IsLoggedInContinuation extends SuspendLambdaBase implements Function2 {
   public Object userLoginState;

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
      // Arity 2 covers the state argument plus the continuation.
      IsLoggedInContinuation continuation = new IsLoggedInContinuation(2, completion);
      continuation.userLoginState = value;
      return continuation;
   }

   @Override
   public final Object invoke(Object state, Object completion) {
      return ((IsLoggedInContinuation)this.create((UserLoginState)state, (kotlin.coroutines.Continuation)completion)).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      UserLoginState state = (UserLoginState)this.userLoginState;
      t4a.j($result);
      return UserLoginState.Companion_2.isLoggedIn(state);
   }

   public IsLoggedInContinuation(int arity, kotlin.coroutines.Continuation completion) {
      super(arity, completion);
   }
}
