/*
 * Combines an in-process Lock with an optional OS file lock on lockFile, so that other processes
 * are excluded as well. acquireFileLock always takes mutex first and then, when asked, opens the
 * file and blocks on an exclusive channel lock. releaseLock closes that channel and unlocks mutex,
 * so every acquire needs a matching release.
 */
package unnamed;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.HashMap;
import java.util.concurrent.locks.Lock;

public final class FileLockHelper {
   public static final HashMap LOCKS = new HashMap();
   public FileChannel channel;
   public boolean enabled;
   public File lockFile;
   public Lock mutex;

   public final void acquireFileLock(boolean useFileLock) {
      this.mutex.lock();
      if (useFileLock) {
         File file = this.lockFile;
         FileChannel fileChannel = null;

         try {
            if (file == null) {
               throw new IOException("No lock directory was provided.");
            }

            File parentDir = file.getParentFile();
            if (parentDir != null) {
               parentDir.mkdirs();
            }

            fileChannel = (new FileOutputStream(file)).getChannel();
            // FileChannel.lock blocks until the exclusive lock on the whole file is granted.
            fileChannel.lock();
            this.channel = fileChannel;
         } catch (IOException e) {
            // Any failure, including a null lockFile, is only logged: mutex stays held and the
            // caller carries on without a file lock.
            if (fileChannel != null) {
               try {
                  fileChannel.close();
               } catch (IOException ignored) {
               }
            }
            this.channel = null;
            Log.w("SupportSQLiteLock", "Unable to grab file lock.", e);
         }
      }
   }

   public final void releaseLock() {
      try {
         FileChannel fileChannel = this.channel;
         if (fileChannel != null) {
            fileChannel.close();
         }
      } catch (IOException e) {
         // Closing errors are ignored; the in-process lock is still released
      }

      this.mutex.unlock();
   }
}
