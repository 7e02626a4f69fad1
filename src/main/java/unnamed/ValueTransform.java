package unnamed;

public interface ValueTransform extends kotlin.jvm.functions.Function1 {
   /**
    * Single-method transform from one value to another: a kotlin Function1.
    */
   Object invoke(Object val);
}
