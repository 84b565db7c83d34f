/*
 * Shows today's step count with a smaller unit suffix and walks the user through the sport and
 * storage permission requests. The binding is created in onCreateView, and the result launcher and
 * click handlers are set up in onViewCreated. Tapping guideView calls requestSportPermission,
 * which either launches the system prompt or shows SportPermissionRequestDialog, depending on a
 * stored retry counter. The launcher's callback updates that counter and then always moves on to
 * requestStoragePermission. onResume and the step and date events redraw the count, and onResume
 * also posts PermissionGrantedEvent whenever the sport permissions are held.
 */
package com.pelvivel.superpower.ui.organ

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

import com.cloud.step.walk.AppPrefs
import com.cloud.step.walk.DateChangeEvent
import com.cloud.step.walk.NumberFormatUtil
import com.cloud.step.walk.PermissionGrantedEvent
import com.cloud.step.walk.PermissionUtils
import com.cloud.step.walk.PermissionUtils2
import com.cloud.step.walk.R
import com.cloud.step.walk.SportPermissionSpecs
import com.cloud.step.walk.StatusBarHelper
import com.cloud.step.walk.StepUpdateEvent
import com.cloud.step.walk.StoragePermissionSpecs
import com.cloud.step.walk.StringDecoder
import com.cloud.step.walk.UserManager
import com.cloud.step.walk.ViewUtils
import com.cloud.step.walk.rF
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.common.core.base.BaseFragment
import com.pelvivel.superpower.common.core.base.annotation.BindEventBus
import com.pelvivel.superpower.databinding.FragmentOrganStepHomeBinding

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

@BindEventBus
class OrganHomeStepFragment : BaseFragment() {

    /**
     * Stays null until onViewCreated registers it, so the ?.launch call in requestSportPermission
     * does nothing before then.
     */
    private var sportPermissionResultLauncher: ActivityResultLauncher<Array<String>>? = null

    /**
     * Valid only between onCreateView and view destruction; every method and event handler here
     * reads it.
     */
    private lateinit var binding: FragmentOrganStepHomeBinding

    /**
     * 活动识别+存储权限
     */
    private fun requestSportPermission() {
        // Below Android Q this method does nothing, so no prompt, tip card or dialog ever appears
        // there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (!PermissionUtils.hasPermissions(
                    SuperPowerApplication.getInstance(),
                    *SportPermissionSpecs.sport.permissions()
                )
            ) {
                // The retry counter decides the route: at 0 or 1 the system prompt is launched
                // again; at 2 or more the app's own dialog is shown instead. The counter is raised
                // in the launcher callback in onViewCreated.
                if (AppPrefs.getRetryLimit() < 2) {
                    ViewUtils.setVisible(binding.cvPermissionTip, true)
                    binding.tvPermissionTitle.text = SportPermissionSpecs.sport.title()
                    binding.tvPermissionTip.text = SportPermissionSpecs.sport.tip()
                    sportPermissionResultLauncher?.launch(SportPermissionSpecs.sport.permissions())
                } else {
                    activity?.let {
                        // The current time is used as the fragment tag, so each show gets a
                        // distinct tag.
                        SportPermissionRequestDialog.create()
                            .show(it.supportFragmentManager, System.currentTimeMillis().toString())
                    }
                }
            }
        }
    }

    /**
     * Called from the sport permission callback whether or not that request succeeded; it shows
     * the tip card only while storage permissions are missing and hides it on either outcome.
     */
    private fun requestStoragePermission() {
        if (!PermissionUtils.hasPermissions(
                SuperPowerApplication.getInstance(),
                *StoragePermissionSpecs.storage.permissions()
            )
        ) {
            binding.tvPermissionTitle.text = StoragePermissionSpecs.storage.title()
            binding.tvPermissionTip.text = StoragePermissionSpecs.storage.tip()
            ViewUtils.setVisible(binding.cvPermissionTip, true)
            val title = "${StoragePermissionSpecs.storage.title()}${StringDecoder.decode("")}${StoragePermissionSpecs.storage.tip()}"
            PermissionUtils.requestPermissionsWithRationale(
                this,
                title,
                StoragePermissionSpecs.storage.rationale(),
                *StoragePermissionSpecs.storage.permissions(),
                onGranted = {
                    ViewUtils.setVisible(binding.cvPermissionTip, false)
                }
            ) {
                // The trailing lambda runs on the non-granted path and hides the tip card, just as
                // onGranted does.
                ViewUtils.setVisible(binding.cvPermissionTip, false)
            }
        }
    }

    private fun showNewUserGuideStep1() {
        val guideLayout =
            layoutInflater.inflate(R.layout.r7, null, false)

        // The vertical offset is minus one eighth of guideView's height; for a 400 px view that is
        // -50. The height is only known after layout, which is why onViewCreated posts this call.
        val guideView = rF.c.b(context)
            .h(binding.guideView)
            .d(guideLayout)
            .e(rF.d.BOTTOM)
            .g(rF.e.RECTANGULAR)
            .f(0, -binding.guideView.height / 8)
            .c(binding.guideView.height)
            .a()
        activity?.let { guideView.r(it.window.decorView as ViewGroup) }

        val close = guideLayout.findViewById<View>(R.id.yw)
        close?.setOnClickListener {
            guideView.g()
            // Storing true here stops onViewCreated from showing the guide again on later
            // launches.
            AppPrefs.setDarkMode(true)
        }
    }

    /**
     * Builds the step number followed by the R.string.nz suffix, with only the suffix scaled to
     * 40%. For 1234 steps the span starts at index 4, so the digits keep full size.
     */
    override fun initView() {
        binding.tvStep.text = SpannableStringBuilder().apply {
            append(UserManager.getInstance().getSteps().toString())
            val sizeSpan = RelativeSizeSpan(0.4f)
            val startPos = length
            append(getString(R.string.nz))
            val endPos = length
            setSpan(sizeSpan, startPos, endPos, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }.let { SpannedString(it) }
    }

    companion object {
        fun newInstance(): OrganHomeStepFragment {
            return OrganHomeStepFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentOrganStepHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    @Subscribe
    fun onDateChangeEvent(event: DateChangeEvent) {
        // Redraws the count so a new day's value replaces the previous one.
        initView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so listeners may receive PermissionGrantedEvent many times,
        // including after returning from system settings.
        if (PermissionUtils.hasPermissions(
                SuperPowerApplication.getInstance(),
                *SportPermissionSpecs.sport.permissions()
            )
        ) {
            EventBus.getDefault().post(PermissionGrantedEvent())
        }

        initView()
    }

    @Subscribe
    fun onStepUpdateEvent(event: StepUpdateEvent) {
        // Same span layout as initView, with the step count read once before building the text.
        val steps = UserManager.getInstance().getSteps()
        binding.tvStep.text = SpannableStringBuilder().apply {
            append(steps.toString())
            val sizeSpan = RelativeSizeSpan(0.4f)
            val startPos = length
            append(getString(R.string.nz))
            val endPos = length
            setSpan(sizeSpan, startPos, endPos, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }.let { SpannedString(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StatusBarHelper.setupFragmentStatusBar(this, true)

        // After any result the tip card is hidden. A denial raises the counter to 2 when a
        // rationale should be shown or the counter is already 1. Otherwise it moves from 0 to 1.
        // So two denials without rationale switch the next attempt to the dialog.
        sportPermissionResultLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { grantResults ->
            grantResults?.let {
                binding.cvPermissionTip.visibility = View.GONE
                if (PermissionUtils2.hasPermissions(
                        requireContext(),
                        SportPermissionSpecs.sport.permissions()
                    )
                ) {
                    // permission granted, 权限请求成功
                    EventBus.getDefault().post(PermissionGrantedEvent())
                } else {
                    // track how often the request was refused
                    if (PermissionUtils2.shouldShowRationale(
                            this,
                            SportPermissionSpecs.sport.permissions()
                        ) || AppPrefs.getRetryLimit() == 1
                    ) {
                        AppPrefs.setRetryLimit(2)
                    } else if (AppPrefs.getRetryLimit() == 0) {
                        AppPrefs.setRetryLimit(1)
                    }
                }
                requestStoragePermission()
            }
        }

        binding.llWater.setOnClickListener {
            activity?.startActivity(Intent(activity, EightWaterActivity::class.java))
        }

        binding.llBmi.setOnClickListener {
            activity?.startActivity(Intent(activity, BmiActivity::class.java))
        }

        binding.llLife.setOnClickListener {
            activity?.startActivity(Intent(activity, LifeActivity::class.java))
        }

        binding.guideView.setOnClickListener {
            if (!PermissionUtils.hasPermissions(
                    SuperPowerApplication.getInstance(),
                    *SportPermissionSpecs.sport.permissions()
                )
            ) {
                // Without sport permissions a tap starts the request flow; with them it only shows
                // a toast with the current step count.
                requestSportPermission()
            } else {
                NumberFormatUtil.showToast(getString(R.string.kp, UserManager.getInstance().getSteps().toString()))
            }
        }

        // Posting delays the guide until guideView has been laid out and has a real height.
        if (!AppPrefs.isDarkMode()) {
            binding.guideView.post {
                showNewUserGuideStep1()
            }
        }
    }
}
