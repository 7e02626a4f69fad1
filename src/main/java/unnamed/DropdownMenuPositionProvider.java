/*
 * Places a dropdown popup next to an anchor inside the window. The window size, popup size and
 * result each pack two ints into one long, with x or width in the high 32 bits and y or height in
 * the low 32 bits. Horizontal and then vertical candidates are tried until one keeps the popup on
 * screen. The chosen position is reported to onPositionCalculated together with the popup bounds,
 * then returned. Equality and hashing use only contentOffset, density, verticalMargin and the
 * callback.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DropdownMenuPositionProvider implements PopupPositioner {
   public long contentOffset;
   public ScreenDensity density;
   public int verticalMargin;
   public ValueUpdater onPositionCalculated;
   public AnchorHorizontalPosition horizontalAnchorsPrimary;
   public AnchorHorizontalPosition horizontalAnchorsSecondary;
   public HorizontalAlignment leftCandidate;
   public HorizontalAlignment rightCandidate;
   public AnchorVerticalPosition verticalAnchorTop;
   public AnchorVerticalPosition verticalAnchorCenter;
   public AnchorVerticalPosition verticalAnchorBottom;
   public WindowVerticalAlignment topFallback;
   public WindowVerticalAlignment bottomFallback;

   @Override
   public final long computePosition(PixelBounds anchorBounds, long windowSize, LayoutDirection2 layoutDirection, long popupContentSize) {
      int windowWidth = (int)(windowSize >> 32);
      // The third candidate depends on which half of the window holds the anchor's center. With a
      // window width of 1080 and an anchor center x of 300, 300 < 540, so leftCandidate is used.
      List xCandidates = AppUtils3.listOf(new HorizontalMenuPosition[]{this.horizontalAnchorsPrimary, this.horizontalAnchorsSecondary, (int)(anchorBounds.center() >> 32) < windowWidth / 2 ? this.leftCandidate : this.rightCandidate});
      int xSize = xCandidates.size();
      int x = 0;
      // Candidates are tried in order; the last one is taken when none fits
      for (int index = 0; index < xSize; index++) {
         int popupWidth = (int)(popupContentSize >> 32);
         x = ((HorizontalMenuPosition)xCandidates.get(index)).position(anchorBounds, windowSize, popupWidth, layoutDirection);
         // A candidate fits when x is at least 0 and x plus the popup width is at most the window
         // width. With width 1080, popup 400 and x 700, the sum is 1100, so the next candidate is
         // tried.
         if (index == xCandidates.size() - 1 || x >= 0 && popupWidth + x <= windowWidth) {
            break;
         }
      }

      int windowHeight = (int)(windowSize & 4294967295L);
      List yCandidates = AppUtils3.listOf(new VerticalMenuPosition[]{this.verticalAnchorTop, this.verticalAnchorCenter, this.verticalAnchorBottom, (int)(anchorBounds.center() & 4294967295L) < windowHeight / 2 ? this.topFallback : this.bottomFallback});
      int ySize = yCandidates.size();
      int y = 0;
      for (int index = 0; index < ySize; index++) {
         int popupHeight = (int)(popupContentSize & 4294967295L);
         y = ((VerticalMenuPosition)yCandidates.get(index)).position(anchorBounds, windowSize, popupHeight);
         if (index == yCandidates.size() - 1) {
            break;
         }

         int margin = this.verticalMargin;
         // A vertical candidate must also keep verticalMargin from both window edges. With height
         // 2000, margin 16 and popup 500, y must lie between 16 and 1484.
         if (y >= margin && popupHeight + y <= windowHeight - margin) {
            break;
         }
      }

      // Masking y keeps a negative y from filling the high bits that hold x.
      long value = (long)x << 32 | y & 4294967295L;
      this.onPositionCalculated.invoke(anchorBounds, Modifiers.boundsOf(value, popupContentSize));
      return value;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DropdownMenuPositionProvider)) {
         return false;
      } else {
         DropdownMenuPositionProvider provider = (DropdownMenuPositionProvider)other;
         if (this.contentOffset != provider.contentOffset) {
            return false;
         } else if (!Intrinsics.areEqual(this.density, provider.density)) {
            return false;
         } else if (this.verticalMargin != provider.verticalMargin) {
            return false;
         } else {
            return this.onPositionCalculated == provider.onPositionCalculated;
         }
      }
   }

   @Override
   public final int hashCode() {
      return this.onPositionCalculated.hashCode() + AppUtils.mixHash(this.verticalMargin, (this.density.hashCode() + Long.hashCode(this.contentOffset) * 31) * 31, 31);
   }

   @Override
   public final String toString() {
      return "DropdownMenuPositionProvider(contentOffset=" + us3.a(this.contentOffset) + ", density=" + this.density + ", verticalMargin=" + this.verticalMargin + ", onPositionCalculated=" + this.onPositionCalculated + ")";
   }
}
