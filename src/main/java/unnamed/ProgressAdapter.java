/*
 * Shows a list of ProgressDisplay items as clickable cards in a RecyclerView, each with its
 * progress image. The card at selectedPosition is raised and gets its own background. The other
 * cards use one of two backgrounds, chosen by the highlighted flag. Each card's click listener
 * keeps both its holder and this adapter.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.amazonaws.mobile.client.R;
import com.pg.oralb.oralbapp.data.model.journeys.ProgressDisplay;

import java.lang.invoke.VarHandle;
import java.util.List;

public final class ProgressAdapter extends androidx.recyclerview.widget.c
{
    public List items;
    public boolean highlighted;
    public ValueTransform clickListener;
    public int selectedPosition;
    
    @Override
    public final int getItemCount() {
        return this.items.size();
    }
    
    @Override
    public final void onBindViewHolder(final androidx.recyclerview.widget.g g, final int n) {
        final ProgressViewHolder holder = (ProgressViewHolder)g;
        final int n2 = n;
        holder.getClass();
        holder.imageView.setImageResource(((ProgressDisplay)this.items.get(n2)).getProgressImageResId());
        // Elevation is 10 for the selected card and 0 for all others; for example, with
        // selectedPosition 2 only position 2 is raised.
        holder.cardView.setElevation((float)((n2 == this.selectedPosition) ? 10 : 0));
        // Three drawables cover the selected, highlighted and plain cards, loaded with a null
        // theme.
        holder.cardView.setBackground(holder.itemView.getResources().getDrawable((n2 == this.selectedPosition) ? 2131234544 : ((this.highlighted ? 2131234547 : 2131234546)), null));
    }
    
    @Override
    public final androidx.recyclerview.widget.g onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        viewGroup.getClass();
        final View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131558645, viewGroup, false);
        inflate.getClass();
        final ProgressViewHolder holder = new ProgressViewHolder(inflate);
        final View viewById = inflate.findViewById(R.id.image);
        viewById.getClass();
        holder.imageView = (ImageView)viewById;
        final View viewById2 = inflate.findViewById(2131362183);
        viewById2.getClass();
        final CardView cardView = holder.cardView = (CardView)viewById2;
        // A listener is made once for each created holder, not on each bind, so a recycled card
        // keeps the same listener.
        final DialogClickListener2 $listener = new DialogClickListener2(11);
        $listener.owner = holder;
        $listener.payload = this;
        // The fence makes the owner and payload writes visible before the listener is handed to
        // the view.
        VarHandle.storeStoreFence();
        cardView.setOnClickListener($listener);
        return holder;
    }
}
