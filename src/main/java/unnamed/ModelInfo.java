/*
 * Describes a model by name, description, enabled flag, state and settings.
 */
package unnamed;

public interface ModelInfo {
   LayoutInfo getState();

   String getName();

   String getDescription();

   boolean isEnabled();

   MapProvider getSettings();
}
