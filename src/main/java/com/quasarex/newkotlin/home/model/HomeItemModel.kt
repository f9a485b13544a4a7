/*
 * Plain data holder for one item; equals, hashCode and copy derive from all nineteen constructor
 * properties.
 */
package com.quasarex.newkotlin.home.model

/**
 * alreadyPlay and activeCity are mutable yet still feed equals and hashCode.
 */
data class HomeItemModel(val id: Int, val isAd: Int, val adIcon: String, val fkSectionId: Int, val sort: Int,
                         val sourceDiner: SourceDiner, val contentImage: String, val title: String, val subTitle: String,
                         val markIcon: String, val markInfo: String, val extraInfo: String, val actionVo: ActionVo,
                         val videoPath: String, val videoType: String, val isVideo: Int, val itemType: Int,
                         var alreadyPlay: Int, var activeCity: String)
