/*
 * Drives an endlessly repeating card carousel. The adapter reports Integer.MAX_VALUE items and
 * maps each position back onto mList with a modulo, so the cards loop. BannerAdapterHelper is
 * called on both view creation and binding. Tapping a card's image smooth-scrolls the hosting
 * RecyclerView to that position.
 */
package com.quasarex.newkotlin.venues.detail.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.instrumentation.Instrumented
import com.quasarex.R
import com.quasarex.newkotlin.venues.detail.model.VenueSectionDetailVoBean
import com.quasarex.newkotlin.widget.BannerAdapterHelper
import com.quasarex.ui.widget.RoundImageView

import core.util.ImageUtil

import kotlin.TypeCastException

class SectionDetailsAdapter(var mContext: Context, var mList: List<VenueSectionDetailVoBean>) :
		RecyclerView.Adapter<SectionDetailsAdapter.ViewHolder>() {

	private val mBannerAdapterHelper = BannerAdapterHelper()

	val options: RequestOptions = RequestOptions()
			.placeholder(R.mipmap.default_squre) // resource or drawable
			.centerCrop()
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
		val view = LayoutInflater.from(parent.context).inflate(R.layout.view_card_item, parent, false)
		mBannerAdapterHelper.onCreateViewHolder(parent, view)
		return ViewHolder(view)
	}

	override fun onBindViewHolder(holder: ViewHolder, position: Int) {

		mBannerAdapterHelper.onBindViewHolder(holder.itemView, position, itemCount)

		// The position wraps with modulo, so with 3 items position 7 shows index 1. mList must be
		// non-empty, because the modulo divides by its size.
		Glide.with(mContext).load(ImageUtil.parseUrl(mList[(position) % mList.size].imageUrl)).apply(options).into(holder.imageView)
		holder.imageView.setOnClickListener(object : View.OnClickListener {
			@Instrumented
			override fun onClick(view: View?) {
				VdsAgent.onClick(this, view)
				// itemView's parent is cast to RecyclerView, so this holds only while the card
				// sits directly inside one.
				val view = holder.itemView
				(view.parent as RecyclerView).smoothScrollToPosition(position)
			}
		})
	}

	override fun getItemCount(): Int {
		// The huge count lets the user scroll practically without end, while the real data repeats
		// through the modulo in onBindViewHolder.
		return Integer.MAX_VALUE
	}

	inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

		/**
		 * If the layout lacks R.id.imageView, creating the holder throws a TypeCastException.
		 */
		val imageView: RoundImageView = itemView.findViewById<RoundImageView>(R.id.imageView)
				?: throw TypeCastException("null cannot be cast to non-null type com.quasarex.ui.widget.RoundImageView")
	}
}
