/*
 * Brush that returns the same Shader it was built with for every requested size, ignoring the size
 * argument.
 */
package unnamed;

import android.graphics.Shader;

public final class ShaderBrush extends ShaderSpec {
   public final Shader shader;

   public ShaderBrush(Shader shader) {
      super();
      this.shader = shader;
   }

   @Override
   public final Shader getShader(long size) {
      return this.shader;
   }
}
