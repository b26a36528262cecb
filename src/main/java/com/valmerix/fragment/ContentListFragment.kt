/*
 * Builds its layout in code: a list that fills the remaining height, a progress bar and a
 * load-more text, all held in Binding. The first page is requested from onViewCreated, and each
 * load-more tap goes through the same SwitchClickListener with code 8. Pages reach addPage, which
 * hides the progress bar and appends to items until an empty page hides load more. contentType
 * comes from the arguments, and the view model is created lazily in the activity's scope.
 */
package com.valmerix.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.R
import com.valmerix.activity.SwitchClickListener
import com.valmerix.datamodels.Content
import com.valmerix.datamodels.ViewedContent
import com.valmerix.util.UserCacheManager
import com.valmerix.viewmodels.MyActivityViewModel

/**
 * The contents the user viewed (contentType 0) or rated (1), a page at a time; "load more" and
 * the first load go through the shared click listener, which asks the server and observes the
 * page through ContentObserver.
 */
class ContentListFragment : Fragment() {
    /** Its progress bar shows while a page loads. */
    class Binding(val root: LinearLayout, val recyclerView: RecyclerView, val progressBar: ProgressBar, val loadMore: TextView)

    /** Hands each page the view model delivers to the callback of its list type. */
    class ContentObserver(private val callback: (Any?) -> Unit) : Observer<Any?> {
        /**
         * Passes the value on unchecked; the callback decides what type it expects.
         */
        override fun onChanged(value: Any?) = callback(value)
    }

    /**
     * Null until onCreateView runs; addPage does nothing while it is null.
     */
    var binding: Binding? = null
    /**
     * 0 when the argument is missing.
     */
    var contentType = 0
    var pageNumber = 0
    var userCacheManager: UserCacheManager? = null
    /**
     * Scoped to the activity, so it is shared with the activity's other fragments. It is created
     * on first access, which needs the fragment attached.
     */
    val viewModelLazy: Lazy<MyActivityViewModel> = lazy { ViewModelProvider(requireActivity())[MyActivityViewModel::class.java] }
    /** Shown contents: Content or ViewedContent. */
    val items = ArrayList<Any>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        contentType = arguments?.getInt("contentType", 0) ?: 0
        userCacheManager = UserCacheManager(requireActivity())
        val root = LinearLayout(requireActivity())
        root.orientation = LinearLayout.VERTICAL
        val list = RecyclerView(requireActivity())
        list.layoutManager = LinearLayoutManager(requireActivity())
        list.adapter = RowsAdapter()
        val progress = ProgressBar(requireActivity())
        val more = TextView(requireActivity())
        val padding = (14 * resources.displayMetrics.density).toInt()
        more.setPadding(padding, padding, padding, padding)
        more.setText(R.string.content_list_load_more)
        more.setOnClickListener(SwitchClickListener(this, 8))
        // Height 0 with weight 1 lets the list take the space left after the progress bar and the
        // load-more text.
        root.addView(list, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        // The bar starts visible, so it shows during the first load.
        root.addView(progress)
        root.addView(more)
        binding = Binding(root, list, progress, more)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first page goes through the same listener as load more, with the root view as the
        // clicked view.
        SwitchClickListener(this, 8).onClick(view)
    }

    /** Adds a page of contents; an empty page ends the list. */
    fun addPage(page: List<*>?) {
        val binding = binding ?: return
        binding.progressBar.visibility = View.GONE
        // A null or empty page hides load more for this view; the progress bar is hidden in every
        // case.
        if (page.isNullOrEmpty()) {
            binding.loadMore.visibility = View.GONE
            return
        }
        // Null entries are skipped; the rest follow the existing items in order.
        page.filterNotNull().forEach { items.add(it) }
        binding.recyclerView.adapter?.notifyDataSetChanged()
    }

    inner class RowsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val row = TextView(parent.context)
            val padding = (14 * parent.resources.displayMetrics.density).toInt()
            row.setPadding(padding, padding, padding, padding)
            return object : RecyclerView.ViewHolder(row) {}
        }

        /**
         * Shows the title of a Content or ViewedContent item and empty text for any other item
         * type.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = when (val item = items[position]) {
                is Content -> item.getTitle()
                is ViewedContent -> item.getTitle()
                else -> ""
            }
        }

        override fun getItemCount() = items.size
    }
}
