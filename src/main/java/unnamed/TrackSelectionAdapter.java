/*
 * RecyclerView adapter for the track-selection list in a PlayerControlView. Row 0 is a fixed
 * header: an auto entry for variant 0, or a none entry for any other variant. Each later row shows
 * one track record, the one at tracks[position - 1]. setTracks must be called to fill the list; it
 * also updates the control's button to show whether any track is selected. configureItem reads the
 * player and its current tracks each time a row is bound, so the check marks follow the player's
 * state at bind time.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.media3.ui.PlayerControlView;
import androidx.media3.ui.R;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;

public final class TrackSelectionAdapter extends RecyclerView.Adapter {
   /**
    * Variant 0 gives an auto header. Variant 1 gives a none header and also forces each track
    * row's check mark to follow its selection flag alone. Other values behave like variant 1 for
    * the header only.
    */
   public final int variant;
   public final PlayerControlView playerView;
   /**
    * Holds HandleRecord items. Each item's handle and count pick a slot in trackSelected and give
    * the track group that the item belongs to.
    */
   public List tracks = new ArrayList();
   public final PlayerControlView controlView;

   public TrackSelectionAdapter(PlayerControlView view, int variant) {
      super();
      this.variant = variant;
      this.playerView = view;
      this.controlView = view;
   }

   private void trace(String message) {
   }

   /**
    * Returns true if any listed track's group is a key in the given track groups, and false for an
    * empty list.
    */
   public boolean containsTrack(TracksInfo info) {
      for (int index = 0; index < this.tracks.size(); index++) {
         TrackGroup group = ((HandleRecord)this.tracks.get(index)).handle.trackGroup;
         if (info.trackGroups.containsKey(group)) {
            return true;
         }
      }

      return false;
   }

   /**
    * Scans the records in order and stops at the first one whose trackSelected slot is set. If the
    * button exists, it then shows the selected drawable and description (h0, j0) or the unselected
    * ones (i0, k0). For example, with two records where only the second is selected, the loop
    * stops at index 1 and the button shows h0. The new list is stored only after the button is
    * updated.
    */
   public void setTracks(List tracks) {
      PlayerControlView view = this.playerView;
      ImageView button = view.C;
      int index = 0;

      boolean selected;
      while (true) {
         int size = tracks.size();
         // selected is reset on each pass, so it ends true only when the loop breaks on a selected
         // track.
         selected = false;
         if (index >= size) {
            break;
         }

         HandleRecord record = (HandleRecord)tracks.get(index);
         TrackSelectionState state = record.handle;
         int trackIndex = record.count;
         if (state.trackSelected[trackIndex]) {
            selected = true;
            break;
         }

         index++;
      }

      // The control may have no such button; the list is stored either way.
      if (button != null) {
         button.setImageDrawable(selected ? view.h0 : view.i0);
         button.setContentDescription(selected ? view.j0 : view.k0);
      }

      this.tracks = tracks;
   }

   /**
    * For variant 1 track rows, runs the normal configuration first and then overrides the check
    * mark. The mark becomes VISIBLE (0) when the record's flag is set and INVISIBLE (4) otherwise,
    * without the current-tracks check that configureItem applies.
    */
   public void bindItem(TrackViewHolder holder, int position) {
      switch (this.variant) {
         case 1:
            this.configureItem(holder, position);
            if (position > 0) {
               HandleRecord record = (HandleRecord)this.tracks.get(position - 1);
               View checkView = holder.checkView;
               TrackSelectionState state = record.handle;
               int trackIndex = record.count;
               int visibility;
               if (state.trackSelected[trackIndex]) {
                  visibility = 0;
               } else {
                  visibility = 4;
               }

               checkView.setVisibility(visibility);
            }

            return;
         default:
            this.configureItem(holder, position);
      }
   }

   /**
    * Binds one row against the current player. When p0 is null it returns at once, leaving the
    * row's previous text, check mark and listener in place. hidden is View.INVISIBLE, and checked
    * starts at 1, meaning the check mark is shown, until a condition clears it.
    */
   public final void configureItem(TrackViewHolder holder, int position) {
      TrackPlayer player = this.controlView.p0;
      if (player == null) {
         return;
      }
      int hidden = 4;
      int checked = 1;
      // The header row's meaning depends on the variant, so it is bound separately from the track
      // rows.
      if (position == 0) {
         switch (this.variant) {
            case 0: {
               holder.titleView.setText(R.string.exo_track_selection_auto);
               TrackPlayer currentPlayer = this.playerView.p0;
               currentPlayer.getClass();
               boolean hasTrack = this.containsTrack(((ExoPlayerImpl)currentPlayer).getCurrentTracks());
               // The auto row is checked when none of the listed tracks' groups appears in the
               // player's current tracks.
               holder.checkView.setVisibility(!hasTrack ? 0 : hidden);
               View itemView = holder.itemView;
               ClickDispatcher2 listener = new ClickDispatcher2(24);
               listener.target = this;
               VarHandle.storeStoreFence();
               itemView.setOnClickListener(listener);
               break;
            }
            default: {
               holder.titleView.setText(R.string.exo_track_selection_none);
               // The none row starts checked and is cleared as soon as any listed track is
               // selected. For example, with no selected records it stays checked and its check
               // mark is visible.
               for (int index = 0; index < this.tracks.size(); index++) {
                  HandleRecord record = (HandleRecord)this.tracks.get(index);
                  TrackSelectionState state = record.handle;
                  int trackIndex = record.count;
                  if (state.trackSelected[trackIndex]) {
                     checked = 0;
                     break;
                  }
               }

               holder.checkView.setVisibility(checked != 0 ? 0 : hidden);
               View itemView = holder.itemView;
               ClickDispatcher2 listener = new ClickDispatcher2(26);
               listener.target = this;
               VarHandle.storeStoreFence();
               itemView.setOnClickListener(listener);
               break;
            }
         }
         return;
      }

      HandleRecord record = (HandleRecord)this.tracks.get(position - 1);
      TrackGroup group = record.handle.trackGroup;
      // A track row stays checked only if its group is present in the player's current tracks and
      // its own selection flag is set. A group that is missing clears the mark even if the flag is
      // set.
      if (((ExoPlayerImpl)player).getCurrentTracks().trackGroups.get(group) != null) {
         TrackSelectionState state = record.handle;
         int trackIndex = record.count;
         if (!state.trackSelected[trackIndex]) {
            checked = 0;
         }
      } else {
         checked = 0;
      }

      holder.titleView.setText(record.label);
      holder.checkView.setVisibility(checked != 0 ? 0 : hidden);
      View itemView = holder.itemView;
      // The click listener captures this adapter, the player, the group and the record, so each
      // row acts on the state it was bound with.
      TrackClickListener listener = new TrackClickListener();
      listener.adapter = this;
      listener.player = player;
      listener.group = group;
      listener.record = record;
      VarHandle.storeStoreFence();
      itemView.setOnClickListener(listener);
   }

   @Override
   public final int getItemCount() {
      // An empty list shows no rows at all, not even the header. Otherwise the header adds one
      // row, so 3 tracks give 4 rows.
      boolean empty = this.tracks.isEmpty();
      int count = 0;
      if (!empty) {
         count = this.tracks.size() + 1;
      }

      return count;
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // Both branches cast to TrackViewHolder and call bindItem, which does the variant-specific
      // work.
      switch (this.variant) {
         case 1:
            TrackViewHolder trackHolder = (TrackViewHolder)holder;
            this.bindItem(trackHolder, position);
            break;
         default:
            TrackViewHolder defaultHolder = (TrackViewHolder)holder;
            this.bindItem(defaultHolder, position);
      }
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // Every row uses the same list-item layout, and viewType is ignored.
      int layout = R.layout.exo_styled_sub_settings_list_item;
      LayoutInflater inflater = LayoutInflater.from(this.controlView.getContext());
      View view = inflater.inflate(layout, parent, false);
      return new TrackViewHolder(view);
   }
}
