/*
 * An HTTP outcome: a status code, a parsed body, an error body text and an exception, where any of
 * the last three may be null. equals, hashCode and toString cover all four fields, so two
 * responses are equal only when every field matches, nulls included.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class HttpResponse2 {
   public final Object body;
   public final Throwable error;
   public final String errorBody;
   public final int status;

   public HttpResponse2(int status, Object body, String errorBody, Exception error) {
      this.status = status;
      this.body = body;
      this.errorBody = errorBody;
      this.error = error;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof HttpResponse2)) {
         return false;
      } else {
         HttpResponse2 other = (HttpResponse2) o;
         if (status != other.status) {
            return false;
         } else if (!Intrinsics.areEqual(body, other.body)) {
            return false;
         } else if (!Intrinsics.areEqual(errorBody, other.errorBody)) {
            return false;
         } else {
            return Intrinsics.areEqual(error, other.error);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Combines the fields with a multiplier of 31 and uses 0 for null, e.g. status 200 with all
      // nulls gives (200*31+0)*31 = 192200, then 192200*31 = 5958200.
      int result = (Integer.hashCode(status) * 31 + (body == null ? 0 : body.hashCode())) * 31
            + (errorBody == null ? 0 : errorBody.hashCode());
      return result * 31 + (error != null ? error.hashCode() : 0);
   }

   @Override
   public final String toString() {
      return "HttpResponse(status=" + status + ", body=" + body + ", errorBody=" + errorBody + ", error=" + error + ")";
   }
}
