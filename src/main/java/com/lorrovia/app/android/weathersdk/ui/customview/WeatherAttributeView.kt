package com.lorrovia.app.android.weathersdk.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import jaltetix.ResourceIdLists
import jaltetix.WeatherAttributeBinding2
import jaltetix.show

class WeatherAttributeView : ConstraintLayout {

    /**
     * Inflated on first access. The constructor touches it right away.
     */
    private val binding: WeatherAttributeBinding2 by lazy {
        WeatherAttributeBinding2.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, defaultStyle)
    constructor(
        context: Context,
        attributeSet: AttributeSet?,
        defStyle: Int
    ) : super(context, attributeSet, defStyle) {
        // Index 0 is the data text and index 1 is the title. A missing attribute yields null,
        // which is shown as empty text.
        val array = context.theme.obtainStyledAttributes(
            attributeSet,
            ResourceIdLists.tertiaryIds, 0,0)
        val title = array.getString(1)
        val data = array.getString(0)
        binding.dataText.text = data ?: ""
        binding.titleText.text = title ?: ""
        array.recycle()

    }

    fun setTextColors(titleColor: Int, dataColor: Int){
        binding.titleText.setTextColor(titleColor)
        binding.dataText.setTextColor(dataColor)
        // The extension text always shares the data colour.
        binding.extensionText.setTextColor(dataColor)
    }

    fun setData(data: String?){
        // Null clears the text rather than keeping the old value.
        binding.dataText.text = data ?: ""
    }

    /**
     * This makes the extension visible. Nothing in this class hides it again.
     */
    fun setExtension(ext: String){
       binding.extensionText.apply {
           text = ext
           show()
       }
    }

    companion object {
        private const val defaultStyle = 0

        /** Touched by the view's binding lazy (DeferredAction 17). */
        const val INIT_MARKER = 0
    }
}
