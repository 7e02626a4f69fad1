/*
 * Changes behaviour by mode, and mode also decides what source must hold. In mode 0, source is a
 * ComputedValueHolder that getHolder returns, and new entries get no EquivalenceChecker. In other
 * modes, getHolder defers to MapKey2, and source must be an EquivalenceChecker that is passed to
 * every entry. Each entry records whether its value is null and receives true as its last
 * argument.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ResultWrapperSource extends MapKey2{
  public final int mode;
  
  public Object source;
  
  public ResultWrapperSource(int mode, Function0 factory) {
	super(factory);
	this.mode = mode;
  }

  @Override
  public final CheckedTextTintHelper createEntry(Object value) {
    switch (this.mode){
      case 0:
        return new CheckedTextTintHelper(this, value, value == null, null, true);
      default:
        return new CheckedTextTintHelper(this, value, value == null, ((EquivalenceChecker)this.source), true);
    }
  }

  @Override
  public MapValue2 getHolder() {
    switch (this.mode){
      case 0:
        return (ComputedValueHolder)this.source;
      default:
        return super.getHolder();
    }
  }

}
