/*
 * Adds to a markdown plugin setup in one of three ways, chosen by kind. Kind 0 makes sure a
 * MarkdownTextPlugin is configured and adds a LinkSpan to its spans. Kind 2 registers a
 * CodecFactory for ExtensionNode with the visitor sink, and kind 1 leaves the configuration step
 * empty. For any other combination of kind and hook, the hook defers to MarkdownPlugin's own
 * behaviour.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class PluginConfigurer extends MarkdownPlugin {

    // Selects which of the hooks below this instance contributes to.
    public final int kind;

    public PluginConfigurer(int i) {
        this.kind = i;
    }

    @Override // unnamed.MarkdownPlugin
    public void configure(PluginBuilder builder) {
        switch (this.kind) {
            case 0:
                GraphicsContext context = (GraphicsContext) builder;
                // The search looks in resolvedPlugins first and only then in plugins. The first
                // MarkdownTextPlugin, or subclass of it, that it meets is the one used.
                ArrayList plugins = (ArrayList) context.plugins;
                Iterator it = ((ArrayList) context.resolvedPlugins).iterator();
                Object obj;
                while (true) {
                    if (!it.hasNext()) {
                        obj = null;
                        break;
                    } else {
                        obj = it.next();
                        if (MarkdownTextPlugin.class.isAssignableFrom(((MarkdownPlugin) obj).getClass())) {
                            break;
                        }
                    }
                }
                MarkdownPlugin requirePlugin = (MarkdownPlugin) obj;
                // Not yet resolved: a MarkdownTextPlugin found in plugins is configured through
                // the context first, so the LinkSpan goes to an instance that has been configured.
                if (requirePlugin == null) {
                    Iterator it2 = plugins.iterator();
                    Object obj2;
                    while (true) {
                        if (!it2.hasNext()) {
                            obj2 = null;
                            break;
                        }
                        obj2 = it2.next();
                        if (MarkdownTextPlugin.class.isAssignableFrom(((MarkdownPlugin) obj2).getClass())) {
                            break;
                        }
                    }
                    MarkdownPlugin markdownPlugin = (MarkdownPlugin) obj2;
                    if (markdownPlugin != null) {
                        context.configurePlugin(markdownPlugin);
                        requirePlugin = markdownPlugin;
                    } else {
                        // With no such plugin, fail receives the plugin class name and the plugin
                        // list, and no span is added.
                        ReflectionErrors.fail("Requested plugin is not added: ", MarkdownTextPlugin.class.getName(), ", plugins: ", plugins);
                        return;
                    }
                }
                ((MarkdownTextPlugin) requirePlugin).spanList.add(new LinkSpan());
                return;
            default:
                super.configure(builder);
                return;
        }
    }

    @Override // unnamed.MarkdownPlugin
    public void configureConfiguration(ConfigurationSink configurationSink) {
        switch (this.kind) {
            case 1:
                // This variant leaves the configuration untouched.
                return;
            default:
                super.configureConfiguration(configurationSink);
                return;
        }
    }

    @Override // unnamed.MarkdownPlugin
    public void configureVisitor(VisitorSink parameterMap) {
        switch (this.kind) {
            case 2:
                CodecFactory other2 = new CodecFactory(7);
                ((ParameterMap) parameterMap).register(ExtensionNode.class, other2);
                return;
            default:
                super.configureVisitor(parameterMap);
                return;
        }
    }
}
