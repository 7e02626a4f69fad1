/*
 * Keeps a form of number entry fields and labels in step with observable holders on a view model,
 * and attaches a change listener to each entry field. The constructor takes the views out of an
 * array filled by BaseBinding.mapBindings, builds one listener per entry field and requests a
 * first rebind. onFieldChange turns a change reported for a registered slot into one bit of
 * dirtyFlags. executeBindings takes and clears those bits under the object's lock, re-reads and
 * re-registers only the holders whose bits are set, and writes their values into the views through
 * NumberFieldAdapters and TextViewAdapters. Bit 37 means a full rebind and bit 3 belongs to slot
 * 3; both are in every per-view mask, so either one refreshes every view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.lang.invoke.VarHandle;

/**
 * Overrides five BaseBinding hooks: executeBindings, hasPendingBindings, requestRebind,
 * onFieldChange and setVariable. The only mutable state is dirtyFlags and viewModel; every view
 * and listener field is final and set once in the constructor.
 */
public final class FormDetailBinding2 extends BaseBinding {
   // Maps layout view ids without a binding expression to their slot in the bindings array.
   public static final SparseIntArray viewIdToIndex = new SparseIntArray();
   /**
    * Supplies every holder read in executeBindings. The field is read once per pass, so a
    * reassignment takes effect only in the next pass that runs with its bits set. When it is null,
    * each slot is passed null in updateRegistration and every view receives a null value.
    */
   public SettingsRepositoryOwner viewModel;
   /**
    * Entry fields. Each editTextNN is given listenerNN in the listener block of executeBindings.
    * Except for editText27 and editText28, each also takes its value from the view model holder
    * with the same number. editText17 carries an Integer and all others carry a Double.
    */
   public final EditText editText01;
   public final EditText editText02;
   public final EditText editText03;
   public final EditText editText04;
   public final EditText editText05;
   public final EditText editText06;
   public final EditText editText07;
   public final EditText editText08;
   public final EditText editText09;
   public final EditText editText10;
   public final EditText editText11;
   public final EditText editText12;
   public final EditText editText13;
   public final EditText editText14;
   public final EditText editText15;
   public final EditText editText16;
   /**
    * Listeners are created once in the constructor and attached only on a full rebind. The int
    * passed to each constructor is unique within its class. TextChangeListener uses 0 to 16,
    * ValueChangeListener uses 0 to 8 and MetricNotifier uses 0 to 7, so 34 listeners in all, one
    * per entry field.
    */
   public final TextChangeListener listener01;
   public final ValueChangeListener listener02;
   public final MetricNotifier listener03;
   public final TextChangeListener listener04;
   public final ValueChangeListener listener05;
   public final TextChangeListener listener06;
   public final MetricNotifier listener07;
   public final TextChangeListener listener08;
   public final ValueChangeListener listener09;
   public final TextChangeListener listener10;
   public final ValueChangeListener listener11;
   public final TextChangeListener listener12;
   public final MetricNotifier listener13;
   public final TextChangeListener listener14;
   public final ValueChangeListener listener15;
   public final TextChangeListener listener16;
   /**
    * Labels filled from the view model. textView01 takes a String as it is, while textView02,
    * textView03 and textView04 take an Integer that is turned into text.
    */
   public final TextView textView01;
   public final TextView textView02;
   /**
    * The only Integer field; it is written with setInt and gets its listener through
    * setIntListener.
    */
   public final EditText editText17;
   public final MetricNotifier listener17;
   public final EditText editText18;
   public final TextChangeListener listener18;
   public final TextView textView03;
   public final TextView textView04;
   public final EditText editText19;
   public final ValueChangeListener listener19;
   public final EditText editText20;
   public final MetricNotifier listener20;
   public final EditText editText21;
   public final TextChangeListener listener21;
   public final EditText editText22;
   public final ValueChangeListener listener22;
   public final EditText editText23;
   public final TextChangeListener listener23;
   public final EditText editText24;
   public final MetricNotifier listener24;
   public final EditText editText25;
   public final TextChangeListener listener25;
   public final EditText editText26;
   public final ValueChangeListener listener26;
   public final EditText editText27;
   public final TextChangeListener listener27;
   public final EditText editText28;
   public final MetricNotifier listener28;
   public final EditText editText29;
   public final TextChangeListener listener29;
   public final EditText editText30;
   public final TextChangeListener listener30;
   public final EditText editText31;
   public final MetricNotifier listener31;
   public final EditText editText32;
   public final TextChangeListener listener32;
   public final EditText editText33;
   public final ValueChangeListener listener33;
   public final EditText editText34;
   public final TextChangeListener listener34;
   /**
    * Bit n, for n from 0 to 36, is set by onFieldChange when local field id n changes, and bit 37
    * marks a full rebind. Outside the constructor's first store, every read and write of this
    * field here happens inside synchronized (this).
    */
   public long dirtyFlags;

   static {
      // Lists 24 view ids, each sent to one slot from 39 to 62 of the bindings array. None of
      // these slots gets a field; slots 0 to 38 are read by the constructor from the same array
      // without an entry in this table.
      viewIdToIndex.put(2131363399, 39);
      viewIdToIndex.put(2131362462, 40);
      viewIdToIndex.put(2131363241, 41);
      viewIdToIndex.put(2131362431, 42);
      viewIdToIndex.put(2131362592, 43);
      viewIdToIndex.put(2131363208, 44);
      viewIdToIndex.put(2131362298, 45);
      viewIdToIndex.put(2131363247, 46);
      viewIdToIndex.put(2131363759, 47);
      viewIdToIndex.put(2131363756, 48);
      viewIdToIndex.put(2131363753, 49);
      viewIdToIndex.put(2131362244, 50);
      viewIdToIndex.put(2131362241, 51);
      viewIdToIndex.put(2131362238, 52);
      viewIdToIndex.put(2131362235, 53);
      viewIdToIndex.put(2131362232, 54);
      viewIdToIndex.put(2131362229, 55);
      viewIdToIndex.put(2131363750, 56);
      viewIdToIndex.put(2131363747, 57);
      viewIdToIndex.put(2131363744, 58);
      viewIdToIndex.put(2131363740, 59);
      viewIdToIndex.put(2131363737, 60);
      viewIdToIndex.put(2131362224, 61);
      viewIdToIndex.put(2131362221, 62);
   }

   /**
    * Precondition: view must resolve into 63 slots, with a ConstraintLayout at slot 0 and an
    * EditText or TextView at each slot cast below. Otherwise the constructor throws
    * ClassCastException before any listener is built.
    */
   public FormDetailBinding2(View view) {
      // 37 equals the number of local field ids, 0 through 36, that executeBindings registers and
      // onFieldChange handles.
      super(37, view, null);
      // 63 is the array length; the highest slot read below is 62.
      Object[] bindings = BaseBinding.mapBindings(view, 63, null, viewIdToIndex);
      // The labels in slots 39 to 62 are cast but never stored. Their only effect is a
      // ClassCastException if the layout puts some other view type at one of those slots.
      EditText boundEdit37 = (EditText)bindings[37];
      EditText boundEdit38 = (EditText)bindings[38];
      TextView boundLabel62 = (TextView)bindings[62];
      EditText boundEdit35 = (EditText)bindings[35];
      EditText boundEdit36 = (EditText)bindings[36];
      TextView boundLabel61 = (TextView)bindings[61];
      EditText boundEdit23 = (EditText)bindings[23];
      EditText boundEdit24 = (EditText)bindings[24];
      TextView boundLabel55 = (TextView)bindings[55];
      EditText boundEdit21 = (EditText)bindings[21];
      EditText boundEdit22 = (EditText)bindings[22];
      TextView boundLabel54 = (TextView)bindings[54];
      EditText boundEdit19 = (EditText)bindings[19];
      EditText boundEdit20 = (EditText)bindings[20];
      TextView boundLabel53 = (TextView)bindings[53];
      EditText boundEdit17 = (EditText)bindings[17];
      EditText boundEdit18 = (EditText)bindings[18];
      TextView boundLabel52 = (TextView)bindings[52];
      EditText boundEdit15 = (EditText)bindings[15];
      EditText boundEdit16 = (EditText)bindings[16];
      TextView boundLabel51 = (TextView)bindings[51];
      EditText boundEdit13 = (EditText)bindings[13];
      EditText boundEdit14 = (EditText)bindings[14];
      TextView boundLabel50 = (TextView)bindings[50];
      TextView boundLabel45 = (TextView)bindings[45];
      TextView boundLabel42 = (TextView)bindings[42];
      // Slots 1 to 4 hold the four labels that later receive text. Every other TextView cast here
      // is discarded.
      TextView boundLabel4 = (TextView)bindings[4];
      TextView boundLabel40 = (TextView)bindings[40];
      TextView boundLabel2 = (TextView)bindings[2];
      EditText boundEdit5 = (EditText)bindings[5];
      TextView boundLabel43 = (TextView)bindings[43];
      TextView boundLabel44 = (TextView)bindings[44];
      EditText boundEdit6 = (EditText)bindings[6];
      TextView boundLabel41 = (TextView)bindings[41];
      TextView boundLabel46 = (TextView)bindings[46];
      TextView boundLabel3 = (TextView)bindings[3];
      TextView boundLabel39 = (TextView)bindings[39];
      TextView boundLabel1 = (TextView)bindings[1];
      EditText boundEdit33 = (EditText)bindings[33];
      EditText boundEdit34 = (EditText)bindings[34];
      TextView boundLabel60 = (TextView)bindings[60];
      EditText boundEdit31 = (EditText)bindings[31];
      EditText boundEdit32 = (EditText)bindings[32];
      TextView boundLabel59 = (TextView)bindings[59];
      EditText boundEdit29 = (EditText)bindings[29];
      EditText boundEdit30 = (EditText)bindings[30];
      TextView boundLabel58 = (TextView)bindings[58];
      EditText boundEdit27 = (EditText)bindings[27];
      EditText boundEdit28 = (EditText)bindings[28];
      TextView boundLabel57 = (TextView)bindings[57];
      EditText boundEdit25 = (EditText)bindings[25];
      EditText boundEdit26 = (EditText)bindings[26];
      TextView boundLabel56 = (TextView)bindings[56];
      EditText boundEdit11 = (EditText)bindings[11];
      EditText boundEdit12 = (EditText)bindings[12];
      TextView boundLabel49 = (TextView)bindings[49];
      EditText boundEdit9 = (EditText)bindings[9];
      EditText boundEdit10 = (EditText)bindings[10];
      TextView boundLabel48 = (TextView)bindings[48];
      EditText boundEdit7 = (EditText)bindings[7];
      EditText boundEdit8 = (EditText)bindings[8];
      TextView boundLabel47 = (TextView)bindings[47];
      // Field numbers do not follow slot order: editText01 is slot 37, editText15 is slot 13 and
      // editText33 is slot 7. Check the slot here before moving a view in the layout.
      this.editText01 = boundEdit37;
      this.editText02 = boundEdit38;
      this.editText03 = boundEdit35;
      this.editText04 = boundEdit36;
      this.editText05 = boundEdit23;
      this.editText06 = boundEdit24;
      this.editText07 = boundEdit21;
      this.editText08 = boundEdit22;
      this.editText09 = boundEdit19;
      this.editText10 = boundEdit20;
      this.editText11 = boundEdit17;
      this.editText12 = boundEdit18;
      this.editText13 = boundEdit15;
      this.editText14 = boundEdit16;
      this.editText15 = boundEdit13;
      this.editText16 = boundEdit14;
      // textView01 to textView04 come from slots 4, 2, 3 and 1, and editText17 and editText18 come
      // from slots 5 and 6.
      this.textView01 = boundLabel4;
      this.textView02 = boundLabel2;
      this.editText17 = boundEdit5;
      this.editText18 = boundEdit6;
      this.textView03 = boundLabel3;
      this.textView04 = boundLabel1;
      // editText19 to editText34 come in pairs from slots 33 and 34 down to 25 and 26, then from
      // 11 and 12 down to 7 and 8.
      this.editText19 = boundEdit33;
      this.editText20 = boundEdit34;
      this.editText21 = boundEdit31;
      this.editText22 = boundEdit32;
      this.editText23 = boundEdit29;
      this.editText24 = boundEdit30;
      this.editText25 = boundEdit27;
      this.editText26 = boundEdit28;
      this.editText27 = boundEdit25;
      this.editText28 = boundEdit26;
      this.editText29 = boundEdit11;
      this.editText30 = boundEdit12;
      this.editText31 = boundEdit9;
      this.editText32 = boundEdit10;
      this.editText33 = boundEdit7;
      this.editText34 = boundEdit8;
      // Each listener is pointed back at this binding through its target field right after it is
      // built. All view fields are already assigned at this point.
      this.listener01 = new TextChangeListener(5);
      this.listener01.target = this;
      // The store-store fence keeps the write to target ordered before every later store,
      // including the field stores that publish the listeners. A thread that sees a listener
      // through those stores also sees its target set.
      VarHandle.storeStoreFence();
      this.listener02 = new ValueChangeListener(5);
      this.listener02.target = this;
      VarHandle.storeStoreFence();
      this.listener03 = new MetricNotifier(6);
      this.listener03.target = this;
      VarHandle.storeStoreFence();
      // The argument does not follow the field number: listener04 is TextChangeListener 14 and
      // listener10 is TextChangeListener 0. Change a listener's argument only together with
      // whatever reads it in its class.
      this.listener04 = new TextChangeListener(14);
      this.listener04.target = this;
      VarHandle.storeStoreFence();
      this.listener05 = new ValueChangeListener(7);
      this.listener05.target = this;
      VarHandle.storeStoreFence();
      this.listener06 = new TextChangeListener(15);
      this.listener06.target = this;
      VarHandle.storeStoreFence();
      this.listener07 = new MetricNotifier(7);
      this.listener07.target = this;
      VarHandle.storeStoreFence();
      this.listener08 = new TextChangeListener(16);
      this.listener08.target = this;
      VarHandle.storeStoreFence();
      this.listener09 = new ValueChangeListener(8);
      this.listener09.target = this;
      VarHandle.storeStoreFence();
      this.listener10 = new TextChangeListener(0);
      this.listener10.target = this;
      VarHandle.storeStoreFence();
      this.listener11 = new ValueChangeListener(0);
      this.listener11.target = this;
      VarHandle.storeStoreFence();
      this.listener12 = new TextChangeListener(1);
      this.listener12.target = this;
      VarHandle.storeStoreFence();
      this.listener13 = new MetricNotifier(0);
      this.listener13.target = this;
      VarHandle.storeStoreFence();
      this.listener14 = new TextChangeListener(2);
      this.listener14.target = this;
      VarHandle.storeStoreFence();
      this.listener15 = new ValueChangeListener(1);
      this.listener15.target = this;
      VarHandle.storeStoreFence();
      this.listener16 = new TextChangeListener(3);
      this.listener16.target = this;
      VarHandle.storeStoreFence();
      // listener17, a MetricNotifier with argument 1, is the listener later passed to
      // setIntListener for the Integer field editText17.
      this.listener17 = new MetricNotifier(1);
      this.listener17.target = this;
      VarHandle.storeStoreFence();
      this.listener18 = new TextChangeListener(4);
      this.listener18.target = this;
      VarHandle.storeStoreFence();
      this.listener19 = new ValueChangeListener(2);
      this.listener19.target = this;
      VarHandle.storeStoreFence();
      this.listener20 = new MetricNotifier(2);
      this.listener20.target = this;
      VarHandle.storeStoreFence();
      this.listener21 = new TextChangeListener(6);
      this.listener21.target = this;
      VarHandle.storeStoreFence();
      this.listener22 = new ValueChangeListener(3);
      this.listener22.target = this;
      VarHandle.storeStoreFence();
      this.listener23 = new TextChangeListener(7);
      this.listener23.target = this;
      VarHandle.storeStoreFence();
      this.listener24 = new MetricNotifier(3);
      this.listener24.target = this;
      VarHandle.storeStoreFence();
      this.listener25 = new TextChangeListener(8);
      this.listener25.target = this;
      VarHandle.storeStoreFence();
      this.listener26 = new ValueChangeListener(4);
      this.listener26.target = this;
      VarHandle.storeStoreFence();
      this.listener27 = new TextChangeListener(9);
      this.listener27.target = this;
      VarHandle.storeStoreFence();
      this.listener28 = new MetricNotifier(4);
      this.listener28.target = this;
      VarHandle.storeStoreFence();
      this.listener29 = new TextChangeListener(10);
      this.listener29.target = this;
      VarHandle.storeStoreFence();
      this.listener30 = new TextChangeListener(11);
      this.listener30.target = this;
      VarHandle.storeStoreFence();
      this.listener31 = new MetricNotifier(5);
      this.listener31.target = this;
      VarHandle.storeStoreFence();
      this.listener32 = new TextChangeListener(12);
      this.listener32.target = this;
      VarHandle.storeStoreFence();
      this.listener33 = new ValueChangeListener(6);
      this.listener33.target = this;
      VarHandle.storeStoreFence();
      this.listener34 = new TextChangeListener(13);
      this.listener34.target = this;
      VarHandle.storeStoreFence();
      // -1L sets every bit, but requestRebind at the end of the constructor assigns bit 37 alone.
      // So the first executeBindings starts with dirty equal to 0x2000000000.
      this.dirtyFlags = -1L;
      // Tags are reset to null on each bound view and on the root. The unstored labels in slots 39
      // to 62 keep whatever tag they have.
      this.editText01.setTag(null);
      this.editText02.setTag(null);
      this.editText03.setTag(null);
      this.editText04.setTag(null);
      this.editText05.setTag(null);
      this.editText06.setTag(null);
      this.editText07.setTag(null);
      this.editText08.setTag(null);
      this.editText09.setTag(null);
      this.editText10.setTag(null);
      this.editText11.setTag(null);
      this.editText12.setTag(null);
      this.editText13.setTag(null);
      this.editText14.setTag(null);
      this.editText15.setTag(null);
      this.editText16.setTag(null);
      this.textView01.setTag(null);
      this.textView02.setTag(null);
      // The root at slot 0 has no field. Its tag is cleared through a direct cast of bindings[0]
      // to ConstraintLayout, which throws if the root is some other type.
      this.editText17.setTag(null);
      ((ConstraintLayout)bindings[0]).setTag(null);
      this.editText18.setTag(null);
      this.textView03.setTag(null);
      this.textView04.setTag(null);
      this.editText19.setTag(null);
      this.editText20.setTag(null);
      this.editText21.setTag(null);
      this.editText22.setTag(null);
      this.editText23.setTag(null);
      this.editText24.setTag(null);
      this.editText25.setTag(null);
      this.editText26.setTag(null);
      this.editText27.setTag(null);
      this.editText28.setTag(null);
      this.editText29.setTag(null);
      this.editText30.setTag(null);
      this.editText31.setTag(null);
      this.editText32.setTag(null);
      this.editText33.setTag(null);
      this.editText34.setTag(null);
      // The root tag is set before a rebind is requested, so it is already in place when
      // executeBindings first runs.
      this.setRootTag(view);
      // Marks a full rebind and schedules it. The constructor writes no value into any view; that
      // first happens in executeBindings.
      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      // The flags are copied and cleared under the lock. A change that onFieldChange reports while
      // this pass runs sets a new bit for the next pass instead of being wiped out by this one.
      long dirty;
      synchronized (this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      // Read once into a local, so every block below uses the same view model even if the field is
      // reassigned during the pass.
      SettingsRepositoryOwner viewModel = this.viewModel;
      // Only this local starts as null, because the slot-36 block below has no else branch. Every
      // other local is assigned on every path.
      Double editText34Value = null;
      Double editText12Value;
      Double editText05Value;
      Integer editText17Value;
      Double editText23Value;
      Double editText24Value;
      String textView04Text;
      Double editText33Value;
      Double editText31Value;
      Double editText18Value;
      Double editText21Value;
      Double editText08Value;
      Double editText32Value;
      Double editText13Value;
      Double editText07Value;
      Double editText02Value;
      Double editText16Value;
      Double editText19Value;
      String textView02Text;
      Double editText20Value;
      Double editText29Value;
      Double editText30Value;
      Double editText25Value;
      Double editText26Value;
      String textView03Text;
      Double editText14Value;
      Double editText01Value;
      Double editText04Value;
      Double editText09Value;
      String textView01Text;
      Double editText22Value;
      Double editText10Value;
      Double editText11Value;
      Double editText06Value;
      Double editText03Value;
      Double editText15Value;
      // 0x3fffffffffL covers bits 0 to 37, all the bits this class uses. If none is set, the final
      // else branch nulls the values, and every setter check further down fails as well.
      if ((0x3fffffffffL & dirty) != 0L) {
         // Each block tests bit 37, bit 3 and the bit of its own slot. For example, 0x2000000009
         // is 0x2000000000 | 0x8 | 0x1, so slot 0 is re-read on a full rebind, on a slot-3 change
         // or on its own change.
         if ((dirty & 0x2000000009L) != 0L) {
            ObservableHolder source;
            if (viewModel != null) {
               source = viewModel.editText23Value;
            } else {
               source = null;
            }
            // The slot number passed here matches the case in onFieldChange that sets this block's
            // bit, 0 here. When there is no view model, null is passed for the slot.
            this.updateRegistration(0, source);
            if (source != null) {
               // getValue is cast to Double, so a holder carrying any other type throws
               // ClassCastException here.
               editText23Value = (Double)source.getValue();
            } else {
               editText23Value = null;
            }
         } else {
            editText23Value = null;
         }
         // 0x200000000aL is bits 37, 3 and 1, which ties this block to slot 1 and editText11.
         if ((dirty & 0x200000000aL) != 0L) {
            ObservableHolder source;
            if (viewModel != null) {
               source = viewModel.editText11Value;
            } else {
               source = null;
            }
            this.updateRegistration(1, source);
            if (source != null) {
               editText11Value = (Double)source.getValue();
            } else {
               editText11Value = null;
            }
         } else {
            editText11Value = null;
         }
         // 0x200000000cL is bits 37, 3 and 2, for slot 2 and editText24.
         if ((dirty & 0x200000000cL) != 0L) {
            ObservableHolder source;
            if (viewModel != null) {
               source = viewModel.editText24Value;
            } else {
               source = null;
            }
            this.updateRegistration(2, source);
            if (source != null) {
               editText24Value = (Double)source.getValue();
            } else {
               editText24Value = null;
            }
         } else {
            editText24Value = null;
         }
         // 0x2000000018L is bits 37, 4 and 3. Slot 4 feeds the label textView04, not an entry
         // field.
         if ((dirty & 0x2000000018L) != 0L) {
            ObservableHolder source;
            if (viewModel != null) {
               source = viewModel.textView04Text;
            } else {
               source = null;
            }
            this.updateRegistration(4, source);
            Integer count;
            if (source != null) {
               count = (Integer)source.getValue();
            } else {
               count = null;
            }
            // The Integer is turned into text: a value of 12 becomes "12". A null holder or null
            // value leaves the text null.
            if (count != null) {
               textView04Text = count.toString();
            } else {
               textView04Text = null;
            }
         } else {
            textView04Text = null;
         }
         // Slots 5 to 31 repeat this pattern, with bit n in the mask and updateRegistration(n,
         // ...) for slot n. Only slots 21 and 27 feed labels instead of entry fields.
         if ((dirty & 0x2000000028L) != 0L) {
            ObservableHolder source;
            if (viewModel != null) {
               source = viewModel.editText33Value;
            } else {
               source = null;
            }
            this.updateRegistration(5, source);
            if (source != null) {
               editText33Value = (Double)source.getValue();
            } else {
               editText33Value = null;
            }
         } else {
            editText33Value = null;
         }
         if ((dirty & 0x2000000048L) != 0L) {
            ObservableHolder source;
            if (viewModel != null) {
               source = viewModel.editText31Value;
            } else {
               source = null;
            }
            this.updateRegistration(6, source);
            if (source != null) {
               editText31Value = (Double)source.getValue();
            } else {
               editText31Value = null;
            }
         } else {
            editText31Value = null;
         }
         if ((dirty & 0x2000000088L) != 0L) {
            ObservableHolder source;
            if (viewModel != null) {
               source = viewModel.editText15Value;
            } else {
               source = null;
            }
            this.updateRegistration(7, source);
            if (source != null) {
               editText15Value = (Double)source.getValue();
            } else {
               editText15Value = null;
            }
         } else {
            editText15Value = null;
         }
         // Slot 8 feeds editText18, the second of the two entry fields taken from slots 5 and 6 of
         // the bindings array.
         if ((dirty & 0x2000000108L) != 0L) {
            ObservableHolder source;
            if (viewModel != null) {
               source = viewModel.editText18Value;
            } else {
               source = null;
            }
            this.updateRegistration(8, source);
            if (source != null) {
               editText18Value = (Double)source.getValue();
            } else {
               editText18Value = null;
            }
         } else {
            editText18Value = null;
         }
         if ((dirty & 0x2000000208L) != 0L) {
            ObservableHolder source;
            if (viewModel != null) {
               source = viewModel.editText12Value;
            } else {
               source = null;
            }
            this.updateRegistration(9, source);
            if (source != null) {
               editText12Value = (Double)source.getValue();
            } else {
               editText12Value = null;
            }
         } else {
            editText12Value = null;
         }
         if ((dirty & 0x2000000408L) != 0L) {
            ObservableHolder source;
            if (viewModel != null) {
               source = viewModel.editText21Value;
            } else {
               source = null;
            }
            this.updateRegistration(10, source);
            if (source != null) {
               editText21Value = (Double)source.getValue();
            } else {
               editText21Value = null;
            }
         } else {
            editText21Value = null;
         }
         if ((dirty & 0x2000000808L) != 0L) {
            ObservableHolder source;
            if (viewModel != null) {
               source = viewModel.editText05Value;
            } else {
               source = null;
            }
            this.updateRegistration(11, source);
            if (source != null) {
               editText05Value = (Double)source.getValue();
            } else {
               editText05Value = null;
            }
         } else {
            editText05Value = null;
         }
         // Slot 12, mask 0x2000001008, feeds only editText06.
         if ((dirty & 0x2000001008L) != 0L) {
            ObservableHolder source;
            if (viewModel != null) {
               source = viewModel.editText06Value;
            } else {
               source = null;
            }
            this.updateRegistration(12, source);
            if (source != null) {
               editText06Value = (Double)source.getValue();
            } else {
               editText06Value = null;
            }
         } else {
            editText06Value = null;
         }
         // Slot 13 feeds both editText10 and editText28 further down.
         if ((dirty & 0x2000002008L) != 0L) {
            ObservableHolder source;
            if (viewModel != null) {
               source = viewModel.editText10Value;
            } else {
               source = null;
            }
            this.updateRegistration(13, source);
            if (source != null) {
               editText10Value = (Double)source.getValue();
            } else {
               editText10Value = null;
            }
         } else {
            editText10Value = null;
         }
         if ((dirty & 0x2000004008L) != 0L) {
            ObservableHolder source;
            if (viewModel != null) {
               source = viewModel.editText08Value;
            } else {
               source = null;
            }
            this.updateRegistration(14, source);
            if (source != null) {
               editText08Value = (Double)source.getValue();
            } else {
               editText08Value = null;
            }
         } else {
            editText08Value = null;
         }
         if ((dirty & 0x2000008008L) != 0L) {
            ObservableHolder source;
            if (viewModel != null) {
               source = viewModel.editText32Value;
            } else {
               source = null;
            }
            this.updateRegistration(15, source);
            if (source != null) {
               editText32Value = (Double)source.getValue();
            } else {
               editText32Value = null;
            }
         } else {
            editText32Value = null;
         }
         if ((dirty & 0x2000010008L) != 0L) {
            ObservableHolder source;
            if (viewModel != null) {
               source = viewModel.editText13Value;
            } else {
               source = null;
            }
            this.updateRegistration(16, source);
            if (source != null) {
               editText13Value = (Double)source.getValue();
            } else {
               editText13Value = null;
            }
         } else {
            editText13Value = null;
         }
         if ((dirty & 0x2000020008L) != 0L) {
            ObservableHolder source;
            if (viewModel != null) {
               source = viewModel.editText07Value;
            } else {
               source = null;
            }
            this.updateRegistration(17, source);
            if (source != null) {
               editText07Value = (Double)source.getValue();
            } else {
               editText07Value = null;
            }
         } else {
            editText07Value = null;
         }
         if ((dirty & 0x2000040008L) != 0L) {
            ObservableHolder source;
            if (viewModel != null) {
               source = viewModel.editText02Value;
            } else {
               source = null;
            }
            this.updateRegistration(18, source);
            if (source != null) {
               editText02Value = (Double)source.getValue();
            } else {
               editText02Value = null;
            }
         } else {
            editText02Value = null;
         }
         if ((dirty & 0x2000080008L) != 0L) {
            ObservableHolder source;
            if (viewModel != null) {
               source = viewModel.editText16Value;
            } else {
               source = null;
            }
            this.updateRegistration(19, source);
            if (source != null) {
               editText16Value = (Double)source.getValue();
            } else {
               editText16Value = null;
            }
         } else {
            editText16Value = null;
         }
         if ((dirty & 0x2000100008L) != 0L) {
            ObservableHolder source;
            if (viewModel != null) {
               source = viewModel.editText19Value;
            } else {
               source = null;
            }
            this.updateRegistration(20, source);
            if (source != null) {
               editText19Value = (Double)source.getValue();
            } else {
               editText19Value = null;
            }
         } else {
            editText19Value = null;
         }
         // Slot 21 is an Integer shown in textView02 with the same null and toString handling as
         // slot 4.
         if ((dirty & 0x2000200008L) != 0L) {
            ObservableHolder source;
            if (viewModel != null) {
               source = viewModel.textView02Text;
            } else {
               source = null;
            }
            this.updateRegistration(21, source);
            Integer count;
            if (source != null) {
               count = (Integer)source.getValue();
            } else {
               count = null;
            }
            if (count != null) {
               textView02Text = count.toString();
            } else {
               textView02Text = null;
            }
         } else {
            textView02Text = null;
         }
         if ((dirty & 0x2000400008L) != 0L) {
            ObservableHolder source;
            if (viewModel != null) {
               source = viewModel.editText20Value;
            } else {
               source = null;
            }
            this.updateRegistration(22, source);
            if (source != null) {
               editText20Value = (Double)source.getValue();
            } else {
               editText20Value = null;
            }
         } else {
            editText20Value = null;
         }
         if ((dirty & 0x2000800008L) != 0L) {
            ObservableHolder source;
            if (viewModel != null) {
               source = viewModel.editText29Value;
            } else {
               source = null;
            }
            this.updateRegistration(23, source);
            if (source != null) {
               editText29Value = (Double)source.getValue();
            } else {
               editText29Value = null;
            }
         } else {
            editText29Value = null;
         }
         if ((dirty & 0x2001000008L) != 0L) {
            ObservableHolder source;
            if (viewModel != null) {
               source = viewModel.editText30Value;
            } else {
               source = null;
            }
            this.updateRegistration(24, source);
            if (source != null) {
               editText30Value = (Double)source.getValue();
            } else {
               editText30Value = null;
            }
         } else {
            editText30Value = null;
         }
         if ((dirty & 0x2002000008L) != 0L) {
            ObservableHolder source;
            if (viewModel != null) {
               source = viewModel.editText25Value;
            } else {
               source = null;
            }
            this.updateRegistration(25, source);
            if (source != null) {
               editText25Value = (Double)source.getValue();
            } else {
               editText25Value = null;
            }
         } else {
            editText25Value = null;
         }
         if ((dirty & 0x2004000008L) != 0L) {
            ObservableHolder source;
            if (viewModel != null) {
               source = viewModel.editText26Value;
            } else {
               source = null;
            }
            this.updateRegistration(26, source);
            if (source != null) {
               editText26Value = (Double)source.getValue();
            } else {
               editText26Value = null;
            }
         } else {
            editText26Value = null;
         }
         // Slot 27 is an Integer shown in textView03, converted the same way as slot 4.
         if ((dirty & 0x2008000008L) != 0L) {
            ObservableHolder source;
            if (viewModel != null) {
               source = viewModel.textView03Text;
            } else {
               source = null;
            }
            this.updateRegistration(27, source);
            Integer count;
            if (source != null) {
               count = (Integer)source.getValue();
            } else {
               count = null;
            }
            if (count != null) {
               textView03Text = count.toString();
            } else {
               textView03Text = null;
            }
         } else {
            textView03Text = null;
         }
         if ((dirty & 0x2010000008L) != 0L) {
            ObservableHolder source;
            if (viewModel != null) {
               source = viewModel.editText14Value;
            } else {
               source = null;
            }
            this.updateRegistration(28, source);
            if (source != null) {
               editText14Value = (Double)source.getValue();
            } else {
               editText14Value = null;
            }
         } else {
            editText14Value = null;
         }
         if ((dirty & 0x2020000008L) != 0L) {
            ObservableHolder source;
            if (viewModel != null) {
               source = viewModel.editText01Value;
            } else {
               source = null;
            }
            this.updateRegistration(29, source);
            if (source != null) {
               editText01Value = (Double)source.getValue();
            } else {
               editText01Value = null;
            }
         } else {
            editText01Value = null;
         }
         if ((dirty & 0x2040000008L) != 0L) {
            ObservableHolder source;
            if (viewModel != null) {
               source = viewModel.editText04Value;
            } else {
               source = null;
            }
            this.updateRegistration(30, source);
            if (source != null) {
               editText04Value = (Double)source.getValue();
            } else {
               editText04Value = null;
            }
         } else {
            editText04Value = null;
         }
         // Slot 31 feeds both editText09 and editText27 further down.
         if ((dirty & 0x2080000008L) != 0L) {
            ObservableHolder source;
            if (viewModel != null) {
               source = viewModel.editText09Value;
            } else {
               source = null;
            }
            this.updateRegistration(31, source);
            if (source != null) {
               editText09Value = (Double)source.getValue();
            } else {
               editText09Value = null;
            }
         } else {
            editText09Value = null;
         }
         // Slot 32, bit 0x100000000, is the only holder read as a String. It goes to textView01
         // without conversion.
         if ((dirty & 0x2100000008L) != 0L) {
            ObservableHolder source;
            if (viewModel != null) {
               source = viewModel.textView01Text;
            } else {
               source = null;
            }
            this.updateRegistration(32, source);
            if (source != null) {
               textView01Text = (String)source.getValue();
            } else {
               textView01Text = null;
            }
         } else {
            textView01Text = null;
         }
         if ((dirty & 0x2200000008L) != 0L) {
            ObservableHolder source;
            if (viewModel != null) {
               source = viewModel.editText03Value;
            } else {
               source = null;
            }
            this.updateRegistration(33, source);
            if (source != null) {
               editText03Value = (Double)source.getValue();
            } else {
               editText03Value = null;
            }
         } else {
            editText03Value = null;
         }
         if ((dirty & 0x2400000008L) != 0L) {
            ObservableHolder source;
            if (viewModel != null) {
               source = viewModel.editText22Value;
            } else {
               source = null;
            }
            this.updateRegistration(34, source);
            if (source != null) {
               editText22Value = (Double)source.getValue();
            } else {
               editText22Value = null;
            }
         } else {
            editText22Value = null;
         }
         // Slot 35 is read as an Integer, to match the setInt adapter used for editText17 below.
         if ((dirty & 0x2800000008L) != 0L) {
            ObservableHolder source;
            if (viewModel != null) {
               source = viewModel.editText17Value;
            } else {
               source = null;
            }
            this.updateRegistration(35, source);
            if (source != null) {
               editText17Value = (Integer)source.getValue();
            } else {
               editText17Value = null;
            }
         } else {
            editText17Value = null;
         }
         // 0x3000000008L is 0x2000000000 + 0x1000000000 + 0x8, which is bits 37, 36 and 3 for slot
         // 36.
         if ((dirty & 0x3000000008L) != 0L) {
            ObservableHolder source;
            if (viewModel != null) {
               source = viewModel.editText34Value;
            } else {
               source = null;
            }
            this.updateRegistration(36, source);
            if (source != null) {
               // With no holder, or with this block skipped, editText34Value keeps its starting
               // null.
               editText34Value = (Double)source.getValue();
            }
         }
      } else {
         // Reached only when dirty has no bit from 0 to 37. Every setter below is then skipped as
         // well, so these nulls never reach a view.
         editText01Value = null;
         editText02Value = null;
         editText03Value = null;
         editText04Value = null;
         editText06Value = null;
         editText07Value = null;
         editText08Value = null;
         editText09Value = null;
         editText10Value = null;
         editText11Value = null;
         editText13Value = null;
         editText12Value = null;
         editText14Value = null;
         editText05Value = null;
         editText15Value = null;
         editText16Value = null;
         textView01Text = null;
         textView02Text = null;
         editText17Value = null;
         editText18Value = null;
         textView03Text = null;
         textView04Text = null;
         editText19Value = null;
         editText20Value = null;
         editText21Value = null;
         editText22Value = null;
         editText23Value = null;
         editText24Value = null;
         editText25Value = null;
         editText26Value = null;
         editText29Value = null;
         editText30Value = null;
         editText31Value = null;
         editText32Value = null;
         editText33Value = null;
         editText34Value = null;
      }
      // Each view is written under the same mask that read its value. A view is touched only when
      // its own slot, slot 3 or bit 37 is set. editText01 is written before the listener block and
      // every other view after it.
      if ((dirty & 0x2020000008L) != 0L) {
         NumberFieldAdapters.setDouble(this.editText01, editText01Value);
      }
      // Change listeners are attached only on a full rebind.
      if ((dirty & 0x2000000000L) != 0L) {
         // Only bit 37 gates this block. A slot-3 change or a holder change refreshes values but
         // never attaches listeners again. Each editTextNN receives listenerNN.
         NumberFieldAdapters.setDoubleListener(this.editText01, this.listener01);
         NumberFieldAdapters.setDoubleListener(this.editText02, this.listener02);
         NumberFieldAdapters.setDoubleListener(this.editText03, this.listener03);
         NumberFieldAdapters.setDoubleListener(this.editText04, this.listener04);
         NumberFieldAdapters.setDoubleListener(this.editText05, this.listener05);
         NumberFieldAdapters.setDoubleListener(this.editText06, this.listener06);
         NumberFieldAdapters.setDoubleListener(this.editText07, this.listener07);
         NumberFieldAdapters.setDoubleListener(this.editText08, this.listener08);
         NumberFieldAdapters.setDoubleListener(this.editText09, this.listener09);
         NumberFieldAdapters.setDoubleListener(this.editText10, this.listener10);
         NumberFieldAdapters.setDoubleListener(this.editText11, this.listener11);
         NumberFieldAdapters.setDoubleListener(this.editText12, this.listener12);
         NumberFieldAdapters.setDoubleListener(this.editText13, this.listener13);
         NumberFieldAdapters.setDoubleListener(this.editText14, this.listener14);
         NumberFieldAdapters.setDoubleListener(this.editText15, this.listener15);
         NumberFieldAdapters.setDoubleListener(this.editText16, this.listener16);
         // editText17 is the one field given setIntListener, in line with its Integer value and
         // the setInt call below.
         NumberFieldAdapters.setIntListener(this.editText17, this.listener17);
         NumberFieldAdapters.setDoubleListener(this.editText18, this.listener18);
         NumberFieldAdapters.setDoubleListener(this.editText19, this.listener19);
         NumberFieldAdapters.setDoubleListener(this.editText20, this.listener20);
         NumberFieldAdapters.setDoubleListener(this.editText21, this.listener21);
         NumberFieldAdapters.setDoubleListener(this.editText22, this.listener22);
         NumberFieldAdapters.setDoubleListener(this.editText23, this.listener23);
         NumberFieldAdapters.setDoubleListener(this.editText24, this.listener24);
         NumberFieldAdapters.setDoubleListener(this.editText25, this.listener25);
         NumberFieldAdapters.setDoubleListener(this.editText26, this.listener26);
         NumberFieldAdapters.setDoubleListener(this.editText27, this.listener27);
         NumberFieldAdapters.setDoubleListener(this.editText28, this.listener28);
         NumberFieldAdapters.setDoubleListener(this.editText29, this.listener29);
         NumberFieldAdapters.setDoubleListener(this.editText30, this.listener30);
         NumberFieldAdapters.setDoubleListener(this.editText31, this.listener31);
         NumberFieldAdapters.setDoubleListener(this.editText32, this.listener32);
         NumberFieldAdapters.setDoubleListener(this.editText33, this.listener33);
         NumberFieldAdapters.setDoubleListener(this.editText34, this.listener34);
      }
      // Slot 18, mask 0x2000040008, feeds editText02.
      if ((dirty & 0x2000040008L) != 0L) {
         NumberFieldAdapters.setDouble(this.editText02, editText02Value);
      }
      if ((dirty & 0x2200000008L) != 0L) {
         NumberFieldAdapters.setDouble(this.editText03, editText03Value);
      }
      if ((dirty & 0x2040000008L) != 0L) {
         NumberFieldAdapters.setDouble(this.editText04, editText04Value);
      }
      if ((dirty & 0x2000000808L) != 0L) {
         NumberFieldAdapters.setDouble(this.editText05, editText05Value);
      }
      if ((dirty & 0x2000001008L) != 0L) {
         NumberFieldAdapters.setDouble(this.editText06, editText06Value);
      }
      if ((dirty & 0x2000020008L) != 0L) {
         NumberFieldAdapters.setDouble(this.editText07, editText07Value);
      }
      if ((dirty & 0x2000004008L) != 0L) {
         NumberFieldAdapters.setDouble(this.editText08, editText08Value);
      }
      // The value from slot 31 is written to both editText09 and editText27, so one change to that
      // holder updates both fields.
      if ((dirty & 0x2080000008L) != 0L) {
         NumberFieldAdapters.setDouble(this.editText09, editText09Value);
         NumberFieldAdapters.setDouble(this.editText27, editText09Value);
      }
      // The value from slot 13 is written to both editText10 and editText28.
      if ((dirty & 0x2000002008L) != 0L) {
         NumberFieldAdapters.setDouble(this.editText10, editText10Value);
         NumberFieldAdapters.setDouble(this.editText28, editText10Value);
      }
      // Slot 1's mask gates editText11, matching the read block that used the same mask.
      if ((dirty & 0x200000000aL) != 0L) {
         NumberFieldAdapters.setDouble(this.editText11, editText11Value);
      }
      if ((dirty & 0x2000000208L) != 0L) {
         NumberFieldAdapters.setDouble(this.editText12, editText12Value);
      }
      if ((dirty & 0x2000010008L) != 0L) {
         NumberFieldAdapters.setDouble(this.editText13, editText13Value);
      }
      if ((dirty & 0x2010000008L) != 0L) {
         NumberFieldAdapters.setDouble(this.editText14, editText14Value);
      }
      if ((dirty & 0x2000000088L) != 0L) {
         NumberFieldAdapters.setDouble(this.editText15, editText15Value);
      }
      if ((dirty & 0x2000080008L) != 0L) {
         NumberFieldAdapters.setDouble(this.editText16, editText16Value);
      }
      // setText receives null when the view model or holder is absent, or when the holder's value
      // is null.
      if ((dirty & 0x2100000008L) != 0L) {
         TextViewAdapters.setText(this.textView01, textView01Text);
      }
      if ((dirty & 0x2000200008L) != 0L) {
         TextViewAdapters.setText(this.textView02, textView02Text);
      }
      // editText17 receives an Integer through setInt, under slot 35's mask 0x2800000008L.
      if ((dirty & 0x2800000008L) != 0L) {
         NumberFieldAdapters.setInt(this.editText17, editText17Value);
      }
      if ((dirty & 0x2000000108L) != 0L) {
         NumberFieldAdapters.setDouble(this.editText18, editText18Value);
      }
      if ((dirty & 0x2008000008L) != 0L) {
         TextViewAdapters.setText(this.textView03, textView03Text);
      }
      // textView04 receives the text made from slot 4's Integer, for example "12" from 12.
      if ((dirty & 0x2000000018L) != 0L) {
         TextViewAdapters.setText(this.textView04, textView04Text);
      }
      if ((dirty & 0x2000100008L) != 0L) {
         NumberFieldAdapters.setDouble(this.editText19, editText19Value);
      }
      if ((dirty & 0x2000400008L) != 0L) {
         NumberFieldAdapters.setDouble(this.editText20, editText20Value);
      }
      if ((dirty & 0x2000000408L) != 0L) {
         NumberFieldAdapters.setDouble(this.editText21, editText21Value);
      }
      if ((dirty & 0x2400000008L) != 0L) {
         NumberFieldAdapters.setDouble(this.editText22, editText22Value);
      }
      // editText23 and editText24 are written from slots 0 and 2, the first two masks in the read
      // blocks.
      if ((dirty & 0x2000000009L) != 0L) {
         NumberFieldAdapters.setDouble(this.editText23, editText23Value);
      }
      if ((dirty & 0x200000000cL) != 0L) {
         NumberFieldAdapters.setDouble(this.editText24, editText24Value);
      }
      if ((dirty & 0x2002000008L) != 0L) {
         NumberFieldAdapters.setDouble(this.editText25, editText25Value);
      }
      if ((dirty & 0x2004000008L) != 0L) {
         NumberFieldAdapters.setDouble(this.editText26, editText26Value);
      }
      // No setter here writes editText27 or editText28. Those two are written only in the slot 31
      // and slot 13 blocks above.
      if ((dirty & 0x2000800008L) != 0L) {
         NumberFieldAdapters.setDouble(this.editText29, editText29Value);
      }
      if ((dirty & 0x2001000008L) != 0L) {
         NumberFieldAdapters.setDouble(this.editText30, editText30Value);
      }
      if ((dirty & 0x2000000048L) != 0L) {
         NumberFieldAdapters.setDouble(this.editText31, editText31Value);
      }
      if ((dirty & 0x2000008008L) != 0L) {
         NumberFieldAdapters.setDouble(this.editText32, editText32Value);
      }
      if ((dirty & 0x2000000028L) != 0L) {
         NumberFieldAdapters.setDouble(this.editText33, editText33Value);
      }
      // The last setter, for editText34, is gated by bits 37, 36 and 3.
      if ((dirty & 0x3000000008L) != 0L) {
         NumberFieldAdapters.setDouble(this.editText34, editText34Value);
      }
   }

   /**
    * Returns true while any bit of dirtyFlags is set. That includes bit 37 after requestRebind and
    * any slot bit set by onFieldChange since the last executeBindings cleared them.
    */
   @Override
   public final boolean hasPendingBindings() {
      // The read is locked so that it pairs with the locked copy-and-clear in executeBindings and
      // the locked writes in onFieldChange.
      synchronized (this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   /**
    * Asks for a rebind that re-reads every holder and attaches every listener again.
    */
   @Override
   public final void requestRebind() {
      synchronized (this) {
         // 137438953472 is 1L << 37. The field is assigned, not ORed, so pending slot bits are
         // dropped. No update is lost, because bit 37 is in every value mask and alone selects the
         // listener block.
         this.dirtyFlags = 137438953472L;
      }
      // Called after the synchronized block ends, so the scheduling in BaseBinding runs without
      // this binding's lock held.
      this.scheduleRebind();
   }

   /**
    * Turns a change reported for slot localFieldId into dirty bit 1L << localFieldId. For example,
    * slot 12 sets 0x1000, which with mask 0x2000001008 refreshes only editText06 on the next pass.
    * It writes no view itself and returns true only when it set a bit.
    */
   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      // Every case from 0 to 36 follows the same form and differs only in its bit and the type it
      // casts to.
      switch (localFieldId) {
         case 0: {
            // The cast checks the type of the notifying object. A non-WrappedObject reported for
            // this slot throws ClassCastException before any bit is set.
            WrappedObject value = (WrappedObject)object;
            // Only fieldId 0 sets a bit. Any other fieldId falls through to break and makes the
            // method return false.
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 1L;
                  return true;
               }
            }
            break;
         }
         case 1: {
            WrappedObject value = (WrappedObject)object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 2L;
                  return true;
               }
            }
            break;
         }
         case 2: {
            WrappedObject value = (WrappedObject)object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 4L;
                  return true;
               }
            }
            break;
         }
         // Slot 3 carries a SettingsRepositoryOwner. Its bit 0x8 is in every value mask, so this
         // one case refreshes all 38 bound views' values on the next pass, though not their
         // listeners.
         case 3: {
            SettingsRepositoryOwner value = (SettingsRepositoryOwner)object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 8L;
                  return true;
               }
            }
            break;
         }
         // Slot 4, bit 0x10, is the first of the three Integer label slots, alongside 21 and 27.
         case 4: {
            WrappedObject value = (WrappedObject)object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 0x10L;
                  return true;
               }
            }
            break;
         }
         case 5: {
            WrappedObject value = (WrappedObject)object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 0x20L;
                  return true;
               }
            }
            break;
         }
         case 6: {
            WrappedObject value = (WrappedObject)object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 0x40L;
                  return true;
               }
            }
            break;
         }
         case 7: {
            WrappedObject value = (WrappedObject)object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 0x80L;
                  return true;
               }
            }
            break;
         }
         case 8: {
            WrappedObject value = (WrappedObject)object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 0x100L;
                  return true;
               }
            }
            break;
         }
         case 9: {
            WrappedObject value = (WrappedObject)object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 0x200L;
                  return true;
               }
            }
            break;
         }
         case 10: {
            WrappedObject value = (WrappedObject)object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 0x400L;
                  return true;
               }
            }
            break;
         }
         case 11: {
            WrappedObject value = (WrappedObject)object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 0x800L;
                  return true;
               }
            }
            break;
         }
         case 12: {
            WrappedObject value = (WrappedObject)object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 0x1000L;
                  return true;
               }
            }
            break;
         }
         case 13: {
            WrappedObject value = (WrappedObject)object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 0x2000L;
                  return true;
               }
            }
            break;
         }
         case 14: {
            WrappedObject value = (WrappedObject)object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 0x4000L;
                  return true;
               }
            }
            break;
         }
         case 15: {
            WrappedObject value = (WrappedObject)object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 0x8000L;
                  return true;
               }
            }
            break;
         }
         case 16: {
            WrappedObject value = (WrappedObject)object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 0x10000L;
                  return true;
               }
            }
            break;
         }
         case 17: {
            WrappedObject value = (WrappedObject)object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 0x20000L;
                  return true;
               }
            }
            break;
         }
         case 18: {
            WrappedObject value = (WrappedObject)object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 0x40000L;
                  return true;
               }
            }
            break;
         }
         case 19: {
            WrappedObject value = (WrappedObject)object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 0x80000L;
                  return true;
               }
            }
            break;
         }
         case 20: {
            WrappedObject value = (WrappedObject)object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 0x100000L;
                  return true;
               }
            }
            break;
         }
         case 21: {
            WrappedObject value = (WrappedObject)object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 0x200000L;
                  return true;
               }
            }
            break;
         }
         case 22: {
            WrappedObject value = (WrappedObject)object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 0x400000L;
                  return true;
               }
            }
            break;
         }
         case 23: {
            WrappedObject value = (WrappedObject)object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 0x800000L;
                  return true;
               }
            }
            break;
         }
         case 24: {
            WrappedObject value = (WrappedObject)object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 0x1000000L;
                  return true;
               }
            }
            break;
         }
         case 25: {
            WrappedObject value = (WrappedObject)object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 0x2000000L;
                  return true;
               }
            }
            break;
         }
         case 26: {
            WrappedObject value = (WrappedObject)object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 0x4000000L;
                  return true;
               }
            }
            break;
         }
         case 27: {
            WrappedObject value = (WrappedObject)object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 0x8000000L;
                  return true;
               }
            }
            break;
         }
         case 28: {
            WrappedObject value = (WrappedObject)object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 0x10000000L;
                  return true;
               }
            }
            break;
         }
         case 29: {
            WrappedObject value = (WrappedObject)object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 0x20000000L;
                  return true;
               }
            }
            break;
         }
         case 30: {
            WrappedObject value = (WrappedObject)object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 0x40000000L;
                  return true;
               }
            }
            break;
         }
         case 31: {
            WrappedObject value = (WrappedObject)object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 0x80000000L;
                  return true;
               }
            }
            break;
         }
         case 32: {
            WrappedObject value = (WrappedObject)object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 0x100000000L;
                  return true;
               }
            }
            break;
         }
         case 33: {
            WrappedObject value = (WrappedObject)object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 0x200000000L;
                  return true;
               }
            }
            break;
         }
         case 34: {
            WrappedObject value = (WrappedObject)object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 0x400000000L;
                  return true;
               }
            }
            break;
         }
         case 35: {
            WrappedObject value = (WrappedObject)object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 0x800000000L;
                  return true;
               }
            }
            break;
         }
         // Slot 36, bit 0x1000000000, is the highest slot. It is the only one whose mask also has
         // bit 36 set, in 0x3000000008L.
         case 36: {
            WrappedObject value = (WrappedObject)object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 0x1000000000L;
                  return true;
               }
            }
            break;
         }
         // A localFieldId outside 0 to 36 sets no bit.
         default:
            break;
      }
      // Reached for an unknown slot or for any fieldId other than 0, and reports that nothing was
      // marked.
      return false;
   }

   /**
    * Accepts no variable id, stores nothing and always returns false. In the shown code, viewModel
    * is assigned only through its public field.
    */
   @Override
   public final boolean setVariable(int variableId, Object value) {
      return false;
   }
}
