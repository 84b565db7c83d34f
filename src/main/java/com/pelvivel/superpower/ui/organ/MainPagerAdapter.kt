/*
 * Backs a ViewPager2 with a fragment list supplied by the caller, one page per entry.
 */
package com.pelvivel.superpower.ui.organ

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class MainPagerAdapter(private val fragmentArray: List<Fragment>, activity: FragmentActivity) :
    FragmentStateAdapter(activity) {
    /**
     * The position indexes the list directly and always stays below getItemCount.
     */
    override fun createFragment(position: Int): Fragment = fragmentArray[position]
    override fun getItemCount(): Int = fragmentArray.size
}
