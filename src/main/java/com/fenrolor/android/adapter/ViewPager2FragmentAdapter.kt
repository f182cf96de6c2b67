/*
 * Feeds a fixed list of already-built fragments to a ViewPager2. Either constructor only stores
 * the list. createFragment returns the stored instance at that position, and getItemCount is the
 * list size. Item ids come from each fragment's hash code, and containsItem checks ids against
 * those same hash codes.
 */
package com.fenrolor.android.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 *  @description : ViewPager2FragmentAdapter 适配器
 */
class ViewPager2FragmentAdapter : FragmentStateAdapter {

    private var fragments: List<Fragment>

    constructor(fragmentActivity: FragmentActivity, fragments: List<Fragment>) : super(fragmentActivity) {
        this.fragments = fragments
    }

    constructor(fragment: Fragment, fragments: List<Fragment>) : super(fragment) {
        this.fragments = fragments
    }

    /**
     * When the list is non-empty, the id is the fragment's hashCode widened to Long. With an empty
     * list there are no positions, and the base implementation handles it.
     */
    override fun getItemId(position: Int): Long {
        return if (fragments.isNotEmpty()) {
            val fragment: Fragment = fragments[position]
            fragment.hashCode().toLong()
        } else {
            super.getItemId(position)
        }
    }

    /**
     * Matches the hash-based ids returned by getItemId.
     */
    override fun containsItem(itemId: Long): Boolean {
        return fragments.any { it.hashCode().toLong() == itemId }
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }
}
