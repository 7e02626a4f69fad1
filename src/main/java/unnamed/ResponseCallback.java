/*
 * Callback for an asynchronous call, with one method for an I/O failure and one for a response.
 */
package unnamed;

import java.io.IOException;

public interface ResponseCallback {
  void onFailure2(Call call, IOException exception);

  void onResponse(Call call, HttpResponse3 response);
}
