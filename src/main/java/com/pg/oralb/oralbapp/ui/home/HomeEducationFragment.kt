/*
 * Shows one quick-guide item passed in the arguments: its title text, an image loaded
 * asynchronously from imageUrl, and a card with a description and a primary button. The binding
 * comes from a delegate that is read through the property descriptor in bindingProperties. A
 * listener that holds the fragment and the item is attached to the card, which is then marked
 * dirty and told to rebind.
 */
package com.pg.oralb.oralbapp.ui.home

import android.os.Bundle
import android.view.View
import com.pg.oralb.oralbapp.R
import unnamed.SydalioStrings
import unnamed.BaseAppFragment
import unnamed.CardButton
import unnamed.CardContent
import unnamed.CardHighlight
import unnamed.CardIcon
import unnamed.EducationCardAction
import unnamed.FragmentHomeEducationBinding
import unnamed.FragmentViewBindingDelegate
import unnamed.HomeEducationBindingInflater
import unnamed.ImageLoaders
import unnamed.ImageRequestBuilder
import unnamed.ItemConfig
import unnamed.PropertyDescriptor
import unnamed.PropertyReference2
import unnamed.ViewBindings

class HomeEducationFragment : BaseAppFragment(R.layout.fragment_home_education) {
    val bindingDelegate: FragmentViewBindingDelegate = ViewBindings.viewBinding(this, HomeEducationBindingInflater.INSTANCE)

    fun getBinding(): FragmentHomeEducationBinding {
        val property = bindingProperties[0]
        // Index 0 is the only descriptor, the one for the "binding" property, which the delegate
        // needs as its property argument.
        return bindingDelegate.getValue(this, property) as FragmentHomeEducationBinding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments or the ItemConfig parcelable, nothing below runs and the views keep
        // their layout defaults.
        arguments?.getParcelable<ItemConfig>(ARG_QUICK_GUIDE_CAROUSEL)?.let { item ->
            SydalioStrings.setText(getBinding().titleText, item.title)

            // Loads the carousel image into the header view
            val imageView = getBinding().image
            val imageUrl = item.imageUrl
            val imageLoader = ImageLoaders.get(imageView.context)
            val request = ImageRequestBuilder(imageView.context)
            request.data = imageUrl
            request.target(imageView)
            // enqueue returns at once; the image is set on imageView later, once the request
            // finishes.
            imageLoader.enqueue(request.build())

            val card = getBinding().card
            val icon = CardIcon.DEFAULT
            val highlight = CardHighlight.NONE
            val secondaryButton = CardButton.EMPTY
            val title = SydalioStrings.getString(2132018475, this)
            val message = item.description
            val buttonLabel = SydalioStrings.getString(2132018657, this)
            val primaryButton = CardButton(buttonLabel, true, null)
            val content = CardContent()
            content.title = title
            content.message = message
            content.startIcon = icon
            // The same icon goes on both the start and the end of the card.
            content.endIcon = icon
            content.highlight = highlight
            content.primaryButton = primaryButton
            content.secondaryButton = secondaryButton
            card.setModel(content)

            // This is the same card view as above, now given its action listener.
            val actionCard = getBinding().card
            val listener = EducationCardAction(9)
            listener.fragment = this
            listener.item = item
            actionCard.onActionListener = listener
            // Marks the listener binding dirty and triggers a rebind
            synchronized(actionCard) {
                actionCard.dirtyFlags = actionCard.dirtyFlags or 2L
            }
            actionCard.notifyPropertyChanged(34)
            actionCard.requestRebind()
        }
    }

    companion object {
        private const val ARG_QUICK_GUIDE_CAROUSEL = "LIBRARY_QUICK_GUIDE_CAROUSEL"

        /**
         * The descriptor names the "binding" property and its getter signature; getBinding passes
         * it to the delegate's getValue.
         */
        @JvmField
        val bindingProperties: Array<PropertyDescriptor> = arrayOf(
            PropertyReference2(
                HomeEducationFragment::class.java, "binding",
                "getBinding()Lcom/pg/oralb/oralbapp/databinding/FragmentHomeEducationBinding;", 0
            )
        )
    }
}
