/*
 * Turns callback-style results into resumptions of a stored continuation, covering HTTP call
 * responses, call errors, plain failures and finished tasks. The mode chooses how responses are
 * handled. Mode 0 resumes with the body on success and turns a null body or an unsuccessful
 * response into a failure. Any other mode resumes with the whole response. The continuation field
 * is dereferenced without a check, so it must be set before any callback runs.
 */
package unnamed;

import java.lang.reflect.Method;

import kotlin.KotlinNullPointerException;

import retrofit2.HttpException;

public final class CoroutineCallAdapter implements ResponseCallback, CloseableState, ResultCallback {
   public final int mode;
   public Continuation2 continuation;

   public CoroutineCallAdapter(int mode) {
      this.mode = mode;
   }

   @Override
   public void onResponse(Call call, RetrofitResponse response) {
      switch (this.mode) {
         case 0: {
            Continuation2 continuation = this.continuation;
            if (response.raw.successful) {
               Object body = response.body;
               if (body == null) {
                  Request request = call.request();
                  ClassReference reference = TypeReferences.factory.classReference(MethodRef.class);
                  // Looks up the MethodRef tag stored on the request, keyed by its class
                  // reference. Calling getClass on it throws a NullPointerException if the request
                  // carries no such tag.
                  Object tag = ClassMapping.toJavaClass(reference).cast(request.tags.get(reference));
                  tag.getClass();
                  MethodRef invocation = (MethodRef) tag;
                  Class declaringClass = invocation.declaringClass;
                  Method method = invocation.method;
                  // The failure message names the declaring class and method of the call, so a
                  // null body can be traced to its declaration.
                  continuation.resumeWith(ResultUtils.createFailure(new KotlinNullPointerException("Response from " + declaringClass.getName() + "." + method.getName() + " was null but response body type was declared as non-null")));
               } else {
                  continuation.resumeWith(body);
               }
            } else {
               // A non-successful status becomes an HttpException failure and never reaches the
               // body check.
               continuation.resumeWith(ResultUtils.createFailure(new HttpException(response)));
            }
            return;
         }
         default:
            // Resumes with the raw response whatever its status, leaving success checks to the
            // resumed code.
            this.continuation.resumeWith(response);
            return;
      }
   }

   @Override
   public void onError(Call call, Throwable error) {
      switch (this.mode) {
         case 0:
            // Both modes report the error the same way, as a wrapped failure.
            this.continuation.resumeWith(ResultUtils.createFailure(error));
            return;
         default:
            this.continuation.resumeWith(ResultUtils.createFailure(error));
            return;
      }
   }

   @Override
   public void onFailure(Exception exception) {
      this.continuation.resumeWith(ResultUtils.createFailure(exception));
   }

   @Override
   public void onResult(Task task) {
      Exception exception = task.getException();
      if (exception == null) {
         Continuation2 continuation = this.continuation;
         // A task with no exception that was canceled cancels the continuation instead of resuming
         // it with a result.
         if (task.canceled) {
            continuation.cancel(null);
            return;
         }
         continuation.resumeWith(task.getResult());
         return;
      }
      this.continuation.resumeWith(ResultUtils.createFailure(exception));
   }
}
