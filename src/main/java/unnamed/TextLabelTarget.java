/*
 * Label target that writes translated strings into either a TextView or a TextInputLayout, and
 * exactly one of the two is stored after construction. setTitle puts the title in as text or as a
 * hint depending on showAsHint. getContext and getView use whichever view was stored.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

public final class TextLabelTarget extends ActionBarDelegate {
   public final TextView textView;
   public final TextInputLayout textInputLayout;
   public final boolean showAsHint;

   public TextLabelTarget(AppDataManager dataManager, ViewMatrixTransformer transformer, View view, boolean showAsHint) throws com.sydalio.android.TranslationException {
      super(dataManager, transformer);
      TextView textView = null;
      TextInputLayout textInputLayout = null;

      // A failed cast is swallowed so the view can be tried as a TextInputLayout. A null view
      // casts to null in both attempts and ends in the exception below.
      try {
         textView = (TextView)view;
      } catch (ClassCastException notTextView) {
         // fall back to a TextInputLayout below
      }

      if (textView == null) {
         try {
            textInputLayout = (TextInputLayout)view;
         } catch (ClassCastException notInputLayout) {
            // neither supported view type
         }
      }

      // Thrown for a null view or one of neither type, so a constructed instance always holds one
      // non-null view.
      if (textView == null && textInputLayout == null) {
         throw new com.sydalio.android.TranslationException("TextView or TextInputLayout is null. Please contact GL Strings support.");
      } else {
         this.textView = textView;
         this.textInputLayout = textInputLayout;
         this.showAsHint = showAsHint;
      }
   }

   @Override
   public final Context getContext() {
      // Falls back to the input layout, which is non-null whenever textView is null.
      View view = this.textView;
      if (view != null) {
         return view.getContext();
      }

      return this.textInputLayout.getContext();
   }

   @Override
   public final void setTitle(CharSequence title) {
      // TextView path: in hint mode an empty title is ignored and any existing hint is kept, while
      // in text mode the text is set even when empty. TextInputLayout path: only a non-empty hint
      // is written, and in text mode nothing is written at all.
      TextView textView = this.textView;
      boolean showAsHint = this.showAsHint;
      if (textView != null) {
         if (showAsHint) {
            if (title.length() > 0) {
               textView.setHint(title);
            }
         } else {
            textView.setText(title);
         }
      } else if (showAsHint && title.length() > 0) {
         this.textInputLayout.setHint(title);
      }
   }

   @Override
   public final View getView() {
      // Prefers the TextInputLayout, which is non-null only when the view was not a TextView.
      return this.textInputLayout != null ? (View)this.textInputLayout : (View)this.textView;
   }

   @Override
   public final boolean isShowAsHint() {
      return this.showAsHint;
   }
}
