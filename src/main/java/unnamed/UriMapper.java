/*
 * Maps request data to a loadable form, with kind picking the rule. Kind 0 wraps a byte array in a
 * ByteBuffer, which is backed by that same array. Kind 1 takes a ParsedUrl's url. Kinds 2 and 3
 * build resource URIs. Any other kind parses a string as a Uri. Any throwable is rethrown
 * unchanged, checked exceptions included.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import java.nio.ByteBuffer;
import java.util.Collection;
import java.util.List;

public final class UriMapper implements Mapper {

  public final int kind;

  public UriMapper(int kind) {
    this.kind = kind;
  }

  @Override
  public Object map(Object data, ImageRequestParams options) {
    try {
      int kind = this.kind;
      Uri uri = null;
      switch (kind) {
        case 0:
          return ByteBuffer.wrap((byte[]) data);
        case 1:
          return ((ParsedUrl) data).url;
        case 2: {
          int resourceId = ((Number) data).intValue();
          Context context = options.context;
          try {
            // An unknown id makes getResourceEntryName throw NotFoundException; that case, like a
            // null entry name, yields a null result.
            if (context.getResources().getResourceEntryName(resourceId) == null) {
              return uri;
            }
          } catch (Resources.NotFoundException ignored) {
            return uri;
          }
          uri = Uri.parse("android.resource://" + context.getPackageName() + "/" + resourceId);
          return uri;
        }
        case 3: {
          Uri contentUri = (Uri) data;
          if (ObjectUtils.equals(contentUri.getScheme(), "android.resource")) {
            String authority = contentUri.getAuthority();
            if (authority != null
                && !StringUtils.isBlank(authority)
                && ((Collection) contentUri.getPathSegments()).size() == 2) {
              String pkg = contentUri.getAuthority();
              if (pkg == null) {
                pkg = "";
              }
              Resources res =
                  options.context.getPackageManager().getResourcesForApplication(pkg);
              List<String> segments = contentUri.getPathSegments();
              String type = segments.get(0);
              int id = res.getIdentifier(segments.get(1), type, pkg);
              // getIdentifier returns 0 when no such resource exists; a found id is rewritten into
              // the numeric URI form, and a missing one is passed to the error helper with the
              // URI.
              if (id != 0) {
                uri = Uri.parse("android.resource://" + pkg + "/" + id);
              } else {
                MultiRoleHelper.throwIllegalStateReversed(contentUri, "Invalid android.resource URI: ");
              }
            }
          }
          return uri;
        }
        default:
          return Uri.parse((String) data);
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /** Rethrows any throwable, including checked ones, without wrapping it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
