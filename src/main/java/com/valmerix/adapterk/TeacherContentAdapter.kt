/*
 * Binds uploaded content from the submitted list: title, a subtitle naming the kind of content
 * from its type code, and a tap handing the item and the row's tap-time position to onClick.
 */
package com.valmerix.adapterk

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.valmerix.adapter.RowViewHolder
import com.valmerix.model.UploadedTeachcontent

/** Content a teacher uploaded, as shown on their profile; a tap goes to onClick. */
class TeacherContentAdapter(private val onClick: (UploadedTeachcontent, Int) -> Unit) :
    ListAdapter<UploadedTeachcontent, RowViewHolder>(SAME_ITEM) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowViewHolder =
        RowViewHolder(RowViewHolder.inflate(parent))

    override fun onBindViewHolder(holder: RowViewHolder, position: Int) {
        val content = getItem(position)
        holder.title.text = content.title
        // Example: "q" gives "Test", and "c" gives "Video" just like "v".
        holder.setSubtitle(
            when (content.contentType) {
                "v", "c" -> "Video"
                "q" -> "Test"
                "f" -> "Flash cards"
                // A missing code leaves the subtitle blank; any other unlisted code shows as
                // "Doc".
                null, "" -> ""
                else -> "Doc"
            }
        )
        holder.itemView.setOnClickListener { onClick(content, holder.bindingAdapterPosition) }
    }

    companion object {
        val SAME_ITEM = object : DiffUtil.ItemCallback<UploadedTeachcontent>() {
            // Same object means same item and same content, so fresh objects always rebind.
            override fun areItemsTheSame(oldItem: UploadedTeachcontent, newItem: UploadedTeachcontent) = oldItem === newItem
            override fun areContentsTheSame(oldItem: UploadedTeachcontent, newItem: UploadedTeachcontent) = oldItem === newItem
        }
    }
}
