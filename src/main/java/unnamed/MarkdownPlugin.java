/*
 * Base for markdown plugins: every hook is a no-op, so a subclass overrides only what it needs.
 * The configure methods receive builders, the before and after methods get the node, text state or
 * TextView, and processMarkdown returns its input unchanged by default.
 */
package unnamed;

import android.text.Spanned;
import android.widget.TextView;

public abstract class MarkdownPlugin {
   public void afterRender(LinkedNode node, TextState textState) {
   }

   public void afterSetText(TextView textView) {
   }

   public void beforeRender(LinkedNode node) {
   }

   public void beforeSetText(TextView textView, Spanned markdown) {
   }

   public void configure(ConfigBuilder builder) {
   }

   public void configureConfiguration(ConfigurationBuilder builder) {
   }

   public void configureParser(DispatchQueues builder) {
   }

   public void configureSpansFactory(SpansFactoryBuilder builder) {
   }

   public void configureTheme(ThemeBuilder builder) {
   }

   public void configureVisitor(VisitorBuilder builder) {
   }

   public String processMarkdown(String markdown) {
      return markdown;
   }
}
