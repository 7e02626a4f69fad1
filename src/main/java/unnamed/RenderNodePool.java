/*
 * Creates draw layers and releases them, both under a shared lock. release discards a layer only
 * the first time it is called, and marks the layer released so later calls do nothing.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidComposeView;

public final class RenderNodePool implements LayerAllocator {

  public LayerCache cache;
  public boolean enabled;
  public Object lock;
  public AndroidComposeView ownerView;

  @Override
  public final void release(DrawLayer render) {
    synchronized (lock) {
      if (!render.released) {
        render.released = true;
        render.discard();
      }
    }
  }

  @Override
  public final DrawLayer create() {
    DrawLayer result;
    synchronized (lock) {
      ownerView.getUniqueDrawingId();
      LayerImpl provider = new LayerImpl();
      result = new DrawLayer(provider);
    }
    return result;
  }
}
