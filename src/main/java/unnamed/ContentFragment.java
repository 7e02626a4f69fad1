/*
 * Content node that is also a content host, holding one binding.
 */
package unnamed;

public final class ContentFragment extends BaseContentNode implements ContentHost {
    public ScreenContentLambda3 binding;
}
