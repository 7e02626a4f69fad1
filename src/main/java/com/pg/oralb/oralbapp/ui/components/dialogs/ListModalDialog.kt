/*
 * Shows a modal dialog whose body is a single RecyclerView, filled by one of three setters, with a
 * title, a bottom description, an optional tip block and an action row around it. The constructor
 * inflates the layout and passes its root to the base class's setContentLayout, so every later
 * setter works on views that already exist. Each setter either forwards to a base helper or edits
 * a bound view directly. All three list setters share one RecyclerView, so the last one called
 * decides which adapter and layout manager are shown.
 */
package com.pg.oralb.oralbapp.ui.components.dialogs

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.pg.oralb.oralbapp.databinding.DialogListOfInfoBinding
import com.pg.oralb.oralbapp.ui.components.ModalDialogItemAdapter
import com.pg.oralb.oralbapp.ui.components.ModalDialogItemDisplay
import com.pg.oralb.oralbapp.ui.components.WifiModalListItem
import com.pg.oralb.oralbapp.ui.components.WifiModalAdapter

class ListModalDialog(dialogManager: DialogManager, context: Context) :
    ModalDialog(dialogManager, context) {

    private val binding: DialogListOfInfoBinding

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DialogListOfInfoBinding.inflate(inflater)
        setContentLayout(binding.root)
    }

    override fun setTitle(@StringRes stringResource: Int) =
        setTitleResource(binding.dialogTitle, stringResource)

    override fun setTitle(title: CharSequence?) = setTitleText(binding.dialogTitle, title)

    fun setPrimaryAction(
        @StringRes resTitle: Int,
        listener: View.OnClickListener?
    ) {
        setupPrimaryAction(binding.dialogPrimaryAction, binding.dialogActions, resTitle, listener)
    }

    /**
     * Hides the secondary button and sets the action row's weightSum to 1. setPrimaryAction writes
     * 2, so call this after it if the 1 is to stay.
     */
    fun setSecondaryAction() {
        setSecondaryActionHidden(binding.dialogSecondaryAction, binding.dialogActions)
    }

    /**
     * A null fontSize or gravity keeps whatever the layout set. A given fontSize goes through
     * TextView.setTextSize(float), so it is read as scaled pixels.
     */
    fun setTextWithGravity(@StringRes stringResId: Int, fontSize: Float?, gravity: Int?) {
        gravity?.let { binding.textBottomDescription.gravity = it }
        fontSize?.let { binding.textBottomDescription.textSize = it }
        binding.textBottomDescription.visibility = View.VISIBLE
        binding.textBottomDescription.setText(stringResId)
    }

    /**
     * Lays items out in span columns; for example, span 3 puts six items in two rows. No click
     * handler is passed here, so grid items get none.
     */
    fun setGridItems(list: List<ModalDialogItemDisplay>, span: Int) {
        val adapter = ModalDialogItemAdapter(list, ModalDialogItemAdapter.LayoutType.GRID)
        binding.list.adapter = adapter
        binding.list.layoutManager = GridLayoutManager(context, span)
    }

    /**
     * The layout manager is always a LinearLayoutManager, whichever layoutType is passed;
     * layoutType only reaches the adapter. A null onClick gives the adapter no callback.
     */
    fun setListItems(
        list: List<ModalDialogItemDisplay>,
        layoutType: ModalDialogItemAdapter.LayoutType = ModalDialogItemAdapter.LayoutType.LIST,
        onClick: ((item: ModalDialogItemDisplay) -> Unit)? = null
    ) {
        // The adapter reports the clicked position; the caller hears the item at that position.
        val adapter = ModalDialogItemAdapter(list, layoutType, onClick?.let { click -> { position: Int -> click(list[position]) } })
        binding.list.adapter = adapter
        binding.list.layoutManager = LinearLayoutManager(context)
    }

    /**
     * onClick goes to WifiModalAdapter unchanged, so the flag and the position it receives come
     * from that adapter.
     */
    fun setWifiItems(list: List<WifiModalListItem>, onClick: ((isEnabled: Boolean, position: Int) -> Unit)?) {
        val adapter = WifiModalAdapter(list, onClick)
        binding.list.adapter = adapter
        binding.list.layoutManager = LinearLayoutManager(context)
    }

    fun setTipDescription(@StringRes stringResource: Int) =
        setTipDescription(binding.dialogTipDescription, stringResource)

    fun setTipTitle(@StringRes stringResource: Int) =
        setTipTitle(binding.dialogTipTitle, stringResource)

    fun setTipImage(@DrawableRes image: Int) = setTipImage(binding.dialogTipImage, image)

    /**
     * The tip setters only show their own child views, not the tip container. This call makes the
     * container itself visible.
     */
    fun showTipView() {
        binding.tip.visibility = View.VISIBLE
    }
}
