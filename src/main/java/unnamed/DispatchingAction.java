/*
 * Calls one of five composable functions chosen by kind, passing the stored fields as arguments
 * together with the composer given to invoke. The Object fields and modifier must hold the types
 * the chosen function expects before invoke runs, and each branch casts them and returns Unit. The
 * second invoke argument is unboxed as an Integer, while the flags passed on come from a fixed
 * constant in each branch.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import com.pg.oralb.oralbapp.ui.more.MoreLegalEUDataActFragment;
import com.pg.oralb.usermanagement.data.User;
import com.pg.oralb.usermanagement.state.UserManagementProviderType;

import java.util.ArrayList;

/**
 * Implements Function2 with the composer as its first argument and the changed value as its
 * second.
 */
public final class DispatchingAction implements Function2 {
   /**
    * The position of modifier among the arguments varies by branch: fourth for kinds 0 and 1,
    * third for the default branch.
    */
   public Modifier2 modifier;
   public Object first;
   public Object second;
   public Object third;
   public Object fourth;
   public Object fifth;
   public final int kind;

   public DispatchingAction(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object scope, Object changed) {
      switch (this.kind) {
         case 0: {
            ComposeScope composer = (ComposeScope)scope;
            ((Integer)changed).intValue();
            // Only kind 0 passes changedFlags(49); the other branches pass changedFlags(1).
            BrushSettingsKt.StatusCard((BrushSettingType)this.first, (ValueSupplier3)this.second, (ValueSupplier3)this.third, this.modifier, (ValueSupplier3)this.fourth, (ValueTransform)this.fifth, composer, BindingAdapterUtil.changedFlags(49));
            return kotlin.Unit.INSTANCE;
         }
         case 1: {
            ComposeScope composer = (ComposeScope)scope;
            ((Integer)changed).intValue();
            UserProfileDisplay.ProviderAccountSection((User)this.first, (UserManagementProviderType)this.second, (UserProfile)this.third, this.modifier, (ConfigRepository)this.fourth, (Function0)this.fifth, composer, BindingAdapterUtil.changedFlags(1));
            return kotlin.Unit.INSTANCE;
         }
         case 2: {
            ComposeScope composer = (ComposeScope)scope;
            ((Integer)changed).intValue();
            // Here modifier is the fifth argument, after the Function0 held in fourth.
            AppUtils3.SectionHeader((String)this.first, (String)this.second, (String)this.third, (Function0)this.fourth, this.modifier, (String)this.fifth, composer, BindingAdapterUtil.changedFlags(1));
            return kotlin.Unit.INSTANCE;
         }
         case 3: {
            ComposeScope composer = (ComposeScope)scope;
            ((Integer)changed).intValue();
            ((MoreLegalEUDataActFragment)this.first).DataActRow(BindingAdapterUtil.changedFlags(1), composer, (Function0)this.fifth, this.modifier, (String)this.second, (String)this.third, (String)this.fourth);
            return kotlin.Unit.INSTANCE;
         }
         default: {
            ComposeScope composer = (ComposeScope)scope;
            ((Integer)changed).intValue();
            // In the default branch, first holds the option list, third and fourth hold two
            // Function0 callbacks and fifth holds a Function2.
            BackPressedBinder.OptionList((ArrayList)this.first, (ValueSupplier3)this.second, this.modifier, (Function0)this.third, (Function0)this.fourth, (Function2)this.fifth, composer, BindingAdapterUtil.changedFlags(1));
            return kotlin.Unit.INSTANCE;
         }
      }
   }
}
