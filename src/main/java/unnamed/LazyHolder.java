/*
 * Two static lazy values, each created once at class load from its initializer.
 */
package unnamed;

public abstract class LazyHolder {
	public static final LazyValue firstLazy = ComposeLayoutKt.createHolder(new IndexedInitializer(21));
	public static final LazyValue secondLazy = ComposeLayoutKt.createHolder(new ComposerConfig(11));
}
