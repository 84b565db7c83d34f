/*
 * Shows the outcome of one image scan. onCreate reads three things from the launching Intent: the
 * scan type, a raw JSON result string and an image file path. It draws the image, then hands off
 * to a renderer chosen by currentType. Each renderer parses the JSON into its bean and fills one
 * result card, falling back to setErrorResult on any exception or missing data, which sets
 * isErrorResult. That flag, with currentType and pageFrom, later steers the buttons: reporting an
 * action through EventReporter, copying recognised text and, after an error, reopening
 * ScanCameraXActivity for the same type.
 */
package com.pelvivel.superpower.scan.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.os.Bundle
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.RequestOptions
import com.cloud.step.walk.BitmapRotator
import com.cloud.step.walk.DialogLogger
import com.cloud.step.walk.EventReporter
import com.cloud.step.walk.FileUtil
import com.cloud.step.walk.ImageUtils
import com.cloud.step.walk.JsonUtil
import com.cloud.step.walk.NumberFormatUtil
import com.cloud.step.walk.R
import com.cloud.step.walk.StringDecoder
import com.cloud.step.walk.UrlSignature
import com.cloud.step.walk.setStatusBarStyle
import com.cloud.step.walk.show
import com.cloud.step.walk.showToastText
import com.pelvivel.superpower.common.core.base.BaseActivity
import com.pelvivel.superpower.databinding.ActivityScanResultBinding
import com.pelvivel.superpower.scan.beans.AnimalBean
import com.pelvivel.superpower.scan.beans.BodyNumBean
import com.pelvivel.superpower.scan.beans.CarBean
import com.pelvivel.superpower.scan.beans.IngredientResult
import com.pelvivel.superpower.scan.beans.PlantResult
import com.pelvivel.superpower.scan.beans.WebImageResult

class ScanResultActivity : BaseActivity() {


    private val binding by lazy { ActivityScanResultBinding.inflate(layoutInflater) }

    /**
     * Scan type from the Intent, defaulting to 0 when the extra is missing, which the mapping in
     * setScanResult treats as animal. It selects the renderer, the error title and the type passed
     * back to the camera screen.
     */
    private var currentType = 0

    /**
     * Raw JSON from the scan. Only an empty string is rejected up front; null is not treated as
     * empty and is passed on to the type's renderer.
     */
    private var scanResult: String? = null

    private var filePath: String? = null

    /**
     * Set only by setErrorResult and never cleared. The click handlers read it when tapped, to
     * choose the report action and to decide whether closeResult restarts the camera.
     */
    private var isErrorResult = false

    /**
     * Analytics name of the scan type, assigned at the end of onCreate. The click handlers read it
     * only when tapped, so registering them before this assignment still sends the name.
     */
    private var pageFrom: String = ""

    /**
     * Intent extra keys that callers use to pass the type, JSON result and file path read in
     * onCreate.
     */
    companion object {
        @JvmField
        val SCAN_TYPE = StringDecoder.decode("")
        @JvmField
        val SCAN_RESULT = StringDecoder.decode("")
        @JvmField
        val SCAN_FILE_PATH = StringDecoder.decode("")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DialogLogger.logLaunch()
        setStatusBarStyle(true)
        setContentView(binding.root)

        currentType = intent.getIntExtra(SCAN_TYPE, 0)
        scanResult = intent.getStringExtra(SCAN_RESULT)
        filePath = intent.getStringExtra(SCAN_FILE_PATH)
        val fileUtil = FileUtil
        // The image is optional. A null path, unreadable bytes or data that decodeByteArray cannot
        // decode each leave ivImage untouched, and result rendering still runs.
        filePath?.let { path ->
            val readFileBytes = fileUtil.readFileBytes(path)
            readFileBytes?.let {
                val bitmapRotator = BitmapRotator
                val rotation = bitmapRotator.readRotation(path)
                val rawBitmap = BitmapFactory.decodeByteArray(readFileBytes, 0, readFileBytes.size)
                rawBitmap?.let {
                    // The rotation read for this path by BitmapRotator is applied to the decoded
                    // bitmap before it is displayed.
                    val finalBitmap = bitmapRotator.rotateBitmap(rotation, it)
                    binding.ivImage.setImageBitmap(finalBitmap)
                }
            }
        }

        // Rendering runs after the image is set and before listeners are attached. It may call
        // setErrorResult, which fixes isErrorResult for the rest of the screen's life.
        setScanResult()

        initListener()
        val instance = EventReporter
        pageFrom = instance.scanTypeName(currentType)
        // One launch report per creation of the screen, tagged with the type name.
        instance.reportBkScanAsync(StringDecoder.decode(""), pageFrom, StringDecoder.decode(""))
    }

    private fun setScanResult() {
        when {
            // A type outside 0 to 5 matches no branch below and leaves every result card and the
            // error view hidden.
            scanResult?.isEmpty() == true -> setErrorResult()
            else -> {
                // 0 animal, 1 plant, 2 body count, 3 text, 4 fruit, 5 car
                when (currentType) {
                    0 -> setAnimalResult()
                    4 -> setFruitsResult()
                    1 -> setPlantResult()
                    5 -> setCarResult()
                    2 -> setBodyNumResult()
                    3 -> setTextResult()
                }
            }
        }
    }

    private fun setFruitsResult() {
        binding.ivScanType.setImageResource(R.mipmap.k8)
        val scanResultContent =
            NumberFormatUtil.getString(R.string.i3) + NumberFormatUtil.getString(R.string.s7)
        binding.tvScanType.text = scanResultContent
        try {
            val fruitsResult = JsonUtil.parse(
                scanResult, IngredientResult::class.java
            )
            // Reading result[0] on an empty list throws, which lands in the catch and shows the
            // error view instead.
            binding.tvDefaultName.text = fruitsResult.result[0].name
            // The score is scaled to a truncated whole percentage before the decoded suffix is
            // appended. For example, "0.873" becomes 87.3 and then 87.
            val percent = (fruitsResult.result[0].score.toFloat() * 100).toInt().toString()
            binding.tvDefaultSimilarity.text = percent + StringDecoder.decode("")
            binding.clDefault.show()
        } catch (e: Exception) {
            setErrorResult()
        }
    }

    private fun setBodyNumResult() {
        binding.ivScanType.setImageResource(R.mipmap.kh)
        val scanResultContent =
            NumberFormatUtil.getString(R.string.ij) + NumberFormatUtil.getString(R.string.s7)
        binding.tvScanType.text = scanResultContent
        try {
            val bodyNumResult = JsonUtil.parse(
                scanResult, BodyNumBean::class.java
            )
            // A count of zero or below is shown as a failed scan rather than as a count.
            if (bodyNumResult.person_num > 0) {
                binding.tvCount.text = bodyNumResult.person_num.toString()
                binding.clCount.show()
            } else {
                setErrorResult()
            }
        } catch (e: Exception) {
            setErrorResult()
        }
    }

    private fun setTextResult() {
        binding.ivScanType.setImageResource(R.mipmap.kx)
        val scanResultContent =
            NumberFormatUtil.getString(R.string.im) + NumberFormatUtil.getString(R.string.s7)
        binding.tvScanType.text = scanResultContent
        try {
            val bodyNumResult = JsonUtil.parse(
                scanResult, WebImageResult::class.java
            )
            var builder = ""
            // Each entry's words are appended, followed by a newline unless the entry's index
            // equals words_result_num.
            bodyNumResult.words_result.forEachIndexed { index, wordBean ->
                builder += if (index == bodyNumResult.words_result_num) {
                    wordBean.words
                } else {
                    "${wordBean.words}\n"
                }
            }

            // No entries, or only empty words, yields an empty string and the error view.
            if (builder.isNotEmpty()) {
                binding.tvText.text = builder
                binding.clText.show()
                // Only a successful text result relabels the confirm button, matching the copy
                // action the listener performs for type 3.
                binding.tvResultConfirm.text = NumberFormatUtil.getString(R.string.sy)
            } else {
                setErrorResult()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            setErrorResult()
        }
    }

    private fun setErrorResult() {
        isErrorResult = true
        // The title is a shared prefix plus a type-specific string. An unrecognised type shows the
        // prefix alone.
        var errorTitle = NumberFormatUtil.getString(R.string.ix)

        when (currentType) {
            0 -> errorTitle += NumberFormatUtil.getString(R.string.ve)
            4 -> errorTitle += NumberFormatUtil.getString(R.string.sm)
            1 -> errorTitle += NumberFormatUtil.getString(R.string.sf)
            5 -> errorTitle += NumberFormatUtil.getString(R.string.s6)
            2 -> errorTitle += NumberFormatUtil.getString(R.string.v7)
            3 -> errorTitle += NumberFormatUtil.getString(R.string.ir)
        }


        binding.tvNoScanTitle.text = errorTitle
        binding.clScanNoContent.show()
    }

    private fun setPlantResult() {
        binding.ivScanType.setImageResource(R.mipmap.ke)
        val scanResultContent =
            NumberFormatUtil.getString(R.string.i1) + NumberFormatUtil.getString(R.string.s7)
        binding.tvScanType.text = scanResultContent
        try {

            val plantResult = JsonUtil.parse(
                scanResult, PlantResult::class.java
            )
            binding.tvDefaultName.text = plantResult.result[0].name
            val percent = (plantResult.result[0].score.toFloat() * 100f).toInt().toString()
            binding.tvDefaultSimilarity.text = percent + StringDecoder.decode("")
            // The detail text is set only when a description is present; otherwise tvDefaultDetail
            // keeps its existing text.
            plantResult.result[0].baike_info.description?.apply {
                binding.tvDefaultDetail.text = this
            }
            binding.clDefault.show()
        } catch (e: Exception) {
            setErrorResult()
        }
    }

    private fun setAnimalResult() {
        binding.ivScanType.setImageResource(R.mipmap.k7)
        val scanResultContent =
            NumberFormatUtil.getString(R.string.i6) + NumberFormatUtil.getString(R.string.s7)
        binding.tvScanType.text = scanResultContent
        try {
            val animalResult = JsonUtil.parse(
                scanResult, AnimalBean::class.java
            )

            binding.tvDefaultName.text = animalResult.result[0].name
            val percent = (animalResult.result[0].score.toFloat() * 100).toInt().toString()
            binding.tvDefaultSimilarity.text = percent + StringDecoder.decode("")

            // The reference picture is loaded only when the bean carries a URL. Whatever drawable
            // ImageUtils returns for ivDefault, if any, is passed as the placeholder.
            animalResult.result[0].baike_info.image_url?.apply {
                val drawable = ImageUtils.getDrawable(binding.ivDefault)
                val options = RequestOptions()
                val load: RequestBuilder<Drawable> =
                    Glide.with(this@ScanResultActivity).load(this).apply(options)
                drawable?.apply {
                    load.placeholder(this)
                }
                // A UrlSignature built from the URL is added to the request before it targets
                // ivDefault.
                load.signature(UrlSignature(this)).into(binding.ivDefault)
                binding.ivDefault.show()
            }
            animalResult.result[0].baike_info.description?.apply {
                binding.tvDefaultDetail.text = this
            }
            binding.clDefault.show()
        } catch (e: Exception) {
            setErrorResult()
        }
    }

    private fun setCarResult() {
        binding.ivScanType.setImageResource(R.mipmap.kg)
        val scanResultContent =
            NumberFormatUtil.getString(R.string.ia) + NumberFormatUtil.getString(R.string.s7)
        binding.tvScanType.text = scanResultContent
        try {
            val carInfo = JsonUtil.parse(scanResult, CarBean::class.java)

            binding.clCar.show()
            binding.tvCarName.text = carInfo.result[0].name
            // The colour comes from the top-level color_result, while name, year and score come
            // from the first entry.
            binding.tvCarColor.text = carInfo.color_result
            binding.tvCarListedYear.text = carInfo.result[0].year
            val percent = (carInfo.result[0].score.toFloat() * 100).toInt().toString()
            binding.tvCarSimilarity.text = percent + StringDecoder.decode("")

        } catch (e: Exception) {
            setErrorResult()
        }
    }

    private fun initListener() {

        // Both similarity labels open the same tips dialog.
        binding.tvCarSimilarityText.setOnClickListener {
            showSimilarityDialog()
        }

        binding.tvDefaultSimilarityText.setOnClickListener {
            showSimilarityDialog()
        }

        binding.ivBack.setOnClickListener {
            // Back sends a report with an extra action argument and finishes without reopening the
            // camera, even after an error.
            EventReporter.reportBkScanAsync(
                StringDecoder.decode(""),
                pageFrom,
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )
            finish()
        }

        binding.tvResultConfirm.setOnClickListener {

            var resultAction = ""
            // Copying happens only for a text scan that did not fail; the clipboard receives
            // tvText exactly as rendered.
            if (currentType == 3 && !isErrorResult) {
                resultAction = StringDecoder.decode("")
                val cmb = getSystemService(StringDecoder.decode(""))
                        as ClipboardManager
                cmb.setPrimaryClip(
                    ClipData.newPlainText(
                        StringDecoder.decode(""), binding.tvText.text.toString()
                    )
                )
                showToastText(getString(R.string.s4))
            } else {
                // Otherwise the action only records whether the screen was showing an error or a
                // result.
                resultAction =
                    if (isErrorResult) StringDecoder.decode("") else StringDecoder.decode(
                        ""
                    )
            }

            EventReporter.reportBkScanAsync(
                StringDecoder.decode(""),
                pageFrom,
                StringDecoder.decode(""),
                resultAction
            )
            closeResult()
        }
    }

    private fun closeResult() {
        // After a failed scan, the camera screen is reopened with the same type under a decoded
        // key so the same kind of scan can be retried. In every case this screen finishes.
        if (isErrorResult) {
            val intent = Intent(this, ScanCameraXActivity::class.java)
            intent.putExtra(StringDecoder.decode(""), currentType)
            startActivity(intent)
        }
        finish()
    }

    private fun showSimilarityDialog() {
        val dialog = DialogSimilarityTips.create()
        // The tag is the current time in milliseconds, so each show call uses a fresh tag.
        dialog.show(
            supportFragmentManager, System.currentTimeMillis().toString()
        )
    }
}
