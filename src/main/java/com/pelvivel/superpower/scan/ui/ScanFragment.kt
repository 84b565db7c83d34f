/*
 * Shows a list of scan items and opens the camera screen for the one tapped, but only once two
 * permission sets are granted. onCreateView inflates the binding, and onViewCreated fills the
 * adapter from ScanItemProvider and reports a page event. Each item click reports an event with
 * the item's scan type name, then calls startCameraActivity. That method checks the primary and
 * secondary sets and requests whatever is missing, using WalkPageConfig when both are missing. It
 * calls itself again from the grant callback, so the intent is sent only when a later check finds
 * both sets granted.
 */
package com.pelvivel.superpower.scan.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cloud.step.walk.EventReporter
import com.cloud.step.walk.PermissionUtils
import com.cloud.step.walk.PrimaryPermissionSet
import com.cloud.step.walk.ScanItemProvider
import com.cloud.step.walk.SecondaryPermissionSet
import com.cloud.step.walk.StringDecoder
import com.cloud.step.walk.WalkPageConfig
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.databinding.FragmentScanBinding
import com.pelvivel.superpower.scan.adapter.ScanAdapter
import com.pelvivel.superpower.common.core.base.BaseFragment

class ScanFragment : BaseFragment() {
    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentScanBinding
    private lateinit var scanAdapter: ScanAdapter

    companion object {
        fun create(): ScanFragment {
            return ScanFragment()
        }
    }

    private fun initAdapterItem() {
        scanAdapter = ScanAdapter().apply {
            addData(ScanItemProvider.getItems())
            setOnItemClickListener { _, _, position ->
                val type = ScanItemProvider.getItems()[position].getScanType()
                val scanTypeName = EventReporter.scanTypeName(type)
                EventReporter.reportBkScanAsync(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), scanTypeName)
                startCameraActivity(type)
            }
        }
        binding.rvScanItems.setAdapter(scanAdapter)
    }

    // Opens the camera once both permission sets are granted; otherwise asks for the missing ones and retries.
    private fun startCameraActivity(type: Int) {
        // Nothing happens when the fragment has no activity, and this also covers a retry callback
        // that arrives after detach.
        activity?.let {
            if (PermissionUtils.hasPermissions(SuperPowerApplication.getInstance(), *PrimaryPermissionSet.DEFAULT.permissions)) {
                if (!PermissionUtils.hasPermissions(SuperPowerApplication.getInstance(), *SecondaryPermissionSet.DEFAULT.permissions)) {
                    val config = SecondaryPermissionSet.DEFAULT
                    val message = config.messagePrefix + StringDecoder.decode("") + config.messageSuffix
                    val messageList =config.title
                    PermissionUtils.requestPermissionsFromActivity(it, message, messageList, *config.permissions, onDenied = {
                        StringDecoder.decode("") }) {
                        startCameraActivity(type)
                    }
                } else {
                    val intent = Intent(it, ScanCameraXActivity::class.java)
                    // The scan type reaches ScanCameraXActivity as an int extra.
                    intent.putExtra(StringDecoder.decode(""), type)
                    startActivity(intent)
                }
            } else {
                if (PermissionUtils.hasPermissions(SuperPowerApplication.getInstance(), *SecondaryPermissionSet.DEFAULT.permissions)) {
                    val config = PrimaryPermissionSet.DEFAULT
                    val message = config.messagePrefix + StringDecoder.decode("") + config.messageSuffix
                    val messageList = config.title
                    PermissionUtils.requestPermissionsFromActivity(it, message, messageList, *config.permissions, onDenied = {  StringDecoder.decode("") }) {
                        // Re-checks instead of opening the camera directly: the primary set is
                        // granted in this branch, so the next call finds both sets granted and
                        // reaches the intent.
                        startCameraActivity(type)
                    }
                } else {
                    // Neither set is granted, so the WalkPageConfig set is asked for in one
                    // request; its retry then lands in whichever branch matches what is still
                    // missing.
                    val config = WalkPageConfig.DEFAULT
                    val message = config.messagePrefix + StringDecoder.decode("") + config.messageSuffix
                    val messageList =config.title
                    PermissionUtils.requestPermissionsFromActivity(it, message, messageList, *config.permissions, onDenied = {  StringDecoder.decode("") }) {
                        startCameraActivity(type)
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        binding = FragmentScanBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs here, after onCreateView has set binding, because the adapter is attached to
        // binding.rvScanItems.
        initAdapterItem()
        val tag: String = ScanFragment::class.java.simpleName
        EventReporter.reportBkScanAsync(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))
    }

}
