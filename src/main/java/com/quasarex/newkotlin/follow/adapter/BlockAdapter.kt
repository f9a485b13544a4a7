/*
 * Binds each KeyValueVo to a row: its value goes into the text view, and the ring image shows the
 * selected or unselected icon.
 */
package com.quasarex.newkotlin.follow.adapter

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quasarex.R
import com.quasarex.newkotlin.venues.detail.model.KeyValueVo

class BlockAdapter(layoutResId: Int, data: MutableList<KeyValueVo>) : BaseQuickAdapter<KeyValueVo,BaseViewHolder>(layoutResId,data) {
    override fun convert(helper: BaseViewHolder?, item: KeyValueVo?) {
        val imageView = helper?.getView<ImageView>(R.id.iv_ring)
        val textView = helper?.getView<TextView>(R.id.tv_text)
        textView?.text = item?.value
        // A null item or any selected value other than 1 shows the unselected icon, so a recycled
        // row never keeps a previous row's selected ring.
        if(item!=null&&item.selected==1){
            imageView?.setImageResource(R.mipmap.gender_select)
        }else{
            imageView?.setImageResource(R.mipmap.gender_unselect)
        }
    }
}
