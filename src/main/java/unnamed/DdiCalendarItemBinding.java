/*
 * Binds one calendar item row to its view model: a count, a status text, an icon, a value text and
 * two included sub-layouts, one for the active state and one for the overdue state. Change
 * notifications from observed values set bits in dirtyFlags. executeBindings reads and clears
 * those bits under a lock and recomputes only the views whose bits are set. It then pushes pending
 * bindings into both included layouts. setViewModel, invalidateAll and onFieldChange only mark
 * work; the views change only in executeBindings.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public final class DdiCalendarItemBinding extends ViewDataBinding implements ClickHandler2
{

    /**
     * Describes the two included layouts, active and overdue, for the inflater; the static block
     * fills it.
     */
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(9);
    public TextView statusText;
    public DdiCalendarViewModel viewModel;
    public PositionClickListener clickListener;
    /**
     * Bit set of pending work: 0x1 active sub-binding, 0x2 displayValue, 0x4 overdue sub-binding,
     * 0x8 daysRemaining, 0x10 view model, 0x20 a view-model property with id 18, 0x40 full
     * invalidation; higher bits are only set locally inside executeBindings to record which branch
     * was chosen.
     */
    public long dirtyFlags;
    public DdiCalendarActiveBinding actionButton1;
    public ImageView iconView;
    public DdiCalendarOverdueBinding overdueBinding;
    public TextView actionView;
    public Button actionButton;
    public TextView hintView;
    public TextView valueText;

    /**
     * The position argument is ignored; a click only posts CLICK on the view model's event stream,
     * and nothing happens when no view model is set.
     */
    public void onClick(int i)
    {
        DdiCalendarViewModel viewmodel = viewModel;
        if (viewmodel != null)
            viewmodel.events.post(DdiEvent.CLICK);
    }

    // Only the parts whose dirty flags are set get rebound.
    public void executeBindings()
    {
        long l;
        synchronized (this)
        {
            // Snapshot and clear under the lock, so changes arriving during this pass set fresh
            // bits for a later pass instead of being lost.
            l = dirtyFlags;
            dirtyFlags = 0L;
        }
        DdiCalendarViewModel viewmodel = viewModel;
        boolean flag = false;
        Integer integer;
        int reached;
        int hintVisibility;
        ActionClickListener actionClick;
        int notReached;
        String statusString;
        int overdue;
        Drawable drawable;
        // 0x7a covers the displayValue, daysRemaining, view model, id-18 and full-invalidation
        // bits; when none is set, every derived value keeps its default.
        if ((l & 0x7aL) != 0L)
        {
            // 0x52 is displayValue, view model or full invalidation; registering slot 1 makes
            // later changes to that value call onFieldChange with slot 1.
            if ((l & 0x52L) != 0L)
            {
                ObservableValue observablevalue;
                if (viewmodel != null)
                    observablevalue = viewmodel.displayValue;
                else
                    observablevalue = null;
                updateLiveDataRegistration(1, observablevalue);
                if (observablevalue != null)
                    integer = (Integer)observablevalue.getValue();
                else
                    integer = null;
            } else
            {
                integer = null;
            }
            // Status, hint and click handler depend only on the view model itself, so they are
            // recomputed only for bit 0x10 or 0x40.
            long l1 = l & 0x50L;
            if (l1 != 0L)
            {
                if (viewmodel != null)
                {
                    Integer elapsed = (Integer)viewmodel.elapsedDays.getValue();
                    // The threshold is 90 elapsed days and a missing value counts as 0, so null
                    // gives reached 0 and 95 gives reached 1.
                    if ((elapsed != null ? elapsed.intValue() : 0) >= 90)
                        reached = 1;
                    else
                        reached = 0;
                    // The hint is VISIBLE (0) only when the link provider reports the link
                    // available and a link value exists, otherwise GONE (8).
                    hintVisibility = viewmodel.linkProvider.isDTCLinkAvailable() && viewmodel.dtcLink.getValue() != null ? 0 : 8;
                    actionClick = viewmodel.onActionClick;
                } else
                {
                    reached = 0;
                    hintVisibility = 0;
                    actionClick = null;
                }
                if (l1 != 0L)
                    l |= reached != 0 ? 16640L : 8320L;
                notReached = reached ^ 1;
                statusString = SydalioStrings.getString(reached != 0 ? 2132017584 : 2132017582, statusText.getResources());
                // Reached also adds 0x8000, so the 0xc000 test below is true only in the reached
                // branch and the exact-90 lookup is skipped otherwise.
                if ((l & 0x50L) != 0L)
                    l |= reached == 0 ? 65536L : 32768L;
            } else
            {
                reached = 0;
                hintVisibility = 0;
                notReached = 0;
                actionClick = null;
                statusString = null;
            }
            // 0x78 is daysRemaining, view model, property 18 or full invalidation; slot 3
            // registers daysRemaining for change notifications.
            long l2 = l & 0x78L;
            if (l2 != 0L)
            {
                ObservableValue remaining;
                if (viewmodel != null)
                    remaining = viewmodel.daysRemaining;
                else
                    remaining = null;
                updateLiveDataRegistration(3, remaining);
                // safeUnbox turns a missing value into 0, so null, 0 or a negative count all mean
                // overdue, while 3 days left gives overdue 0.
                if (ViewDataBinding.safeUnbox(remaining != null ? (Integer)remaining.getValue() : null) <= 0)
                    overdue = 1;
                else
                    overdue = 0;
                if (l2 != 0L)
                {
                    // 0x400 marks overdue and 0x200 not overdue; 0x200 later lets the next-due
                    // text be read from the view model.
                    if (overdue != 0)
                        l |= 0x400L;
                    else
                        l |= 0x200L;
                }
                // 0x58 leaves out property 18, so the icon is rechosen only for daysRemaining,
                // view model or full invalidation, and it picks one of two drawables by overdue.
                if ((l & 0x58L) != 0L)
                    l |= overdue != 0 ? 4096L : 2048L;
                if ((l & 0x58L) != 0L)
                    drawable = ContextHelper.getDrawable(iconView.getContext(), overdue != 0 ? 2131235567 : 2131235419);
                else
                    drawable = null;
            } else
            {
                overdue = 0;
                drawable = null;
            }
        } else
        {
            reached = 0;
            hintVisibility = 0;
            notReached = 0;
            overdue = 0;
            integer = null;
            actionClick = null;
            statusString = null;
            drawable = null;
        }
        boolean is90;
        boolean not90;
        if ((l & 0xc000L) != 0L)
        {
            if (viewmodel != null)
            {
                Integer elapsed = (Integer)viewmodel.elapsedDays.getValue();
                if ((elapsed != null ? elapsed.intValue() : 0) == 90)
                    is90 = true;
                else
                    is90 = false;
            } else
            {
                is90 = false;
            }
            // not90 matters only when 0x4000 (reached) is set: 95 elapsed days gives true, exactly
            // 90 gives false.
            not90 = (l & 0x4000L) != 0L ? !is90 : false;
        } else
        {
            is90 = false;
            not90 = false;
        }
        // Starts from the view model's next-due text when not overdue; an overdue item replaces it
        // with a fixed string below.
        String valueString = (l & 0x200L) != 0L && viewmodel != null ? viewmodel.nextDueText : null;
        long l1 = l & 0x78L;
        if (l1 != 0L)
        {
            if (overdue != 0)
                valueString = SydalioStrings.getString(2132017581, valueText.getResources());
        } else
        {
            valueString = null;
        }
        long l2 = l & 0x50L;
        boolean showActive;
        boolean showOverdue;
        if (l2 != 0L)
        {
            // The active layout shows when the threshold is not reached or elapsed days are
            // exactly 90, the overdue layout only past 90: 60 days shows active, 90 shows active,
            // 120 shows overdue.
            showActive = notReached != 0 ? true : is90;
            showOverdue = reached != 0 ? not90 : flag;
        } else
        {
            showActive = false;
            showOverdue = false;
        }
        if ((l & 0x52L) != 0L)
        {
            // Both included layouts receive the same count value.
            actionButton1.setCount(integer);
            overdueBinding.setCount(integer);
        }
        if (l2 != 0L)
        {
            VisibilityBindings.setVisible(actionButton1.root, showActive);
            VisibilityBindings.setVisible(overdueBinding.root, showOverdue);
            actionView.setOnClickListener(actionClick);
            hintView.setVisibility(hintVisibility);
            TextBinder.setText(statusText, statusString);
        }
        if ((l & 0x58L) != 0L)
            iconView.setImageDrawable(drawable);
        // The button listener is rebound only on full invalidation because clickListener is not
        // observed.
        if ((l & 0x40L) != 0L)
            actionButton.setOnClickListener(clickListener);
        if (l1 != 0L)
            TextBinder.setText(valueText, valueString);
        // The included bindings run their own pending work on every pass, even when this row had
        // no dirty bits of its own.
        actionButton1.executePendingBindings();
        overdueBinding.executePendingBindings();
    }

    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (dirtyFlags != 0L)
                return true;
        }
        // Pending work in either included layout counts as pending for this row too.
        return actionButton1.hasPendingBindings() || overdueBinding.hasPendingBindings();
    }

    public void invalidateAll()
    {
        synchronized (this)
        {
            // Assigning instead of OR-ing is enough because 0x40 alone satisfies every mask tested
            // in executeBindings.
            dirtyFlags = 64L;
        }
        actionButton1.invalidateAll();
        overdueBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Maps a change in observed slot i to its dirty bit; only property id 0 counts for each slot,
     * plus id 18 for the view model, and true tells the caller that a rebind is needed.
     */
    public boolean onFieldChange(int i, int j, Object obj)
    {
        switch (i)
        {
        case 0:
            DdiCalendarActiveBinding activeBinding = (DdiCalendarActiveBinding)obj;
            if (j == 0)
            {
                synchronized (this)
                {
                    dirtyFlags |= 1L;
                    return true;
                }
            }
            break;

        case 1:
            WrappedObject displayValue = (WrappedObject)obj;
            if (j == 0)
            {
                synchronized (this)
                {
                    dirtyFlags |= 2L;
                    return true;
                }
            }
            break;

        case 2:
            DdiCalendarOverdueBinding overdue = (DdiCalendarOverdueBinding)obj;
            if (j == 0)
            {
                synchronized (this)
                {
                    dirtyFlags |= 4L;
                    return true;
                }
            }
            break;

        case 3:
            WrappedObject daysRemaining = (WrappedObject)obj;
            if (j == 0)
            {
                synchronized (this)
                {
                    dirtyFlags |= 8L;
                    return true;
                }
            }
            break;

        case 4:
            DdiCalendarViewModel viewmodel = (DdiCalendarViewModel)obj;
            if (j == 0)
            {
                synchronized (this)
                {
                    dirtyFlags |= 0x10L;
                    return true;
                }
            }
            if (j == 18)
            {
                synchronized (this)
                {
                    dirtyFlags |= 0x20L;
                    return true;
                }
            }
            break;
        }
        return false;
    }

    public void setLifecycleOwner(LifecycleProvider lifecycleprovider)
    {
        super.setLifecycleOwner(lifecycleprovider);
        actionButton1.setLifecycleOwner(lifecycleprovider);
        overdueBinding.setLifecycleOwner(lifecycleprovider);
    }

    public boolean setVariable(int i, Object obj)
    {
        // The id is ignored and any value is cast to the view model type.
        setViewModel((DdiCalendarViewModel)obj);
        return true;
    }

    public void setViewModel(DdiCalendarViewModel ddicalendarviewmodel)
    {
        // Registering in slot 4 makes later view-model property changes arrive as onFieldChange
        // with slot 4.
        updateRegistration(ddicalendarviewmodel, 4);
        viewModel = ddicalendarviewmodel;
        synchronized (this)
        {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(343);
        requestRebind();
    }

    static 
    {
        // Included layouts at view indices 7 and 8 map in order to the active and overdue layout
        // resources.
        INCLUDES.setArrays(0, new int[] {
            7, 8
        }, new int[] {
            2131558475, 2131558480
        }, new String[] {
            "ddi_calendar_active", "ddi_calendar_overdue"
        });
    }

    public DdiCalendarItemBinding(int i, View view, Object obj)
    {
        super(i, view, obj);
    }
}
