/*
 * Base stage whose defaults report neither pending nor active and return their inputs unchanged
 * after null checks; every subclass must supply build.
 */
package unnamed;

public abstract class PipelineStage {
   public static final t6c NONE = new t6c();

   public boolean isPending() {
      return false;
   }

   public boolean isActive() {
      return false;
   }

   public py prepare(py annotations){
       annotations.getClass();
       return annotations;
   }

   public boolean isDefault(){
      // True only for t6c instances, such as the shared NONE.
      return this instanceof t6c;
   }

   public un6 transform(un6 type, gic variance){
       type.getClass();
       variance.getClass();
       return type;
   }

   public abstract p6c build(un6 type);
}
