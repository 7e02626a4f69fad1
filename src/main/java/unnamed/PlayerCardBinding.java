/*
 * Data binding for a video card that shows a LibraryQuickGuidePage's title, subheadline and body.
 * The constructor maps nine views, caches them and requests a first bind. setPage marks the page
 * dirty and asks for a rebind, and executeBindings later takes the dirty bits under the lock and
 * writes the three texts. Bit 1 means the page changed and bit 2 means a full invalidation;
 * variable ids and observable field changes are rejected.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

public final class PlayerCardBinding extends PlayerCardBindingBase {
    /**
     * Fills slots 4 to 8 of the mapped view array by view ID.
     */
    public static final SparseIntArray VIEW_INDEX_BY_ID = new SparseIntArray();
    /**
     * Pending change bits, guarded by this object's monitor. Set to -1 during construction, then
     * replaced by invalidateAll.
     */
    public long dirtyFlags;

    public PlayerCardBinding(View view) {
        super(0, view, null);
        // Nine slots: 0 is the root, 1 to 3 are the title, subheadline and body text views, and 4
        // to 8 are the views listed in VIEW_INDEX_BY_ID.
        Object[] objArr = DataBindingBase.mapBindings(view, 9, null, VIEW_INDEX_BY_ID);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[4];
        CardView cardView2 = (CardView) objArr[7];
        PlayerView playerView2 = (PlayerView) objArr[8];
        CardView cardView3 = (CardView) objArr[5];
        ImageView imageView = (ImageView) objArr[6];
        TextView textView = (TextView) objArr[3];
        TextView textView2 = (TextView) objArr[2];
        TextView textView3 = (TextView) objArr[1];
        this.cardView = cardView2;
        this.playerView = playerView2;
        this.thumbnailCard = cardView3;
        this.thumbnailImage = imageView;
        this.bodyText = textView;
        this.subheadlineText = textView2;
        this.titleText = textView3;
        this.dirtyFlags = -1;
        ((ConstraintLayout) objArr[0]).setTag((Object) null);
        textView.setTag((Object) null);
        textView2.setTag((Object) null);
        textView3.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        String str;
        String str2;
        String str3;
        synchronized (this) {
            j = this.dirtyFlags;
            // Reading and resetting the bits under the lock means a change that arrives during
            // binding sets fresh bits for the next pass instead of being lost.
            this.dirtyFlags = 0;
        }
        LibraryQuickGuidePage libraryQuickGuidePage = this.page;
        // Mask 3 matches either the page bit or the invalidation bit. A null page leaves all three
        // strings null, so the text views are cleared.
        if (((j & 3) == 0 || libraryQuickGuidePage == null) ? false : true) {
            str3 = libraryQuickGuidePage.subheadline;
            str2 = libraryQuickGuidePage.body;
            str = libraryQuickGuidePage.title;
        } else {
            str3 = null;
            str2 = null;
            str = null;
        }
        if ((j & 3) != 0) {
            TextBinder.setText(this.bodyText, str2);
            TextBinder.setText(this.subheadlineText, str3);
            TextBinder.setText(this.titleText, str);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Plain assignment replaces any pending bits with 2, which mask 3 in executeBindings
            // still detects.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Every variable id is rejected, so the page can only be supplied through setPage.
        return false;
    }

    @Override
    public final void setPage(LibraryQuickGuidePage libraryQuickGuidePage) {
        this.page = libraryQuickGuidePage;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(166);
        requestRebind();
    }

    static {
        VIEW_INDEX_BY_ID.put(R.id.clVideoContainer, 4);
        VIEW_INDEX_BY_ID.put(R.id.imThumbnailContainer, 5);
        VIEW_INDEX_BY_ID.put(R.id.imThumbnail, 6);
        VIEW_INDEX_BY_ID.put(R.id.exoPlayerContainer, 7);
        VIEW_INDEX_BY_ID.put(R.id.videoView, 8);
    }
}
