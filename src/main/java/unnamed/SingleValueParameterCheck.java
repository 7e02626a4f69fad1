/*
 * MemberCheck that passes only members with exactly one value parameter, so zero or two parameters
 * give false. SINGLE_VALUE is the shared instance with its description and kind 1.
 */
package unnamed;

public final class SingleValueParameterCheck extends MemberCheck {
   public static final SingleValueParameterCheck SINGLE_VALUE = new SingleValueParameterCheck("must have a single value parameter", 1);

   public SingleValueParameterCheck(String description, int kind) {
      super(description, kind);
   }

   @Override
   public final boolean check(CallableMember member) {
      boolean result;
      if(member.getValueParameters().size() == 1) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }
}
