/*
 * When an image in the nine-image grid is tapped, every image's galleryId is joined into one
 * comma-separated string and posted to the gallery load endpoint through HttpUtil. The JSON
 * reply's "resultList" array is parsed by Gson into FoodGalleryBean objects. If that list is not
 * empty, FoodGalleryOfNewActivity is started with the list re-serialized as JSON, the tapped index
 * as "current" and type 2.
 */
package com.quasarex.newkotlin.venues.detail.adapter

import android.content.Context
import android.content.Intent

import com.google.gson.reflect.TypeToken
import com.quasarex.ui.activity.find.findModel.FoodGalleryBean
import com.quasarex.ui.widget.touchgallery.FoodGalleryOfNewActivity
import com.lzy.ninegrid.ImageInfo
import com.lzy.ninegrid.NineGridView
import com.lzy.ninegrid.NineGridViewAdapter

import core.util.BonRPsAdapter
import core.util.GsonUtil
import core.util.HttpUtil
import core.util.LogUtil

import org.json.JSONObject

//餐厅详情中食物图片快速进入画廊
class NinePhotoViewAdapter(context: Context, imageInfo: MutableList<out ImageInfo>) :
		NineGridViewAdapter(context, imageInfo) {

	override fun onImageItemClick(context: Context?, nineGridView: NineGridView?, index: Int, imageInfo: MutableList<ImageInfo>) {

		// The ids are joined in grid order and only the last one gets no trailing comma, so ids 3,
		// 7 and 9 become "3,7,9". An empty list stays "".
		var galleryIds: String = ""
		for (i in 0 until imageInfo!!.size) {
			galleryIds += if (i == imageInfo!!.size - 1) {
				imageInfo[i].galleryId.toString()
			} else {
				"" + imageInfo[i].galleryId.toString() + ","
			}
		}

		LogUtil.i("galleyPosition:$index")
		LogUtil.i("galleryIds:$galleryIds")

		val adapter = BonRPsAdapter()
		adapter.addBodyParameter("galleryIds", galleryIds)
		HttpUtil.postData(context, "@JORDAN_NEW@/restaurant/gallery/load_images.json", adapter, object :
				HttpUtil.HttpCallbackAdapter() {
			override fun parseJsonData(content: String) {
				val jsonObject = JSONObject(content)
				val listStr = jsonObject.optString("resultList")
				// The anonymous TypeToken subclass keeps the generic element type at runtime, so
				// Gson builds FoodGalleryBean objects rather than plain maps.
				val list = GsonUtil.getGson().fromJson<MutableList<FoodGalleryBean>>(listStr, object : TypeToken<List<FoodGalleryBean>>() {}.type)
				// A null or empty result starts no activity, so the tap then has no visible
				// effect.
				if (null != list && !list.isEmpty()) {
					val intent = Intent()
					intent.putExtra("FoodGalleryList",GsonUtil.getGson().toJson(list))
					// The index is the tapped grid position, which assumes the server returns
					// images in the order of the ids sent.
					intent.putExtra("current", index)
					intent.putExtra("type", 2)
					intent.setClass(context, FoodGalleryOfNewActivity::class.java)
					context?.startActivity(intent)
				}

				super.parseJsonData(content)
			}
		}, true)
	}
}
