/*
 * Turns a `BannerEntity` row into a `ConvenientBanner` whose pages are its `LiveHomeEntity` items.
 * `onCreateViewHolder` inflates the banner layout, and `onBindViewHolder` fills the banner with
 * pages built by `HeadHolder`. `HeadHolder` loads each image and, on tap, reuses the click
 * handling of the single-course grid cells and sends a report event.
 */
package com.app.pinealgland.ui.discover.publicclass.itembinder

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.app.pinealgland.R
import com.app.pinealgland.entity.LiveHomeEntity
import com.app.mitarix.entity.LiveHomeListEntity
import com.app.pinealgland.widget.loopbanner.ConvenientBanner
import com.app.pinealgland.widget.loopbanner.holder.CBViewHolderCreator
import com.app.pinealgland.widget.loopbanner.holder.Holder
import com.base.pinealgland.ui.PicUtils
import com.base.pinealgland.ui.core.adapter.ItemViewBinder
import com.base.mitarix.ui.core.adapter.ViewHolder

import com.app.mitarix.utils.AiPaiReportUtil

class PublicClassBannerViewBinder : ItemViewBinder<Any, RecyclerView.ViewHolder>() {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        // Both casts rely on this binder being registered only for `BannerEntity`, as the fragment
        // does; any other item would throw a `ClassCastException`.
        bindBanner(holder as PublicClassBannerViewBinder.BannerViewHolder, item as LiveHomeListEntity.BannerEntity)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return createBannerViewHolder(inflater, parent)
    }

    /**
     * 创建BannerViewHolder
     */
    protected fun createBannerViewHolder(inflater: LayoutInflater, parent: ViewGroup): PublicClassBannerViewBinder.BannerViewHolder {
        val view = inflater.inflate(R.layout.fragment_live_telecast_banner, parent, false)
        return PublicClassBannerViewBinder.BannerViewHolder(view)
    }

    /**
     * 绑定BannerViewHolder
     */
    protected fun bindBanner(holder: PublicClassBannerViewBinder.BannerViewHolder, item: LiveHomeListEntity.BannerEntity) {
        // The banner is found again and reconfigured on every bind, so a recycled holder shows the
        // new entity's pages.
        val banner = holder.containerView.findViewById<ConvenientBanner<LiveHomeEntity>>(R.id.banner_content)
        banner
                .setPages(object : CBViewHolderCreator<PublicClassBannerViewBinder.HeadHolder> {
                    override fun createHolder(): PublicClassBannerViewBinder.HeadHolder {
                        return PublicClassBannerViewBinder.HeadHolder()
                    }
                }, item.list)
                .setPageIndicator(intArrayOf(R.drawable.icon_unselected_indicator, R.drawable.icon_selected_indicator))
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT)
                .setPageIndicatorMargin(0, 0, 20, 20)
                .setCanLoop(1 != item.list.size)
        // Start auto scrolling only once
        if (!banner.isTurning()) {
            // `isTurning` keeps repeated binds from restarting auto-scroll; pages advance every
            // 2000 ms.
            banner.startTurning(2000L)
        }
    }

    class HeadHolder : Holder<LiveHomeEntity> {
        /**
         * This is set in `createView` and used in `UpdateUI`, so the banner must create a page's
         * view before updating it.
         */
        lateinit var imageView: ImageView

        override fun createView(context: Context?): View {
            // The page is inflated with no parent, so the layout's root layout params are not
            // applied here.
            val item_custom_head = LayoutInflater.from(context).inflate(R.layout.item_custom_head, null)
            imageView = item_custom_head.findViewById(R.id.iv_image)
            return item_custom_head
        }

        override fun UpdateUI(context: Context, position: Int, data: LiveHomeEntity) {
            // The image is loaded with rounded top corners of radius 10, and `banner_bg` is shown
            // as the placeholder.
            PicUtils.loadRoundRectTopPic(imageView, data.pic, R.drawable.banner_bg, 10);
            imageView.setOnClickListener {
                // Taps do nothing for entries whose `pic` is null.
                if (data.pic != null) {
                    PublicClassSingleViewBinder.clickItem(data, context)
                    AiPaiReportUtil.getInstance().simpleUpload(AiPaiReportUtil.EID_PUBLIC_CLASS_BANNER_CLICK)
                }
            }
        }
    }

    class BannerViewHolder(containerView: View) : ViewHolder(containerView);
}
