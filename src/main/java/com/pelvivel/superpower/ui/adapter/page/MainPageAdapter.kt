/*
 * Backs a ViewPager2 with four fixed pages and creates the fragment for a position only when it is
 * needed. FragmentStateAdapter saves and restores page state, so createFragment can run again for
 * a position after its fragment is removed.
 */
package com.pelvivel.superpower.ui.adapter.page

import android.annotation.SuppressLint

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.pelvivel.superpower.ui.main.fragment.HomeFragment
import com.pelvivel.superpower.ui.main.fragment.SharkFragment
import com.pelvivel.superpower.ui.main.fragment.UserCenterFragment
import com.pelvivel.superpower.ui.question.ui.GameQuestionFragment

@SuppressLint("WrongConstant")
class MainPageAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount() = 4

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> HomeFragment.newInstance()
            1 -> GameQuestionFragment.create()
            2 -> SharkFragment.createFragment()
            3 -> UserCenterFragment.getInstance()
            else -> HomeFragment.newInstance()
        }
    }
}
