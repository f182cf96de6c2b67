/*
 * Shows a wrapping list of tag models in a flexbox layout, with an optional create-tag entry kept
 * at the end. init must run before any other method, because it builds the adapter that all the
 * others read and replace. Each change copies the adapter's items, edits the copy and submits it
 * back. getTagsStr turns the current items into a comma-separated id string.
 */
package com.fenrolor.android.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.fenrolor.android.adapter.TagAdapter
import com.fenrolor.android.app.home.model.DynamicTagModel

class TagRecyclerView : RecyclerView {

    /**
     * Caps the item count checked in addTag, create entry included, and is also handed to the
     * layout manager.
     */
    private val maxCount = 5

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Set only in init, so calling any other method first throws.
     */
    private lateinit var mSearchAdapter: TagAdapter

    // Placeholder entry kept at the end of the list for creating a new tag
    private val mCreateTag: DynamicTagModel by lazy {
        // Id -1 is how getTagsStr tells this entry apart from real tags.
        DynamicTagModel(id = -1, name = "#话题")
    }

    fun init(
        initCreateTag: Boolean = false,
        fromVideo: Boolean = false,
        onItemClick: (DynamicTagModel) -> Unit = {},
        onRemoveClick: (DynamicTagModel) -> Unit = {}
    ) {
        mSearchAdapter = TagAdapter(!initCreateTag, fromVideo, onItemClick, onRemoveClick)
        layoutManager =
            FlexboxLayoutManagerCustom(context, maxCount).apply {
                flexDirection = 0
                flexWrap = 1
                alignItems = 4
            }
        adapter = mSearchAdapter
        // Starts the list with only the create entry, so addTag's insert before the last item has
        // a slot.
        if (initCreateTag) {
            mSearchAdapter.submitList(listOf(mCreateTag))
        }
    }

    fun initOnlyShow(fromVideo: Boolean = false, onItemClick: (DynamicTagModel) -> Unit = {}) {
        init(initCreateTag = false, fromVideo = fromVideo, onItemClick = onItemClick)
    }

    fun addTag(tagModel: DynamicTagModel) {
        // Tags are matched by id, so a second tag with an id already shown is dropped.
        if (mSearchAdapter.items.filter { (it as DynamicTagModel).id == tagModel.id }.isNotEmpty()) {
            return
        }
        // Below the cap the tag goes just before the last item, e.g. [A, B, create] becomes [A, B,
        // new, create].
        if (mSearchAdapter.items.size < maxCount) {
            val list = ArrayList<DynamicTagModel>()
            list.addAll(mSearchAdapter.items)
            // Insert before the trailing create-tag entry
            list.add(list.size - 1, tagModel)
            mSearchAdapter.submitList(list)
        } else {
            val list = ArrayList<DynamicTagModel>()
            list.addAll(mSearchAdapter.items)
            // At the cap the create entry gives up its place, e.g. [A, B, C, D, create] becomes
            // [A, B, C, D, new]; if no create entry is left, the tag is dropped.
            if (!list.remove(mCreateTag)) {
                return
            }
            list.add(tagModel)
            mSearchAdapter.submitList(list)
        }
    }

    fun removeTag(tagModel: DynamicTagModel) {
        val list = ArrayList<DynamicTagModel>()
        list.addAll(mSearchAdapter.items)
        list.remove(tagModel)
        // Puts the create entry back at the end, so a list that was full can take tags again.
        if (!list.contains(mCreateTag)) {
            list.add(mCreateTag)
        }
        mSearchAdapter.submitList(list)
    }

    fun bindTags(tagList: List<DynamicTagModel>?) {
        // A null list leaves the items unchanged; a non-null list replaces all of them.
        tagList?.let {
            mSearchAdapter.submitList(it)
        }
    }

    fun getTagsStr(): String {
        return with(StringBuilder()) {
            mSearchAdapter.items.forEach {
                // Skips the create entry, so ids 3 and 7 followed by the create entry give "3,7".
                if ((it as DynamicTagModel).id != -1) {
                    append("${it.id},")
                }
            }
            // Removes the trailing comma; with no real tags the builder is empty and "" is
            // returned.
            if (lastIndex >= 0) {
                deleteCharAt(lastIndex)
            }
            this.toString()
        }
    }
}
