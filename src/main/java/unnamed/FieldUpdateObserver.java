/*
 * Writes an incoming value into one field of target and then notifies that field's listeners;
 * observerType picks the field.
 */
package unnamed;

public final class FieldUpdateObserver implements ChangeObserver {
   public DentitionViewModel target;
   public final int observerType;

   public FieldUpdateObserver(int observerType) {
      this.observerType = observerType;
   }

   @Override
   public final void onChanged(Object value) {
        int type = this.observerType;
        DentitionViewModel model = this.target;
        switch (type) {
            // Type 0 stores a String in name and fires property id 60. Any other type casts the
            // value to Boolean, stores it in enabled and fires 95. target must be set before the
            // first change arrives.
            case 0: {
                model.name = (String) value;
                model.notifyPropertyChanged(60);
                return;
            }
            default: {
                model.enabled = (Boolean) value;
                model.notifyPropertyChanged(95);
                return;
            }
        }
    }
}
