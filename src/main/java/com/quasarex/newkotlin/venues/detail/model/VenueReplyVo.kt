/*
 * One reply record with fixed identity and content fields plus three mutable fields.
 */
package com.quasarex.newkotlin.venues.detail.model

import com.quasarex.newkotlin.home.model.SourceDiner

/**
 * totalUseful, isUsefuled and isCare are var yet still count in equals and hashCode, so changing
 * them alters hashing.
 */
data class VenueReplyVo (val id: Int,
                    val canRemove: Int,
                    val questId:Int,
                    val dinerVo: SourceDiner,
                    val replyCont:String,
                    val icon:String,
                    val cd:String,
                    var totalUseful:Int,
                    var isUsefuled:Int,
                    var isCare:Int)
