/*
 * Lets the user pick a gender and enter age, height and weight, then computes a body mass index
 * and a body fat estimate. It shows the index with a status text and draws both values on two
 * RulerView gauges. The calculate button toggles: a first tap checks the fields and runs clcBmi,
 * which stores titles and 0 to 0.99 progress values in fields and calls refreshRulerView. The next
 * tap runs resetBody, which clears those fields and inputs and redraws. refreshRulerView only
 * reads the stored fields, so they must be set before it runs.
 */
package com.pelvivel.superpower.ui.organ

import android.graphics.Color
import android.os.Bundle
import com.cloud.step.walk.StringDecoder
import com.cloud.step.walk.showToastText
import com.pelvivel.superpower.common.core.base.BaseActivity
import com.pelvivel.superpower.common.core.base.annotation.BindStatusBar
import com.pelvivel.superpower.databinding.ActivityBmiBinding
import com.pelvivel.superpower.view.RulerView
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.min

@BindStatusBar
class BmiActivity : BaseActivity() {
    private val binding by lazy { ActivityBmiBinding.inflate(layoutInflater) }
    /**
     * Also used as a number in the body fat formula, where 1 subtracts 10.8 points.
     */
    private var currentGender = 0 // 0 女 1 男
    private var currentAge = ""
    private var currentHeight = ""
    private var currentWeight = ""
    private var currentBmiTopText = StringDecoder.decode("")
    private var currentBmiProcess = 0f
    private var currentBfpTopText = StringDecoder.decode("")
    private var currentBfpProcess = 0f
    /**
     * True after a successful calculation; it decides whether the next tap on tvClcBmi calculates
     * or resets.
     */
    private var isClcFinished = false


    /**
     * Age must parse as an Int, and height (in centimetres, divided by 100) and weight must parse
     * as Floats. toInt and toFloat throw NumberFormatException otherwise, since the click handler
     * only checks for empty fields.
     */
    private fun clcBmi(userAge: String, userHeight: String, userWeight: String) {
        val age = userAge.toInt()
        val height = userHeight.toFloat()
        val weight = (if (userWeight.startsWith(StringDecoder.decode("")))
            StringDecoder.decode("") + userWeight
        else userWeight).toFloat()
        // English symbols keep a dot as the decimal separator, so the formatted text parses back
        // with toFloat whatever the device locale. Example: 65 kg at 170 cm gives 65 / 2.89 ≈
        // 22.49 before formatting.
        val bmi = DecimalFormat(StringDecoder.decode(""), DecimalFormatSymbols(Locale.ENGLISH))
            .format(weight / Math.pow(height / 100.0, 2.0)).toFloat()
        // Example: BMI 22.5, age 30, female gives 27 + 6.9 − 5.4 = 28.5; the same person as male
        // gives 17.7.
        val bfp = DecimalFormat(StringDecoder.decode(""), DecimalFormatSymbols(Locale.ENGLISH))
            .format(bmi * 1.2 + 0.23 * age - 5.4 - 10.8 * currentGender).toFloat()
        //显示bmi
        binding.tvBmi.text = bmi.toString()
        //显示身体状态
        binding.tvBodyState.text = when {
            0f <= bmi && bmi <= 18.4f -> StringDecoder.decode("")
            18.5f <= bmi && bmi <= 23.9f -> StringDecoder.decode("")
            24f <= bmi && bmi <= 27.9f -> StringDecoder.decode("")
            else -> StringDecoder.decode("")
        }
        //显示文案
        currentBmiTopText = bmi.toString()
        currentBfpTopText = bfp.toString()
        //刷新进度
        currentBmiProcess = when {
            0f <= bmi && bmi <= 18.4f -> bmi / 18.4f * 0.25f
            18.5f <= bmi && bmi <= 23.9f -> bmi / 23.9f * 0.5f
            24f <= bmi && bmi <= 27.9f -> bmi / 27.9f * 0.75f
            else -> {
                min(0.99f, (bmi - 28) / 50 * 0.25f + 0.75f)
            }
        }
        // Same scheme in fifths for five body fat zones: 28.5 gives 28.5 / 34.9 × 0.8 ≈ 0.65, and
        // 17.7 gives 17.7 / 18.4 × 0.2 ≈ 0.19.
        currentBfpProcess = when {
            0f <= bfp && bfp <= 18.4f -> bfp / 18.4f * 0.2f
            18.5f <= bfp && bfp <= 23.9f -> bfp / 23.9f * 0.4f
            24f <= bfp && bfp <= 27.9f -> bfp / 27.9f * 0.6f
            28f <= bfp && bfp <= 34.9f -> bfp / 34.9f * 0.8f
            else -> min(0.99f, (bfp - 35) / 50 * 0.2f + 0.8f)
        }
        refreshRulerView()
    }

    /**
     * The BMI ruler gets four sub labels and the body fat ruler five, matching the bucket counts
     * in clcBmi. Each label array starts with an empty entry.
     */
    private fun refreshRulerView() {
        binding.rlBmi.apply {
            setProgress(currentBmiProcess)
            setTitle(currentBmiTopText)
            setSubLabels(
                arrayOf(
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                )
            )
            setLabels(arrayOf("", StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")))
        }.refresh()

        binding.rlBfp.apply {
            setProgress(currentBfpProcess)
            setTitle(currentBfpTopText)
            setSubLabels(
                arrayOf(
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                )
            )
            setLabels(arrayOf("", StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")))
        }.refresh()

    }

    /**
     * Restores the same state as a fresh start, with female selected, and redraws both rulers at
     * zero progress.
     */
    private fun resetBody() {
        currentGender = 0 // 0 女 1 男
        currentAge = ""
        currentHeight = ""
        currentWeight = ""
        binding.tvClcBmi.text = StringDecoder.decode("")
        //性别
        binding.tvMenSelect.isSelected = false
        binding.tvWomenSelect.isSelected = true
        //年龄、体重、身高
        binding.etAge.setText(currentAge)
        binding.etHeight.setText(currentHeight)
        binding.etWeight.setText(currentWeight)
        //显示
        binding.tvBmi.text = StringDecoder.decode("")
        binding.tvBodyState.text = StringDecoder.decode("")
        //bmi
        currentBmiProcess = 0f
        currentBmiTopText = StringDecoder.decode("")
        //bfp
        currentBfpProcess = 0f
        currentBfpTopText = StringDecoder.decode("")
        refreshRulerView()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window.statusBarColor = Color.parseColor(StringDecoder.decode(""))
        binding.tvWomenSelect.isSelected = true
        binding.tvWomenSelect.setOnClickListener {
            binding.tvMenSelect.isSelected = false
            binding.tvWomenSelect.isSelected = true
            currentGender = 0
        }
        binding.backBtn.setOnClickListener { onBackPressed() }
        binding.tvMenSelect.setOnClickListener {
            binding.tvMenSelect.isSelected = true
            binding.tvWomenSelect.isSelected = false
            currentGender = 1
        }
        // isClcFinished flips after either branch. The early return on an empty field leaves it
        // and the button's selected state unchanged.
        binding.tvClcBmi.setOnClickListener {
            if (isClcFinished) {
                resetBody()
            } else {
                val age = binding.etAge.text
                val height = binding.etHeight.text
                val weight = binding.etWeight.text
                if (age.isNullOrEmpty() || height.isNullOrEmpty() || weight.isNullOrEmpty()) {
                    showToastText(this, StringDecoder.decode(""))
                    return@setOnClickListener
                }
                binding.tvClcBmi.text = StringDecoder.decode("")

                clcBmi(
                    age.toString(),
                    height.toString(),
                    weight.toString()
                )
            }
            isClcFinished = !isClcFinished
            binding.tvClcBmi.isSelected = isClcFinished
        }
        // Draws the rulers once with the initial zero progress before any calculation.
        refreshRulerView()
    }
}
