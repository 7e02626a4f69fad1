/*
 * Decides, according to mode, whether a descriptor counts as visible for a receiver within an
 * access context.
 */
package unnamed;

public final class VisibilityChecker extends MatchRule{
  
  public final int mode;
  
  public VisibilityChecker(SettingBase setting, int mode) {
	super(setting);
	this.mode = mode;
	
  }
  
  @Override
  public final boolean matches(Resourceful receiver, AccessContext context, pz2 descriptor) {
	boolean ret = false;
	switch(this.mode){
	  // Mode 0 first requires the default rule to match. After that, the always-matching receiver
	  // passes and the excluded receiver fails. A ResourceWrapper2 receiver passes only when its
	  // owner's copied descriptor equals the type descriptor of the enclosing
	  // FunctionDescriptorBase; any other receiver fails.
	  case 0:
        if(VisibilityRules.defaultRule.matches(receiver, context, descriptor)) {

          if(receiver == VisibilityRules.alwaysMatchingReceiver) {
            ret = true;
            break;
          }
          if(receiver != VisibilityRules.excludedReceiver){
            pz2 enclosing = DescriptorLookup.findEnclosing(context, FunctionDescriptorBase.class, true);
            if(enclosing != null && receiver instanceof ResourceWrapper2) {
              Object local = ((ResourceWrapper2)receiver).owner.copyDescriptor();
              return local.equals(enclosing.asTypeDescriptor());
            }
          }
        }
		break;
	  case 1:
		// Mode 1 answers whether the descriptor's module reports canAccess for the context's
		// module.
		ds7 module = DescriptorLookup.moduleOf(context);
		ret = DescriptorLookup.moduleOf(descriptor).canAccess(module);
		if(ret) {
		  VisibilityRules.moduleVisibility.getClass();
		  break;
		}
		break;
	  case 2:
		throw new IllegalStateException("This method shouldn't be invoked for LOCAL visibility");
	  // Mode 3 always answers false, and any other unlisted mode returns m66.check's answer.
	  case 3:
		break;
	  default:
		ret = m66.check(receiver, context, descriptor);
		break;
	}
	return ret;
  }
}
