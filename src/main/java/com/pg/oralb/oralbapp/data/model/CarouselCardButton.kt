/*
 * Models a carousel card button as its text, a visible flag, an optional navigation target and a
 * separately held enabled flag, compared and hashed on all four. The constructor is private, so
 * instances come from Builder or the shared empty value.
 */
package com.pg.oralb.oralbapp.data.model

class CarouselCardButton private constructor(
    val text: String,
    val visible: Boolean,
    val navigation: Navigation?,
) {

    /**
     * Neither the constructor nor Builder sets this, so every instance starts enabled and only
     * same-module code can change it. Because equals and hashCode read it, flipping it on an
     * instance already used as a map key or set member leaves it in the wrong hash bucket.
     */
    var enabled = true
        internal set

    override fun equals(other: Any?): Boolean =
        if (this === other) {
            true
        } else if (other !is CarouselCardButton) {
            false
        } else text == other.text &&
                visible == other.visible &&
                enabled == other.enabled &&
                navigation == other.navigation

    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + visible.hashCode()
        result = 31 * result + enabled.hashCode()
        result = 31 * result + (navigation?.hashCode() ?: 0)
        return result
    }

    companion object {

        /**
         * A single shared instance with blank text, hidden and no navigation, so changing enabled
         * on it is seen by every holder.
         */
        val empty = CarouselCardButton("", false, null)
    }

    class Builder {

        private var text: String = ""
        private var visible: Boolean = false
        private var navigation: Navigation? = null

        fun setText(text: String): Builder {
            this.text = text
            return this
        }

        fun setNavigation(navigationEvent: Navigation?): Builder {
            this.navigation = navigationEvent
            return this
        }

        fun setVisible(isVisible: Boolean): Builder {
            this.visible = isVisible
            return this
        }

        /**
         * Copies the builder's current values into a new instance each call, so one builder can be
         * reused.
         */
        fun build(): CarouselCardButton = CarouselCardButton(
            text = text,
            visible = visible,
            navigation = navigation,
        )
    }

    enum class Navigation {
        BRUSH_NOW,
        START_TODAY,
        JOURNEY_SEE_DETAILS,
        TUTORIAL,
    }
}
