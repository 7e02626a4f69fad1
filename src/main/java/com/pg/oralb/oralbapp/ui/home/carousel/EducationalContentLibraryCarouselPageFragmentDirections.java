package com.pg.oralb.oralbapp.ui.home.carousel;

/**
 * Declares an empty class, so it defines no navigation actions.
 */
public class EducationalContentLibraryCarouselPageFragmentDirections {
}
