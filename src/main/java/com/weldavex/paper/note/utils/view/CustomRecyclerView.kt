/*
 * Swaps itself with an empty-state layout. An adapter data observer, moved to each new adapter by
 * setAdapter, runs updateEmptyState after every full change, insertion or removal. That check
 * shows the layout's container and hides the list when there is no adapter or it has no items, and
 * does the reverse otherwise. Until setEmptyView binds the layout, both the check and
 * updateEmptyContent return without effect. The showEmptyTitle, showMessage and setEmptyMessage
 * overloads all lead into updateEmptyContent, which fills in the texts, button, loader and
 * animation and then runs the check again.
 */
package com.weldavex.paper.note.utils.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.EmptyStateBinding

/**
 * A RecyclerView that, once given an empty-state view, shows that view in its place while the
 * adapter is missing or holds no items.
 */
class CustomRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    /**
     * Null until setEmptyView runs; every empty-state method reads it first.
     */
    private var emptyState: EmptyStateBinding? = null

    private val emptyObserver = object : AdapterDataObserver() {
        override fun onChanged() = updateEmptyState()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = updateEmptyState()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = updateEmptyState()
    }

    override fun setAdapter(adapter: Adapter<*>?) {
        // Unregisters from the old adapter before the swap, so a replaced adapter's changes no
        // longer toggle this view.
        this.adapter?.unregisterAdapterDataObserver(emptyObserver)
        super.setAdapter(adapter)
        adapter?.registerAdapterDataObserver(emptyObserver)
        updateEmptyState()
    }

    /**
     * The view must be the root of an empty-state layout (EmptyStateBinding's views).
     */
    fun setEmptyView(emptyView: View) {
        emptyState = EmptyStateBinding.bind(emptyView)
        updateEmptyState()
    }

    fun showEmptyTitle(title: String, showLoader: Boolean) {
        // An empty description hides the description view and image 0 hides the animation; with no
        // button text the button stays hidden.
        showEmptyTitle(title, "", 0, showLoader)
    }

    fun showEmptyTitle(title: String, description: String, image: Int, showLoader: Boolean) {
        updateEmptyContent(title, description, "", image, showLoader, null)
    }

    fun showMessage(message: String, showLoader: Boolean) {
        showEmptyTitle(message, showLoader)
    }

    fun setEmptyMessage(message: String, showLoader: Boolean) {
        showEmptyTitle(message, showLoader)
    }

    /**
     * image is a Lottie raw resource, 0 for none; the image and the button (which needs a text)
     * show only while nothing loads.
     */
    fun updateEmptyContent(
        title: String,
        description: String,
        buttonText: String,
        image: Int,
        showLoader: Boolean,
        onButtonClick: OnClickListener?
    ) {
        val state = emptyState ?: return
        state.titleText.text = title
        state.descriptionText.text = description
        state.descriptionText.visibility = if (description.isEmpty()) View.GONE else View.VISIBLE
        state.emptyButton.text = buttonText
        state.emptyButton.setOnClickListener(onButtonClick)
        // The loader takes the button's place: while it shows, the button is hidden even if it has
        // a text.
        state.emptyButton.visibility = if (buttonText.isEmpty() || showLoader) View.GONE else View.VISIBLE
        state.loader.visibility = if (showLoader) View.VISIBLE else View.GONE
        // With image 0 the previous animation is left set but hidden by the next line.
        if (image != 0) state.emptyImage.setAnimation(image)
        state.emptyImage.visibility = if (image == 0 || showLoader) View.GONE else View.VISIBLE
        updateEmptyState()
    }

    private fun updateEmptyState() {
        val state = emptyState ?: return
        // No adapter counts as empty, so the empty state shows from setEmptyView on until an
        // adapter with items is set.
        val empty = (adapter?.itemCount ?: 0) == 0
        state.container.visibility = if (empty) View.VISIBLE else View.GONE
        // After each check exactly one of the container and the list is visible.
        visibility = if (empty) View.GONE else View.VISIBLE
    }
}
