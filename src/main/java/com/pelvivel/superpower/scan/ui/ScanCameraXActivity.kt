/*
 * Runs a scan screen that shows a back-camera preview and takes an image from a capture or the
 * album into a crop view. It then compresses the cropped image, uploads it for recognition and
 * opens ScanResultActivity with the outcome. filePath is shared state: capture, album pick and
 * cancel write it, while setResultBitmap and getStartScanResult read it. Opening the result is
 * gated by the reward ad flow: loadRewardAd decides isShowScanResult, and startScanResult either
 * opens at once or parks the intent in intentResult for a later ad callback. delayFailTask, posted
 * on the main handler, restores the crop controls if the ad does not show within
 * AD_LOADING_DELAY_TIME.
 */
package com.pelvivel.superpower.scan.ui

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.OrientationEventListener
import android.view.Surface
import androidx.camera.core.AspectRatio
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCapture.OnImageSavedCallback
import androidx.camera.core.ImageCapture.OutputFileOptions
import androidx.camera.core.ImageCapture.OutputFileResults
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.cloud.step.walk.AdListener2
import com.cloud.step.walk.AlbumHelper
import com.cloud.step.walk.AppPrefs
import com.cloud.step.walk.DialogLogger
import com.cloud.step.walk.EventReporter
import com.cloud.step.walk.FileUtil
import com.cloud.step.walk.ImageProcessor
import com.cloud.step.walk.NumberFormatUtil
import com.cloud.step.walk.PermissionUtils
import com.cloud.step.walk.R
import com.cloud.step.walk.RewardAdManager
import com.cloud.step.walk.ScanType
import com.cloud.step.walk.ScanTypeRepository
import com.cloud.step.walk.StringDecoder
import com.cloud.step.walk.UploadClient
import com.cloud.step.walk.ViewUtils
import com.cloud.step.walk.WalkPageConfig
import com.cloud.step.walk.setStatusBar
import com.cloud.step.walk.showToastText
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.common.core.base.BaseActivity
import com.pelvivel.superpower.databinding.ActivityScanCameraxBinding
import com.pelvivel.superpower.scan.adapter.ScanTypeAdapter
import kotlin.math.abs

class ScanCameraXActivity : BaseActivity() {

    private val binding: ActivityScanCameraxBinding by lazy { ActivityScanCameraxBinding.inflate(layoutInflater) }

    /**
     * Stays null until the camera provider callback binds the use cases, so flash toggling and
     * capture do nothing before then.
     */
    private var imageCapture: ImageCapture?  = null

    private var camera: Camera? = null

    private lateinit var scanTypeAdapter: ScanTypeAdapter
    /**
     * Scan type id, first from the IDENTIFY_TYPE extra and later from list clicks; it drives the
     * upload, the result intent and the tip visibility.
     */
    private var currentType: Int = 0
    /**
     * Index into ScanTypeRepository.scanTypes; stays 0 when no entry matches currentType.
     */
    private var currentTypePosition = 0

    /**
     * Path of the image currently in the crop view; cancel sets it to null.
     */
    private var filePath: String? = null

    private var mCurrentBitmap: Bitmap? = null
    private var mSensorRotation = 0
    /**
     * True once a result may open immediately, either because no ad is needed or because the ad
     * was rewarded or closed.
     */
    private var isShowScanResult = false
    /**
     * Result intent built when recognition answers, held here until the ad flow lets it open.
     */
    private var intentResult: Intent? = null

    /**
     * Same ratio is applied to both Preview and ImageCapture so the captured frame matches what
     * the user saw.
     */
    private var radio = AspectRatio.RATIO_16_9

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStatusBar(true)
        setContentView(binding.root)

        // Camera setup and all button listeners exist only after permissions are granted; a denial
        // finishes the screen.
        if (!PermissionUtils.hasPermissions(SuperPowerApplication.getInstance(), *WalkPageConfig.DEFAULT.permissions)) {
            PermissionUtils.requestPermissionsDirect(this, *WalkPageConfig.DEFAULT.permissions, onDenied = {
                finish()

            }) {
                initCamera()
                initListener()
            }
        } else {
            initCamera()
            initListener()
        }

        binding.pvPreview.scaleType = PreviewView.ScaleType.FILL_CENTER
        // The bind callback is dispatched through the main executor, so it runs after onCreate and
        // reads the ratio assigned here.
        radio = getRatio()

        currentType = intent.getIntExtra(IDENTIFY_TYPE, 0)
        pageFrom = EventReporter.scanTypeName(currentType)
        EventReporter.reportBkScanAsync(StringDecoder.decrypt(""), pageFrom,
            StringDecoder.decrypt(""))

        initScanType()
        setGuideTipShow()
    }

    override fun onStart() {
        super.onStart()
        // onStop forces flash off, so coming back normally shows the off icon; the icon follows
        // the capture mode, not the last tap.
        if (imageCapture?.flashMode == ImageCapture.FLASH_MODE_ON) {
            binding.ivFlash.setImageResource(R.mipmap.ki)

        } else {
            binding.ivFlash.setImageResource(R.mipmap.kt)
        }
    }

    override fun onStop() {
        super.onStop()
        // 设置默认关闭
        imageCapture?.flashMode = ImageCapture.FLASH_MODE_OFF
    }

    /**
     * Picks whichever of 4:3 and 16:9 is closer to the preview's height/width. Example: 1080x2340
     * gives 2.167, which is 0.833 from 1.333 and 0.389 from 1.778, so 16:9; 1080x1440 gives 1.333,
     * so 4:3. Ties go to 4:3.
     */
    private fun getRatio(): Int {
        val previewRatio = binding.pvPreview.height / (binding.pvPreview.width * 1.0f)
        if (abs(previewRatio - 4.0 / 3.0) <= abs(previewRatio - 16.0 / 9.0)) {
            return AspectRatio.RATIO_4_3
        }
        return AspectRatio.RATIO_16_9
    }

    private fun initCamera() {
        DialogLogger.logStart()
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        cameraProviderFuture.addListener(Runnable {
            val provider = cameraProviderFuture.get()
            val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
            val preview = Preview.Builder()
                .setTargetAspectRatio(radio)
                .build()
            preview.setSurfaceProvider(binding.pvPreview.surfaceProvider)
            imageCapture = ImageCapture.Builder()
                .setTargetAspectRatio(radio)
                .build()
            val orientationEventListener = object : OrientationEventListener(this) {
                override fun onOrientationChanged(orientation: Int) {
                    // Maps device degrees to a target rotation; for instance 90 falls in 45..134
                    // and becomes ROTATION_270. Anything outside 45..314, including 0..44,
                    // 315..359 and the unknown value -1, becomes ROTATION_0.
                    if (orientation in 45..134) {
                        imageCapture?.targetRotation = Surface.ROTATION_270
                    } else if (orientation in 135..224) {
                        imageCapture?.targetRotation = Surface.ROTATION_180
                    } else if (orientation in 225..314) {
                        imageCapture?.targetRotation = Surface.ROTATION_90
                    } else {
                        imageCapture?.targetRotation = Surface.ROTATION_0
                    }
                }
            }
            orientationEventListener.enable()
            // Stops orientation callbacks once the activity is destroyed, so they no longer touch
            // imageCapture.
            lifecycle.addObserver(LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_DESTROY) orientationEventListener.disable() })
            // Must unbind the use-cases before rebinding them
            provider.unbindAll()

            // Binding to this lifecycle lets CameraX start and stop the camera with the activity.
            camera = provider.bindToLifecycle(this, cameraSelector, preview, imageCapture)

        }, ContextCompat.getMainExecutor(this))
    }

    /**
     * Timeout path when the ad never shows: clears isStarting and brings back confirm and cancel
     * so the user can try again.
     */
    private val delayFailTask = Runnable {
        EventReporter.reportBkScanAsync(StringDecoder.decrypt(""), pageFrom, result = StringDecoder.decrypt(""))
        isStarting = false
        ViewUtils.hide(binding.startScanProgress)
        ViewUtils.show(binding.ivCropConfirm)
        ViewUtils.show(binding.ivCropCancel)
        this@ScanCameraXActivity.showToastText(StringDecoder.decrypt(""))

    }

    /**
     * Label sent with every event report; onCreate replaces it with the name for the scan type.
     */
    private var pageFrom: String = StringDecoder.decrypt("")
    private fun initListener() {
        binding.ivChoosePicture.setOnClickListener {
            EventReporter.reportBkScanAsync(StringDecoder.decrypt(""), pageFrom,
                StringDecoder.decrypt(""), StringDecoder.decrypt(""))
            AlbumHelper.launch(this, ALBUM_RESULT_CODE)
        }

        binding.ivTakePicture.setOnClickListener {
            EventReporter.reportBkScanAsync(StringDecoder.decrypt(""), pageFrom,
                StringDecoder.decrypt(""), StringDecoder.decrypt(""))
            takePhoto()
        }

        binding.ivFlash.setOnClickListener {
            EventReporter.reportBkScanAsync(StringDecoder.decrypt(""), pageFrom,
                StringDecoder.decrypt(""), StringDecoder.decrypt(""))
            setFlashState()
        }

        binding.ivClose.setOnClickListener {
            EventReporter.reportBkScanAsync(StringDecoder.decrypt(""), pageFrom,
                StringDecoder.decrypt(""), StringDecoder.decrypt(""))
            finish()
        }

        binding.ivCropCancel.setOnClickListener {
            EventReporter.reportBkScanAsync(StringDecoder.decrypt(""), pageFrom,
                StringDecoder.decrypt(""), StringDecoder.decrypt(""))
            // Clearing the path makes setResultBitmap fall through to its reset branch, returning
            // to the live preview.
            filePath = null
            setResultBitmap()
        }

        binding.ivCropConfirm.setOnClickListener {
            EventReporter.reportBkScanAsync(StringDecoder.decrypt(""), pageFrom,
                StringDecoder.decrypt(""), StringDecoder.decrypt(""))
            startScanning()
        }
    }

    /**
     * Finds the entry matching currentType; if several match, the last one wins, and if none do,
     * the adapter gets null and the list scrolls to 0.
     */
    private fun initScanType() {
        val list = ScanTypeRepository.scanTypes
        var currentScanType: ScanType? = null
        list.forEachIndexed { index, scanType ->
           if (scanType.type == currentType) {
               currentTypePosition = index
               currentScanType = scanType
           }
        }
        scanTypeAdapter = ScanTypeAdapter(currentScanType)
        scanTypeAdapter.addData(ScanTypeRepository.scanTypes)
        // A click switches the type, redraws every item so only the new one shows selected, and
        // refreshes the tips for that type.
        scanTypeAdapter.setOnItemClickListener { _, _, position ->
            val l = ScanTypeRepository.scanTypes
            currentType = l[position].type
            currentTypePosition = position
            scanTypeAdapter.setCurrentSelect(l[position])
            scanTypeAdapter.notifyDataSetChanged()
            setGuideTipShow()
        }
        binding.rvScanType.adapter = scanTypeAdapter
        binding.rvScanType.scrollToPosition(currentTypePosition)
    }

    /**
     * Saves a full capture to a timestamped file; on success the path is stored and the crop view
     * opens. A missing file or unbound camera returns without capturing, and a capture error
     * leaves the preview as it is.
     */
    private fun takePhoto() {
        val photoFile = FileUtil.createTimestampedFile(StringDecoder.decrypt(""))
        val imageCapture = imageCapture
        if (photoFile == null || imageCapture == null) {
            StringDecoder.decrypt("")
            return
        }

        val outputOptions = OutputFileOptions.Builder(photoFile).build()
        imageCapture.takePicture(outputOptions, ContextCompat.getMainExecutor(this),
            object : OnImageSavedCallback {
                override fun onError(exc: ImageCaptureException) {
                    StringDecoder.decrypt("")
                }

                override fun onImageSaved(output: OutputFileResults) {
                    filePath = photoFile.absolutePath
                    StringDecoder.decrypt("")
                    setResultBitmap()
                }
            }
        )
    }

    private fun setFlashState() {
        if (imageCapture?.flashMode == ImageCapture.FLASH_MODE_ON) {
            imageCapture?.flashMode = ImageCapture.FLASH_MODE_OFF
            binding.ivFlash.setImageResource(R.mipmap.kt)

        } else {
            imageCapture?.flashMode = ImageCapture.FLASH_MODE_ON
            binding.ivFlash.setImageResource(R.mipmap.ki)
        }
    }

    /**
     * bean records whether a bitmap reached the crop view. The bytes are decoded, rotated by the
     * angle ImageProcessor reads from the file, and then shown. A null path, unreadable bytes or a
     * failed decode all end in the reset branch below.
     */
    private fun setResultBitmap() {
        var bean = false

        filePath?.let { path ->
            FileUtil.readFileBytes(path)?.let {
                val rotation = ImageProcessor.getRotation(path)
                mCurrentBitmap = BitmapFactory.decodeByteArray(it, 0, it.size)
                mCurrentBitmap?.let {
                    val rotateBitmap = ImageProcessor.rotateBitmap(rotation, it)
                    binding.icvCrop.setCropBitmap(rotateBitmap)
                    ViewUtils.show(binding.clCrop)
                    ViewUtils.hide(binding.clPreview)
                    bean = true
                }
            }
        }
        if (!bean) {
            mCurrentBitmap = null
            ViewUtils.hide(binding.clCrop)
            ViewUtils.show(binding.clPreview)
        }
    }

    private var isStarting = false
    /**
     * Works only when the crop view yields a bitmap. isStarting blocks a second scan while one is
     * pending and is cleared on the size rejection or by delayFailTask.
     */
    private fun startScanning() {
        val currentItemBitmap = binding.icvCrop.getCroppedBitmap()
        currentItemBitmap?.let {
            if (!isStarting) {
                isStarting = true
                val fixedPhoto = FileUtil.compressToJpeg(it)
                StringDecoder.decrypt("")
                var bean = false
                when (currentType) {
                    else -> {
                        // Limit is 4 * 1024 * 1024 = 4,194,304 bytes of JPEG. A 5,000,000-byte
                        // result shows a toast and is never uploaded.
                        if (fixedPhoto.size > 4 * 1024 * 1024) {
                            bean = true
                            val text = StringDecoder.decrypt("")

                            showToastText(text)
                        }
                    }
                }
                if (!bean) {
                    // Confirm and cancel are hidden during the scan; only delayFailTask or leaving
                    // the screen brings them back.
                    ViewUtils.show(binding.startScanProgress)
                    ViewUtils.hide(binding.ivCropConfirm)
                    ViewUtils.hide(binding.ivCropCancel)
                    // Runs before scanning so isShowScanResult is reset and decided before any
                    // result can reach startScanResult.
                    loadRewardAd()
                    scanning(fixedPhoto)
                } else {
                    isStarting = false
                }
            }
        }
    }

    private fun loadRewardAd() {
        isShowScanResult = false
        // No ad to wait for: the result opens as soon as it arrives
        if (SuperPowerApplication.refreshAdState()) {
            isShowScanResult = true
            return
        }
        // Arms the 10,000 ms timeout; it is removed when the ad shows or when a result opens.
        SuperPowerApplication.getInstance().mainHandler.postDelayed(delayFailTask, AD_LOADING_DELAY_TIME)

        RewardAdManager.showRewardAd(this, StringDecoder.decrypt(""), object : AdListener2 {
            // Reward and close both allow the result. startScanResult(null) opens a result that
            // already arrived; otherwise the flag lets the later result open on arrival.
            override fun onAdReward() {
                isShowScanResult = true
                startScanResult(null)
            }

            override fun onAdShow() {
                super.onAdShow()
                DialogLogger.logEnd()
                SuperPowerApplication.getInstance().mainHandler.removeCallbacks(delayFailTask)
            }

            override fun onAdClose() {
                super.onAdClose()
                isShowScanResult = true
                startScanResult(null)
            }
        }, false)
    }

    /**
     * Every outcome ends in startScanResult with a non-null string. A null input, a recognize
     * failure, an upload error or an empty answer pass "", and only a non-empty answer passes its
     * text.
     */
    private fun scanning(fixedPhoto: ByteArray?) {
        if (fixedPhoto == null) {
            EventReporter.reportBkScanAsync(StringDecoder.decrypt(""), pageFrom, result = StringDecoder.decrypt(""))
            ScanCameraXActivity::class.java.simpleName
            startScanResult("")
        } else {
            ImageProcessor.recognize(
                fixedPhoto,
                StringDecoder.decrypt(""),
                false,
                { image: String, who: String ->
                    val requestBody = UploadClient.uploadFile(currentType, image)
                    requestBody.subscribe({ result ->
                        StringDecoder.decrypt("")
                        if (result.result.isNotEmpty()) {
                            // Appending the type here makes setGuideTipShow hide the tips for this
                            // type from now on.
                            AppPrefs.lastUrl += currentType.toString() + ""
                            startScanResult(result.result)

                        } else {
                            startScanResult("")
                        }
                    }, { throwable ->
                        EventReporter.reportBkScanAsync(StringDecoder.decrypt(""), pageFrom, result = StringDecoder.decrypt(""))
                        javaClass.simpleName
                        startScanResult("")
                    })

                },
                { e: String ->
                    EventReporter.reportBkScanAsync(StringDecoder.decrypt(""), pageFrom, result = StringDecoder.decrypt(""))
                    javaClass.simpleName
                    startScanResult("")
                }
            )
        }
    }

    /**
     * Bundles the result text, the scan type and, when present, the source image path for the
     * result screen.
     */
    private fun getStartScanResult(result: String): Intent {
        StringDecoder.decrypt("")
        val intent = Intent(this, ScanResultActivity::class.java)
        intent.putExtra(StringDecoder.decrypt(""), result)
        intent.putExtra(StringDecoder.decrypt(""), currentType)
        filePath?.let {
            intent.putExtra(StringDecoder.decrypt(""), it)
        }
        return intent
    }

    /**
     * Any non-null result, even "", replaces intentResult. Removing delayFailTask before launching
     * keeps the timeout from touching the UI afterwards, and finish closes the camera screen.
     */
    private fun startScanResult(result: String?) {
        // Without a new result, open the one already prepared; a new result opens only once the ad allows it
        if (result == null) {
            if (intentResult != null && !isFinishing) {
                EventReporter.reportBkScanAsync(StringDecoder.decrypt(""), pageFrom, result = StringDecoder.decrypt(""))
                SuperPowerApplication.getInstance().mainHandler.removeCallbacks(delayFailTask)
                startActivity(intentResult)
                finish()
            }
        } else {
            intentResult = getStartScanResult(result)
            if (isShowScanResult) {
                EventReporter.reportBkScanAsync(StringDecoder.decrypt(""), pageFrom, result = StringDecoder.decrypt(""))
                SuperPowerApplication.getInstance().mainHandler.removeCallbacks(delayFailTask)
                startActivity(intentResult)
                finish()
            }
        }
    }

    /**
     * Builds the tip text from the selected entry and shows the four tip views only while
     * currentType is absent from AppPrefs.lastUrl.
     */
    private fun setGuideTipShow() {
        val list = ScanTypeRepository.scanTypes
        // Type 2 uses a fixed tip text instead of the type title
        val tips =  if (list[currentTypePosition].type == 2) NumberFormatUtil.getStringRes(R.string.v7) else list[currentTypePosition].title

        binding.tvPreviewTips.text = StringDecoder.decrypt("") + tips + StringDecoder.decrypt("")

        // The check is a substring test on the stored string, not a lookup in a list of types.
        ViewUtils.setVisible(binding.llPreviewTips, !AppPrefs.lastUrl.contains(currentType.toString()))
        ViewUtils.setVisible(binding.llCropTips1, !AppPrefs.lastUrl.contains(currentType.toString()))
        ViewUtils.setVisible(binding.llCropTips2, !AppPrefs.lastUrl.contains(currentType.toString()))
        ViewUtils.setVisible(binding.ivCropTips2Nabla, !AppPrefs.lastUrl.contains(currentType.toString()))
    }

    /**
     * setResultBitmap runs for any album result code, so a cancelled pick that yields no path
     * returns to the preview.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == ALBUM_RESULT_CODE) {
            filePath = AlbumHelper.getFilePath(data, this)
            StringDecoder.decrypt("")
            setResultBitmap()
        }
    }

    companion object {
        @JvmField
        val IDENTIFY_TYPE: String = StringDecoder.decrypt("")
        /**
         * Request code for the album pick, matched in onActivityResult; the delay is 10,000 ms,
         * that is 10 seconds to wait for the ad to show.
         */
        const val ALBUM_RESULT_CODE = 10001
        const val AD_LOADING_DELAY_TIME = 10000L
    }
}
