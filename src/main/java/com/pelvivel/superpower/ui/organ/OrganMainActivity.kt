/*
 * Hosts four tab fragments in a ViewPager2 driven by a bottom navigation menu, and starts
 * StepService on creation. featureList pairs each fragment with its tab title and icon. Its list
 * index is used both as the page position and as the menu item id, so the page-change callback and
 * the item-selected listener can translate between them directly. Swiping is disabled, so pages
 * change only through the menu.
 */
package com.pelvivel.superpower.ui.organ

import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.cloud.step.walk.R
import com.cloud.step.walk.StatusBarHelper
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.common.core.base.BaseActivity
import com.pelvivel.superpower.common.core.base.annotation.BindStatusBar
import com.pelvivel.superpower.databinding.ActivityOrganMainTabBinding
import com.pelvivel.superpower.scan.ui.ScanFragment
import com.pelvivel.superpower.service.StepService
import com.pelvivel.superpower.ui.happy.HappyFragment

@BindStatusBar
class OrganMainActivity : BaseActivity() {

    private val binding: ActivityOrganMainTabBinding by lazy {
        ActivityOrganMainTabBinding.inflate(layoutInflater)
    }

    /**
     * Keeps the bottom menu in step when the pager changes page; getItem(position) works because
     * items were added in featureList order.
     */
    private val pagerChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            val item = binding.bottomView.menu.getItem(position)
            if (!item.isChecked) {
                item.isChecked = true
            }
        }
    }

    /**
     * Created lazily on first access in initView, so each fragment instance is built once per
     * activity instance.
     */
    private val featureList: List<Triple<Fragment, String, Int>> by lazy {
        listOf(
            Triple(
                OrganHomeStepFragment.newInstance(),
                SuperPowerApplication.getInstance().resources.getString(R.string.nv),
                R.drawable.sm
            ),
            Triple(
                ScanFragment.create(),
                SuperPowerApplication.getInstance().resources.getString(R.string.sc),
                R.drawable.s2
            ),
            Triple(
                HappyFragment.create(),
                SuperPowerApplication.getInstance().resources.getString(R.string.jr),
                R.drawable.s9
            ),
            Triple(
                OrganSettingFragment.create(),
                SuperPowerApplication.getInstance().resources.getString(R.string.dx),
                R.drawable.se
            )
        )
    }

    private fun initView() {
        // With user input off, pages change only through the bottom menu.
        binding.vpContent.isUserInputEnabled = false
        val fragments = featureList.map {
            it.first
        }
        // Menu item ids are set to the list index, e.g. the fourth tab gets id 3, matching its
        // pager position.
        featureList.forEachIndexed { index, triple ->
            binding.bottomView.menu.add(0, index, 0, triple.second)
                .setIcon(triple.third)
        }
        val pagerAdapter = MainPagerAdapter(fragments, this)
        binding.vpContent.adapter = pagerAdapter

        binding.vpContent.registerOnPageChangeCallback(pagerChangeListener)

        binding.bottomView.setOnNavigationItemSelectedListener { menuItem ->
            val id = menuItem.itemId
            // Skipping the current page avoids a redundant scroll when the already-selected tab is
            // tapped.
            if (id != binding.vpContent.currentItem) {
                binding.vpContent.setCurrentItem(id, true)
            }
            // Returning true lets the tapped item show as selected.
            return@setOnNavigationItemSelectedListener true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        StatusBarHelper.setupStatusBar(this, false)
        initView()
        // Called on every activity creation; there is no check whether StepService is already
        // running.
        startService(Intent(this, StepService::class.java))
    }

    override fun onDestroy() {
        // Removes the callback registered in initView before the activity is torn down.
        binding.vpContent.unregisterOnPageChangeCallback(pagerChangeListener)
        super.onDestroy()
    }
}
