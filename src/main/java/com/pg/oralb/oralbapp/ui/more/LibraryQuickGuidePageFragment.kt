/*
 * Shows one quick-guide page. newInstance stores the page in the fragment arguments, and
 * onViewCreated reads it back, hands it to the data-bound layout and picks which media to show. A
 * video plays in the player card and hides the image; otherwise an image is loaded into the image
 * card. A page with neither leaves the media views as the layout sets them. Either card takes its
 * shape from the page's mask flag.
 */
package com.pg.oralb.oralbapp.ui.more

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.cardview.widget.CardView
import androidx.core.os.BundleCompat
import androidx.core.view.isVisible
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import coil.imageLoader
import coil.request.ImageRequest
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.databinding.FragmentLibraryQuickGuidePageBinding
import com.pg.oralb.oralbapp.ui.viewBinding
import com.pg.oralb.oralbapp.util.toSafeUri
import unnamed.BaseAppFragment

class LibraryQuickGuidePageFragment : BaseAppFragment(R.layout.fragment_library_quick_guide_page) {

    private val binding by viewBinding(FragmentLibraryQuickGuidePageBinding::bind)

    private var player: Player? = null

    private fun hideImage() {
        binding.quickGuideImageView.isVisible = false
        binding.quickGuideImageCardView.cardElevation = 0f
    }

    private fun showImageView() {
        binding.quickGuideImageView.isVisible = true
        binding.playerCardView.isVisible = false
    }

    /**
     * A page with both media shows only the video, because the video case is tested first.
     */
    private fun bindMedia(currentLibraryQuickGuidePage: LibraryQuickGuidePage) {
        when {
            currentLibraryQuickGuidePage.hasVideo() -> showVideo(currentLibraryQuickGuidePage)
            currentLibraryQuickGuidePage.hasImage() -> loadImage(currentLibraryQuickGuidePage)
        }
    }

    private fun loadImage(currentLibraryQuickGuidePage: LibraryQuickGuidePage) {
        showImageView()

        // Coil loads the image in the background and puts it into the view when done, so this
        // returns before the image appears.
        binding.quickGuideImageView.let { imageView ->
            imageView.context.imageLoader.enqueue(
                ImageRequest.Builder(imageView.context)
                    .data(currentLibraryQuickGuidePage.image)
                    .target(imageView)
                    .build()
            )
        }
        binding.quickGuideImageCardView.configureCardShape(currentLibraryQuickGuidePage.shouldMaskMediaContainer)
        binding.playerCardView.cardElevation = 0f
    }

    private fun showVideo(currentLibraryQuickGuidePage: LibraryQuickGuidePage) {
        hideImage()
        binding.playerCardView.configureCardShape(currentLibraryQuickGuidePage.shouldMaskMediaContainer)
        preparePlayer(currentLibraryQuickGuidePage, binding.playerView)
    }

    // Plays the video muted and looping.
    private fun preparePlayer(currentLibraryQuickGuidePage: LibraryQuickGuidePage, playerView: PlayerView) {
        // Reached only through bindMedia after hasVideo returned true, so video is non-null and
        // non-empty here.
        val mediaItem = MediaItem.fromUri(currentLibraryQuickGuidePage.video!!.toSafeUri())
        val player: Player = ExoPlayer.Builder(requireContext()).build()
        this.player?.release()
        this.player = player
        playerView.player = player
        player.setMediaItem(mediaItem)
        player.prepare()
        player.volume = 0f
        player.repeatMode = Player.REPEAT_MODE_ONE
        player.play()
    }

    /**
     * Always makes the card visible. A circle keeps its elevation, while a square card loses both
     * its rounded corners and its shadow.
     */
    fun CardView.configureCardShape(isCircle: Boolean) {
        isVisible = true
        if (isCircle) {
            // A radius this large turns the card into a circle.
            radius = 2000f
        } else {
            radius = 0f
            cardElevation = 0f
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setDarkIconsNeutral0()

        // The page is bound before bindMedia runs. The fallback page from getPage carries no
        // media, so in that case only the texts show.
        val data = requireArguments().getPage(requireContext())
        binding.setPage(data)
        bindMedia(data)
    }

    override fun onDestroyView() {
        player?.release()
        player = null
        super.onDestroyView()
    }

    companion object {
        fun newInstance(libraryQuickGuidePage: LibraryQuickGuidePage): LibraryQuickGuidePageFragment {
            val args = Bundle().apply {
                // This key must match the one getPage reads, or every page would fall back to the
                // error page.
                putParcelable("LIBRARY_QUICK_GUIDE_PAGE_DATA", libraryQuickGuidePage)
            }
            return LibraryQuickGuidePageFragment().apply {
                arguments = args
            }
        }

        // Falls back to a page showing an error message when no page was passed.
        fun Bundle.getPage(context: Context): LibraryQuickGuidePage {
            // BundleCompat reads the typed Parcelable in a way that works on both older and newer
            // Android versions.
            return BundleCompat.getParcelable(
                this,
                "LIBRARY_QUICK_GUIDE_PAGE_DATA",
                LibraryQuickGuidePage::class.java
            ) ?: LibraryQuickGuidePage(
                title = "",
                subheadline = "",
                body = context.getString(R.string.educational_content_error_loading_page)
            )
        }
    }
}
