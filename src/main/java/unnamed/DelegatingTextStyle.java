/*
 * Wraps another state snapshot, or the global snapshot when none is given, so most reads and
 * operations pass through to it while this object layers its own start and end styles on top. The
 * constructor merges the given styles with the delegate's outer styles. layoutFor and mergeWith
 * then combine a caller's style with that merged start style before handing off: with isReplacing
 * the merged style goes straight to the delegate, otherwise the delegate works without a style and
 * the result is wrapped. Setters and resets other than setFontStyleCode throw.
 */
package unnamed;

public final class DelegatingTextStyle extends StateSnapshot {
   public final StateSnapshot delegate;
   public final boolean isReplacing;
   public final boolean propagateCancel;

   public UnaryFunction startStyle;

   public UnaryFunction endStyle;

   public final long creationTime;

   public DelegatingTextStyle(StateSnapshot delegate, UnaryFunction startStyle, UnaryFunction endStyle, boolean isReplacing, boolean propagateCancel) {
      // The snapshot id is 0 and its set is empty. The base start style is the caller's start
      // style merged with the delegate's outer start style, honouring isReplacing, and the base
      // end style is the caller's end style merged with the delegate's end style.
      super(0L, LongSparseSet.EMPTY, SharedRegistry.mergeStartStyles(startStyle, outerStartStyleOf(delegate), isReplacing), SharedRegistry.mergeEndStyles(endStyle, outerEndStyleOf(delegate)));
      this.delegate = delegate;
      this.isReplacing = isReplacing;
      this.propagateCancel = propagateCancel;
      // Copying the merged base styles makes getOuterStartStyle report the combined chain, which a
      // wrapper built around this one picks up through outerStartStyleOf.
      this.startStyle = this.baseStartStyle;
      this.endStyle = this.baseEndStyle;
      this.creationTime = ComposeUtils2.currentThreadId();
   }

   // Without a delegate the global snapshot's styles are used
   private static UnaryFunction outerStartStyleOf(StateSnapshot delegate) {
      RegistryState state = SharedRegistry.STATE;
      UnaryFunction style;
      // A delegate whose outer start style is null also falls back to the global start style.
      if(delegate == null || (style = delegate.getOuterStartStyle()) == null) {
         style = SharedRegistry.GLOBAL.baseStartStyle;
      }

      return style;
   }

   private static UnaryFunction outerEndStyleOf(StateSnapshot delegate) {
      UnaryFunction style;
      // This reads the delegate's plain end style, not an outer variant, and a null result falls
      // back to the global end style.
      if(delegate == null || (style = delegate.getEndStyle()) == null) {
         style = SharedRegistry.GLOBAL.baseEndStyle;
      }

      return style;
   }

   public final void cancel() {
      // The flag is set on this wrapper first. With a null delegate nothing else is cancelled,
      // even when propagateCancel is set, because the global fallback is not reached here.
      this.cancelled = true;
      if(this.propagateCancel) {
         StateSnapshot current = this.delegate;
         if(current != null) {
            current.cancel();
         }
      }

   }

   public final void setDrawStyle(TrackingSet set) {
      StateErrors.unsupported();
      throw null;
   }

   public final UnaryFunction getEndStyle() {
      return this.endStyle;
   }

   public final LongSparseSet getFontFamily() {
      return this.getDelegate().getFontFamily();
   }

   public final int getFontStyleCode() {
      return this.getDelegate().getFontStyleCode();
   }

   public final TrackingSet getDrawStyle() {
      return this.getDelegate().getDrawStyle();
   }

   public final long getTextSize() {
      return this.getDelegate().getTextSize();
   }

   public final UnaryFunction getStartStyle() {
      return this.startStyle;
   }

   public final BodyTextSource getTextDecoration() {
      return this.getDelegate().getTextDecoration();
   }

   public final boolean isBlank() {
      return this.getDelegate().isBlank();
   }

   public final void resetState() {
      StateErrors.unsupported();
      throw null;
   }

   public final void clearState() {
      StateErrors.unsupported();
      throw null;
   }

   public final void flush() {
      this.getDelegate().flush();
   }

   public final ResourceHandle layoutFor(UnaryFunction style) {
      // A non-replacing wrapper asks the delegate for a handle with no style, then wraps that
      // handle so the merged style applies on top.
      UnaryFunction merged = SharedRegistry.mergeStartStyles(style, this.startStyle, true);
      return this.isReplacing?this.getDelegate().layoutFor(merged):SharedRegistry.wrapHandle(this.getDelegate().layoutFor((UnaryFunction)null), merged, true);
   }

   public final void applyPaint(PaintTarget target) {
      this.getDelegate().applyPaint(target);
   }

   public final StateSnapshot mergeWith(UnaryFunction start, UnaryFunction end) {
      UnaryFunction mergedStart = SharedRegistry.mergeStartStyles(start, this.startStyle, true);
      UnaryFunction mergedEnd = SharedRegistry.mergeEndStyles(end, this.endStyle);
      // Not replacing: the delegate merges only the end style, and a fresh non-replacing wrapper
      // that propagates cancel carries both merged styles. Replacing: both merged styles go to the
      // delegate, whose result is returned unwrapped.
      if(!this.isReplacing) {
         return new DelegatingTextStyle(this.getDelegate().mergeWith((UnaryFunction)null, mergedEnd), mergedStart, mergedEnd, false, true);
      } else {
         return this.getDelegate().mergeWith(mergedStart, mergedEnd);
      }
   }

   public final void setFontFamily(LongSparseSet set) {
      StateErrors.unsupported();
      throw null;
   }

   public final void setFontSize(long size) {
      StateErrors.unsupported();
      throw null;
   }

   public final UnaryFunction getOuterStartStyle() {
      return this.startStyle;
   }

   public final void setFontStyleCode(int code) {
      // Unlike the other setters, which throw, this one writes through to the delegate.
      this.getDelegate().setFontStyleCode(code);
   }

   public final StateSnapshot getDelegate() {
      // A null delegate resolves to the global snapshot, so every forwarded call targets it.
      StateSnapshot current = this.delegate;
      if(current == null) {
         current = SharedRegistry.GLOBAL;
      }

      return current;
   }
}
