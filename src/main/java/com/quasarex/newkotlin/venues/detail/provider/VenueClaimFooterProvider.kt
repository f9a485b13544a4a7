/*
 * Binds the venue footer row, wiring its claim text so a tap opens whatever page the section's
 * clickParameter describes.
 */
package com.quasarex.newkotlin.venues.detail.provider

import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.quasarex.R
import com.quasarex.newkotlin.venues.detail.model.VenueDetailSection
import core.util.SkipPageUtil

class VenueClaimFooterProvider : BaseItemProvider<VenueDetailSection, BaseViewHolder>() {

    override fun layout() = R.layout.venue_view_footer_item
    /**
     * The adapter picks a provider by this number, so it must not clash with other providers
     * registered on the same adapter.
     */
    override fun viewType() = 116

    override fun convert(helper: BaseViewHolder?, section: VenueDetailSection?, position: Int) {
        helper?.getView<TextView>(R.id.resDetailsBottomClaimTv)?.setOnClickListener {
            SkipPageUtil.to(mContext, section?.clickParameter)
        }
    }
}
