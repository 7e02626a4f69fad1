/*
 * Holds the views of one download row and updates them. The constructor looks up seven child views
 * by id. updateProgress redraws the bar and its label only when the bar's percentage changes.
 * toggleControls shows or hides the detail views, and when it expands a row it records this holder
 * as the adapter's expanded one. Each toggle also updates the row's accessibility state
 * description to match.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class DownloadViewHolder extends RecyclerView.ViewHolder {

    public final ImageView fileIcon;

    public final TextView fileName;

    public final TextView fileSize;

    public final ProgressBar downloadProgress;

    public final TextView downloadProgressText;

    public final View downloadContainer;

    public final ImageView fileActionButton;

    /**
     * The owning adapter; toggleControls writes its expandedHolder field.
     */
    public final DownloadsAdapter adapter;

    public DownloadViewHolder(DownloadsAdapter downloadsAdapter, View listItemView) {
        this.adapter = downloadsAdapter;
        super(listItemView);

        View fileIcon = listItemView.findViewById(R.id.file_icon);
        // Each getClass() throws NullPointerException if the layout lacks that id, so a missing
        // view fails while the holder is built. Each cast throws if the view has a different type.
        fileIcon.getClass();
        this.fileIcon = (ImageView) fileIcon;
        View fileName = listItemView.findViewById(R.id.file_name);
        fileName.getClass();
        this.fileName = (TextView) fileName;
        View fileSize = listItemView.findViewById(R.id.file_size);
        fileSize.getClass();
        this.fileSize = (TextView) fileSize;
        View downloadProgress = listItemView.findViewById(R.id.download_progress);
        downloadProgress.getClass();
        this.downloadProgress = (ProgressBar) downloadProgress;
        View downloadProgressText = listItemView.findViewById(R.id.download_progress_text);
        downloadProgressText.getClass();
        this.downloadProgressText = (TextView) downloadProgressText;
        View downloadContainer = listItemView.findViewById(R.id.download_container);
        downloadContainer.getClass();
        this.downloadContainer = downloadContainer;
        View fileActionButton = listItemView.findViewById(R.id.file_action_button);
        fileActionButton.getClass();
        this.fileActionButton = (ImageView) fileActionButton;
    }

    public final void updateProgress(int currentProgress, int totalProgress, int maxProgress) {
        // percent compares current with total and drives the bar. The second value compares
        // current with max and is used only in the label. A null percent skips the whole update.
        Integer percent = DownloadsAdapter.progressPercent(currentProgress, totalProgress);
        Integer newProgress = DownloadsAdapter.progressPercent(currentProgress, maxProgress);
        // The early return means the label is refreshed only when the bar's percent changes, even
        // if newProgress alone has moved.
        if (percent == null || downloadProgress.getProgress() == percent.intValue()) {
            return;
        }
        this.downloadProgress.setProgress(percent.intValue());
        // The download_progress string is formatted with two arguments, the bar percent first and
        // then the max-based value.
        String progressLabel = SydalioStrings.getFormattedContextString(R.string.download_progress, this.itemView.getContext(), percent, newProgress);
        SydalioStrings.setText(this.downloadProgressText, progressLabel);
    }

    public final void toggleControls() {
        TextView subtitle = this.fileSize;
        // The visibility of fileSize acts as the expanded flag: VISIBLE means expanded and this
        // call collapses the row, while GONE or INVISIBLE means this call expands it.
        boolean isVisible = subtitle.getVisibility() == View.VISIBLE;
        View playButton = this.downloadContainer;
        ProgressBar progressBar = this.downloadProgress;
        TextView progressText = this.downloadProgressText;
        if (isVisible) {
            // Collapsing hides all four detail views and sets the fewer-info description. It does
            // not clear adapter.expandedHolder.
            subtitle.setVisibility(View.GONE);
            playButton.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
            progressText.setVisibility(View.GONE);
            View itemView = this.itemView;
            String openAlbum = SydalioStrings.getContextString(R.string.open_download_album_fewer_info_action, itemView.getContext());
            ViewAccessibility.setStateDescription(itemView, openAlbum);
        } else {
            subtitle.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.VISIBLE);
            progressText.setVisibility(View.VISIBLE);
            playButton.setVisibility(View.VISIBLE);
            // Expanding records this holder in the adapter, replacing any holder stored there
            // before.
            this.adapter.expandedHolder = this;
            View itemView = this.itemView;
            String openAlbum = SydalioStrings.getContextString(R.string.open_download_album_more_info_action, itemView.getContext());
            ViewAccessibility.setStateDescription(itemView, openAlbum);
        }
    }
}
