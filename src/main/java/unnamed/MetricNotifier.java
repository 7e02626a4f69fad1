/*
 * Copies one numeric form field into its view model: publish parses the text of the edit field
 * chosen by type and sets the parsed value on the matching observable. Type 1 parses an Integer
 * for height; every other type parses a Double. The binding must be assigned before publish, since
 * it is dereferenced without a check. A missing view model or observable makes the call do
 * nothing.
 */
package unnamed;

public final class MetricNotifier extends Object implements Notifier {
   /**
    * Source of both the edit texts and the view model.
    */
   public FormDetailBinding2 binding;
   /**
    * Picks field and source: 0 width from editText13, 1 height from editText17, 2 margin from
    * editText20, 3 padding from editText24, 4 radius from editText28, 5 stroke from editText31, 6
    * alpha from editText03, any other value offset from editText07.
    */
   public final int type;

   public MetricNotifier(int type) {
      this.type = type;
   }

   @Override
   public void publish() {
      switch (this.type) {
         case 0: {
            FormDetailBinding2 binding = this.binding;
            // The text is parsed even when the view model is absent; only the store is skipped.
            Double width = ClipDataFactoryKt.parseDouble(binding.editText13);
            AnimatedValuesSnapshot viewModel = binding.viewModel;
            // The view model and then its observable are checked for null; either one missing
            // drops the parsed value silently.
            if (viewModel != null) {
               ObservableValue widthValue = viewModel.widthValue;
               if (widthValue != null) {
                  widthValue.setValue(width);
               }
            }

            return;
         }
         case 1: {
            FormDetailBinding2 binding = this.binding;
            // Height is the only case parsed with parseInteger, so its observable receives an
            // Integer rather than a Double.
            Integer height = ClipDataFactoryKt.parseInteger(binding.editText17);
            AnimatedValuesSnapshot viewModel = binding.viewModel;
            if (viewModel != null) {
               ObservableValue heightValue = viewModel.heightValue;
               if (heightValue != null) {
                  heightValue.setValue(height);
               }
            }

            return;
         }
         case 2: {
            FormDetailBinding2 binding = this.binding;
            Double margin = ClipDataFactoryKt.parseDouble(binding.editText20);
            AnimatedValuesSnapshot viewModel = binding.viewModel;
            if (viewModel != null) {
               ObservableValue marginValue = viewModel.marginValue;
               if (marginValue != null) {
                  marginValue.setValue(margin);
               }
            }

            return;
         }
         case 3: {
            FormDetailBinding2 binding = this.binding;
            Double padding = ClipDataFactoryKt.parseDouble(binding.editText24);
            AnimatedValuesSnapshot viewModel = binding.viewModel;
            if (viewModel != null) {
               ObservableValue paddingValue = viewModel.paddingValue;
               if (paddingValue != null) {
                  paddingValue.setValue(padding);
               }
            }

            return;
         }
         case 4: {
            FormDetailBinding2 binding = this.binding;
            Double radius = ClipDataFactoryKt.parseDouble(binding.editText28);
            AnimatedValuesSnapshot viewModel = binding.viewModel;
            if (viewModel != null) {
               ObservableValue radiusValue = viewModel.radiusValue;
               if (radiusValue != null) {
                  radiusValue.setValue(radius);
               }
            }

            return;
         }
         case 5: {
            FormDetailBinding2 binding = this.binding;
            Double stroke = ClipDataFactoryKt.parseDouble(binding.editText31);
            AnimatedValuesSnapshot viewModel = binding.viewModel;
            if (viewModel != null) {
               ObservableValue strokeValue = viewModel.strokeValue;
               if (strokeValue != null) {
                  strokeValue.setValue(stroke);
               }
            }

            return;
         }
         case 6: {
            FormDetailBinding2 binding = this.binding;
            Double alpha = ClipDataFactoryKt.parseDouble(binding.editText03);
            AnimatedValuesSnapshot viewModel = binding.viewModel;
            if (viewModel != null) {
               ObservableValue alphaValue = viewModel.alphaValue;
               if (alphaValue != null) {
                  alphaValue.setValue(alpha);
               }
            }

            return;
         }
         default: {
            FormDetailBinding2 binding = this.binding;
            // Types 7 and above, and negative types, all reach this branch.
            Double offset = ClipDataFactoryKt.parseDouble(binding.editText07);
            AnimatedValuesSnapshot viewModel = binding.viewModel;
            if (viewModel != null) {
               ObservableValue offsetValue = viewModel.offsetValue;
               if (offsetValue != null) {
                  offsetValue.setValue(offset);
               }
            }
         }
      }
   }
}
