/*
 * Guide item wrapping a library quick-guide page; equality, hashing and text all come from that
 * page. libraryPage must be non-null before equals or hashCode is called on another object.
 */
package unnamed;

public final class QuickGuidePage extends GuideItem {
    public LibraryQuickGuidePage libraryPage;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof QuickGuidePage) && this.libraryPage.equals(((QuickGuidePage) obj).libraryPage);
    }

    @Override
    public final int hashCode() {
        return this.libraryPage.hashCode();
    }

    @Override
    public final String toString() {
        return "QuickGuidePage(libraryQuickGuidePage=" + this.libraryPage + ")";
    }
}
