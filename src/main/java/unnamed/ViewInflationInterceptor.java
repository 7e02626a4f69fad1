/*
 * Hooks into view inflation, with switchValue selecting the behavior. Case 0 builds the view
 * directly from the request's factory. Case 1 lets inflation proceed, then localizes text and hint
 * attributes of TextViews and TextInputLayout-derived views. Case 2 does the same for title and
 * subtitle on platform or AppCompat toolbars, and any other value only proceeds. Cases 1 and 2
 * read the raw XML attributes, treating values that start with "@" as resource ids and others as
 * literal strings. They change the view and return the proceeded result object.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;
import android.widget.Toolbar;
import com.sydalio.android.TranslationException;

public final class ViewInflationInterceptor implements ViewModelFactory
{
	public final int switchValue;

	public ViewInflationInterceptor(int switchValue)
	{
		this.switchValue = switchValue;
	}

	@Override
	public final InflateResult intercept(InflateRequest inflateRequest)
	{
		switch (this.switchValue)
		{
			case 0:
			{
				InflateRequest2 types = (InflateRequest2) inflateRequest.request;
				ViewFactory instance = types.factory;
				View createdView = instance.onCreateView(types.parent, types.name, types.context, types.attrs);
				// When the factory returns null, the result carries the requested tag name instead
				// of a class name.
				return new InflateResult(createdView, createdView != null ? createdView.getClass().getName() : types.name, types.context, types.attrs);
			}

			case 1:
			{
				InflateResult result = inflateRequest.proceed((InflateRequest2) inflateRequest.request);
				View view = result.view;
				AttributeSet attrs = result.attrs;
				Context context = result.context;

				// Without both a view and its attributes there is nothing to localize, so the
				// result passes through as is.
				if (view != null && attrs != null)
				{
					TextView matchesClass;

					if (view instanceof TextView)
					{
						matchesClass = (TextView) view;
					}
					else
					{
						// A non-TextView is handled only if a superclass is named TextInputLayout.
						// matchesClass stays null for it, so only resource hints are applied.
						if (!LocaleManager.hasSuperclassNamed(view.getClass(), "TextInputLayout"))
						{
							return result;
						}
						matchesClass = null;
					}

					for (int i = 0; i < attrs.getAttributeCount(); i++)
					{
						String attrValue = attrs.getAttributeValue(i);

						if (attrValue == null)
						{
							continue;
						}

						String attrName = attrs.getAttributeName(i);

						// A leading @ marks a resource reference, which is read back as an id. Any
						// other value is literal text.
						if (attrValue.startsWith("@"))
						{
							// Hash codes of the handled attribute names; equals() confirms the match
							switch (attrName.hashCode())
							{
								case -1026185038:
								case 3202695:
								{
									if (!attrName.equals("android:hint") && !attrName.equals("hint"))
									{
										break;
									}

									// getAttributeResourceValue falls back to 0 when the value
									// does not resolve to a resource id.
									final int hintResourceId = attrs.getAttributeResourceValue(i, 0);

									final var sydalioSdk = SydalioSdk.getInstance();
									final var translationHelper = sydalioSdk.translationHelper;
									final var database = sydalioSdk.database;
									final var contextHolder = sydalioSdk.contextHolder;
									final var shouldPersist = sydalioSdk.settings.shouldPersist;

									try
									{
										// Translation failures are logged rather than thrown, so
										// inflation continues.
										TextLabelTarget textLabelTarget = new TextLabelTarget(database, translationHelper, view, true);

										textLabelTarget.apply(contextHolder, shouldPersist, hintResourceId);
									}
									catch (TranslationException exception)
									{
										Logger3.logError(ScreenId.TRANSLATION_ERROR, exception, exception.getMessage());
									}
									break;
								}

								case -1025831080:
								case 3556653:
									// Text is applied only to real TextViews, since matchesClass
									// is null for TextInputLayout views.
									if (matchesClass != null && (attrName.equals("android:text") || attrName.equals("text")))
									{
										SydalioStrings.setTextFromResource(matchesClass, attrs.getAttributeResourceValue(i, 0));
									}
									break;

								case 109780401:
									if (matchesClass != null && attrName.equals("style"))
									{
										// For a style reference, text and hint are read from the
										// style. Index 0 is text and index 1 is hint, following
										// this array's order.
										final int[] styleAttrs = {android.R.attr.text, android.R.attr.hint};
										TypedArray typedArray = null;
										try
										{
											typedArray = context.obtainStyledAttributes(attrs.getAttributeResourceValue(i, 0), styleAttrs);

											final int textId = typedArray.getResourceId(0, -1);
											final int hintId = typedArray.getResourceId(1, -1);

											// -1 is the default for an attribute the style does
											// not set, so only positive ids are applied.
											if (textId > 0)
											{
												SydalioStrings.setTextFromResource(matchesClass, textId);
											}

											if (hintId > 0)
											{
												final var sydalioSdk = SydalioSdk.getInstance();
												final var translationHelper = sydalioSdk.translationHelper;
												final var database = sydalioSdk.database;
												final var contextHolder = sydalioSdk.contextHolder;
												final var shouldPersist = sydalioSdk.settings.shouldPersist;
												try
												{
													TextLabelTarget textLabelTarget = new TextLabelTarget(database, translationHelper, view, true);

													textLabelTarget.apply(contextHolder, shouldPersist, hintId);
												}
												catch (TranslationException exception)
												{
													Logger3.logError(ScreenId.TRANSLATION_ERROR, exception, exception.getMessage());
												}
											}
										}
										finally
										{
											// If obtainStyledAttributes throws, typedArray stays
											// null, so only an obtained array is recycled.
											if (typedArray != null)
											{
												typedArray.recycle();
											}
										}
									}
									break;

								default:
									break;
							}
						}
						else if (matchesClass != null)
						{
							final int hashCode = attrName.hashCode();

							// Literal text values are set directly, again only when the target is
							// a TextView.
							if ((hashCode == -1025831080 || hashCode == 3556653)
									&& (attrName.equals("android:text") || attrName.equals("text")))
							{
								SydalioStrings.setTextValue(matchesClass, attrValue);
							}
						}
					}
				}

				return result;
			}

			case 2:
			{
				final InflateResult symbol3 = inflateRequest.proceed((InflateRequest2) inflateRequest.request);
				final View view2 = symbol3.view;
				final AttributeSet attrs2 = symbol3.attrs;
				final Context context2 = symbol3.context;

				// Only android.widget.Toolbar and the AppCompat Toolbar are localized; other views
				// pass through.
				if (attrs2 != null && view2 != null
						&& (view2 instanceof Toolbar || view2 instanceof androidx.appcompat.widget.Toolbar))
				{
					for (int i = 0; i < attrs2.getAttributeCount(); i++)
					{
						final String attrValue = attrs2.getAttributeValue(i);

						if (attrValue == null)
						{
							continue;
						}

						final String attrName = attrs2.getAttributeName(i);

						if (attrValue.startsWith("@"))
						{
							switch (attrName.hashCode())
							{
								case -2060497896:
								case 187682129:
								case 1992100035:
								{
									// Subtitles accept the android:, app: or unprefixed name, and
									// their id goes to the cached localization path.
									if (!attrName.equals("android:subtitle")
											&& !attrName.equals("app:subtitle")
											&& !attrName.equals("subtitle"))
									{
										break;
									}
									final int subtitleId = attrs2.getAttributeResourceValue(i, 0);
									SydalioSdk.getInstance().localizeViewCached(view2, subtitleId);
									break;
								}

								case 109780401:
									if (attrName.equals("style"))
									{
										// Index 0 is title and index 1 is subtitle. Titles go
										// through the uncached path and subtitles through the
										// cached one, as in the direct attribute cases.
										final int[] styleAttrs = {android.R.attr.title, android.R.attr.subtitle};
										final TypedArray styleSet = context2.obtainStyledAttributes(attrs2.getAttributeResourceValue(i, 0), styleAttrs);

										try
										{
											final int titleId = styleSet.getResourceId(0, -1);
											if (titleId > 0)
											{
												SydalioSdk.getInstance().localizeViewUncached(view2, titleId);
											}

											final int subtitleId = styleSet.getResourceId(1, -1);
											if (subtitleId > 0)
											{
												SydalioSdk.getInstance().localizeViewCached(view2, subtitleId);
											}
										}
										catch (final Exception e)
										{
											// ignored
										}
										finally
										{
											// Recycle runs even after a swallowed exception. Here
											// obtainStyledAttributes sits outside the try, so an
											// exception it throws propagates.
											styleSet.recycle();
										}
									}
									break;

								case 110371416:
								case 783864767:
								case 1735877235:
								{
									if (!attrName.equals("android:title")
											&& !attrName.equals("app:title")
											&& !attrName.equals("title"))
									{
										break;
									}
									final int titleResourceId = attrs2.getAttributeResourceValue(i, 0);
									SydalioSdk.getInstance().localizeViewUncached(view2, titleResourceId);
									break;
								}

								default:
									break;
							}
						}
						else
						{
							// Literal values are wrapped as a CharSequence through SydalioStrings
							// before localization, with the same split of uncached titles and
							// cached subtitles.
							switch (attrName.hashCode())
							{
								case -2060497896:
								case 187682129:
								case 1992100035:
									if (!attrName.equals("android:subtitle")
											&& !attrName.equals("app:subtitle")
											&& !attrName.equals("subtitle"))
									{
										break;
									}
									SydalioSdk.getInstance().localizeViewCached(view2, SydalioStrings.getCharSequence(attrValue));
									break;

								case 110371416:
								case 783864767:
								case 1735877235:
									if (!attrName.equals("android:title")
											&& !attrName.equals("app:title")
											&& !attrName.equals("title"))
									{
										break;
									}
									SydalioSdk.getInstance().localizeViewUncached(view2, SydalioStrings.getCharSequence(attrValue));
									break;

								default:
									break;
							}
						}
					}
				}

				return symbol3;
			}

			default:
			{
				InflateResult symbol = inflateRequest.proceed((InflateRequest2) inflateRequest.request);
				View initialView = symbol.view;
				return symbol;
			}
		}
	}
}
