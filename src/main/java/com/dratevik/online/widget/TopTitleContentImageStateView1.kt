/*
 * A horizontal LinearLayout that inflates a title, content and image layout into itself and fills
 * all three in one call.
 */
package com.dratevik.online.widget

import android.content.Context
import android.text.Spannable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import com.dratevik.online.databinding.TopTitleConetntImageStyle1ViewLayoutBinding
import com.dratevik.online.utils.GlideUtils

class TopTitleContentImageStateView1 @JvmOverloads constructor(context: Context, attrs: AttributeSet?=null, defStyleAttr: Int = 0):
    LinearLayout(context, attrs, defStyleAttr){

    /**
     * Attaching to this view makes the inflated layout its child, so it needs no addView call.
     */
    val binding = TopTitleConetntImageStyle1ViewLayoutBinding.inflate(LayoutInflater.from(context),this,true)

    fun updateContent(title:String, content:Spannable, @ColorInt iconTint:Int){
        binding.titleInfoTv.text = title
        binding.contentInfoTv.text = content
        // The @ColorInt iconTint value is handed to GlideUtils.loadLocalImage as its image
        // argument for the image view.
        GlideUtils.loadLocalImage(context, iconTint ,binding.imageInfoIv)
    }

}
