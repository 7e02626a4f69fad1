/*
 * Stores the arguments for an icon draw and replays them when the composition calls invoke with a
 * scope and a flags integer. Each call redraws through IconBox.render with the stored icon,
 * description, modifier, tint and default flags.
 */
package unnamed;

public final class RequestInvoker implements BiInvokable {
   public IconSource icon;
   public String contentDescription;
   public Modifier2 modifier;
   public long tint;
   public int changed;
   public int defaults;

   @Override
   public final Object invoke(Object first, Object second) {
      IconSource icon = this.icon;
      String contentDescription = this.contentDescription;
      Modifier2 modifier = this.modifier;
      long tint = this.tint;
      int changed = this.changed;
      int defaults = this.defaults;
      ComposeScope scope = (ComposeScope)first;
      ((Integer)second).intValue();
      // Bit 1 is set in the stored flags before mergeFlags processes them.
      IconBox.render(icon, contentDescription, modifier, tint, scope, BindingAdapterUtil.mergeFlags(changed | 1), defaults);
      return UnitValue.INSTANCE;
   }
}
