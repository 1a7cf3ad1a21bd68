/*
 * Shows the user's coupons in one of three modes, picked by the TYPE Intent extra: plain list,
 * select mode (the chosen coupon goes back to the caller), or expired mode (coupons passed in
 * through the Intent). initData reads the mode, sets title and visibility, registers the row
 * binders, gives the filter to the presenter and then loads rows. Presenter results come back
 * through showView and the dialog callbacks, and event-bus events reload the list, pick a coupon,
 * confirm an extra gain card or open the expired list. The bus registration in initData is undone
 * in onDestroy.
 */
package com.app.pinealgland.mine.activity.coupon

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import com.app.pinealgland.R
import com.app.mitarix.data.entity.CouponBean
import com.app.pinealgland.event.CouponSelectEvent
import com.app.pinealgland.event.ExchangeCouponEvent
import com.app.pinealgland.event.ExtraGainCardEvent
import com.app.pinealgland.event.GoExpiredCouponsEvent
import com.app.pinealgland.mine.activity.coupon.binder.CouponViewBinder
import com.app.pinealgland.mine.activity.coupon.binder.TipType
import com.app.pinealgland.mine.activity.coupon.binder.TipViewBinder
import com.app.pinealgland.mine.activity.coupon.presenter.CouponPresenter
import com.app.pinealgland.mine.activity.coupon.view.CouponView
import com.app.pinealgland.tools.web.SimpleWebActivity
import com.app.pinealgland.ui.base.core.AppKtBaseActivity
import com.app.pinealgland.ui.base.widgets.pull.layoutmanager.CustomLineaLayoutManagerEx
import com.app.pinealgland.widget.dialog.RemindDialog
import com.base.pinealgland.util.MathUtils
import com.base.pinealgland.util.eventBus
import com.base.mitarix.util.setOnClickListeners
import com.base.pinealgland.ui.core.adapter.Items
import kotlinx.android.synthetic.main.activity_new_coupon.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import javax.inject.Inject

/**
* 优惠券页面
*/
class CouponActivity : AppKtBaseActivity(),CouponView,View.OnClickListener {

    @Inject
    lateinit var presenter: CouponPresenter

    /**
     * Whatever this holds when GoExpiredCouponsEvent arrives is what the expired screen will list;
     * in expired mode it is filled from the COUPONS extra.
     */
    override var expiredCoupons: List<CouponBean> = emptyList()

    /**
     * Holds one of the companion mode constants; a missing TYPE extra gives 0, which is
     * NORAML_TYPE.
     */
    private var filterType:Int=0

    override fun getLayoutId(): Int {
        return  R.layout.activity_new_coupon
    }

    override fun initView() {
        // Injection must come first, because presenter is lateinit and reading it before injection
        // throws.
        getActivityComponent().inject(this)
        presenter attachTo   this
    }

    private var remindDialog:RemindDialog?=null

    /**
     * Stays null until a CouponSelectEvent arrives; while null, the commit button only shows a
     * toast.
     */
    private var selectedCoupon:CouponBean?=null

    override fun initData() {
        eventBus().register(this)
        filterType=intent.getIntExtra(TYPE,0)

        // This call also sets the title and shows or hides views for the mode, so it must run
        // after filterType is read; its result is true only for SELECT_TYPE.
        val  isNightMode =  isNightMode()

        setOnClickListeners(
                iv_back,tv_exchange,coupon_instruction,btn_coupon_commit)
        rv_content.apply {

            register(CouponBean::class.java,CouponViewBinder(isNightMode))
            register(TipType::class.java,TipViewBinder())

            enableLoadMore(false)
            enablePullToRefresh(false)
            setLayoutManager(CustomLineaLayoutManagerEx(this@CouponActivity,LinearLayoutManager.VERTICAL,false))

        }

        // The presenter gets the filter before loadCoupons may call getCoupons.
        applyFilter()
        loadCoupons()
    }

    /**
     * 根据处理类型加载不同数据(这个类型由外部Intent传入确定)
     */
    private fun loadCoupons() {
        when(filterType){
            EXPIRED_TYPE ->{
                // A missing extra becomes an empty list and shows only the empty tip; for example,
                // three coupons give four rows: the three coupons plus the no-more tip.
                expiredCoupons = intent.getParcelableArrayListExtra<CouponBean>(COUPONS)?: ArrayList<CouponBean>()
                val data=Items()
                if(expiredCoupons.isEmpty()){
                    data.add(TipType.EXPIRED_COUPON_EMPTY)
                }else{
                    data.addAll(expiredCoupons)
                    data.add(TipType.EXPIRED_COUPON_NO_MORE)
                }
                showView(data)
            }
            else ->{
                // Every other value, unknown ones included, loads through the presenter.
                presenter.getCoupons()
            }
        }
    }

    private fun applyFilter() {
        presenter.setFilter(filterType)
    }

    /**
     * Returns the flag handed to CouponViewBinder and applies mode-specific title and visibility
     * as a side effect; an unknown mode changes no views.
     */
    private fun  isNightMode():Boolean=  when(filterType){
            NORAML_TYPE ->{
                tv_title.text=getString(R.string.coupon)
                 false
            }
            SELECT_TYPE ->{
                tv_title.text=getString(R.string.coupon)
                tv_coupon_money_choose.visibility=View.VISIBLE
                btn_coupon_commit.visibility=View.VISIBLE

                 true
            }
            EXPIRED_TYPE ->{
                tv_title.text=getString(R.string.expired_coupon)
                tv_exchange.visibility=View.GONE
                 false
            }
            else ->{
                 false
            }
        }

    override fun onDestroy() {
        eventBus().unregister(this)
        super.onDestroy()
    }

    companion object {

        const val TYPE="type"

        const  val NORAML_TYPE=0

        const  val SELECT_TYPE=1

        const val EXPIRED_TYPE=2

        const val COUPONS="coupons"

        /**
         * 创建启动 Intent，couponBeans 不为空时一并传入
         */
        @JvmStatic
        @JvmOverloads
        fun getIntent(context: Context, type: Int, couponBeans: ArrayList<CouponBean>? = null): Intent {
            // With couponBeans omitted, no COUPONS extra is added, so an expired-mode screen shows
            // just the empty tip.
            return Intent(context, CouponActivity::class.java).apply {
                putExtra(TYPE, type)

                if (couponBeans != null) {
                    putParcelableArrayListExtra(COUPONS, couponBeans)
                }
            }
        }
    }

    /**
     * Replaces the whole list instead of appending, so each load shows only the latest items.
     */
    override fun showView(items: Items) {
        rv_content.apply {
            dataSet.clear()
            dataSet.addAll(items)
            notifyDataSetChanged()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onExchangeCouponEvent(event: ExchangeCouponEvent) {
        // In expired mode this re-reads the same Intent extra, so the rows come back unchanged.
        loadCoupons()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onExtraGainCardEvent(event: ExtraGainCardEvent) {
        // The dialog is kept so hideExtraGainCardDialog can close it later; the money value and a
        // literal "%" fill the two format slots of the tip text.
        remindDialog = RemindDialog.Builder()
                .title(getString(R.string.use_extra_gain_card))
                .content(getString(R.string.use_extra_gain_card_success_tip, event.couponBean.money, "%"))
                .confirmText(getString(R.string.dialog_confirm_text))
                .otherText(getString(R.string.dialog_other_text))
                .onConfirm { presenter.useExtraGainCard(event.couponBean.id) }
                .onOther { it.dismiss()
                }
                .build()
        remindDialog?.show(supportFragmentManager, RemindDialog::class.java.simpleName)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCouponSelectEvent(event: CouponSelectEvent) {
        selectedCoupon=event.couponBean
        tv_coupon_money_choose.text=getString(R.string.coupon_money_choose,event.couponBean.money)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGoExpiredCouponEvent(event: GoExpiredCouponsEvent) {
        // toCollection copies the list into an ArrayList, which putParcelableArrayListExtra
        // requires.
        startActivity(getIntent(this,EXPIRED_TYPE,expiredCoupons.toCollection(ArrayList<CouponBean>())))
    }

    override fun showUsedDialog(content: String) {
        RemindDialog.Builder()
                .title(getString(R.string.dialog_default_title))
                .content(content)
                .confirmText(getString(R.string.dialog_confirm_text))
                .singleButton(true)
                .onConfirm { it.dismiss() }
                .build()
                .show(supportFragmentManager, "UsedDialog")
    }


    override fun showInvalidDialog(content: String) {
        RemindDialog.Builder()
                .title(getString(R.string.use_extra_gain_card))
                .content(content)
                .confirmText(getString(R.string.dialog_confirm_text))
                .singleButton(true)
                .onConfirm { it.dismiss() }
                .build()
                .show(supportFragmentManager, "InvalidDialog")
    }

    override fun  hideExtraGainCardDialog(){
        // Closes the dialog last stored by onExtraGainCardEvent and does nothing if none was
        // built.
        remindDialog?.dismiss()
    }

    override fun onClick(v: View) {
        when(v.id){
           R.id.iv_back-> finish()
            R.id.tv_exchange-> ExchangeDialog().show(supportFragmentManager, ExchangeDialog::class.java.simpleName)
            R.id.coupon_instruction->startActivity(SimpleWebActivity.getStartIntent(this, SimpleWebActivity.URLConst.PROMO_CODE_RULE_URL))
            R.id.btn_coupon_commit->{
                // Sends the selected coupon's id, limitMoney and money as parsed numbers, plus its
                // isPresent flag, back to the caller with RESULT_OK and closes; the elvis branch
                // runs only when no coupon was selected.
                selectedCoupon?.let {
                    setResult(Activity.RESULT_OK,
                            Intent().putExtra("couponid", MathUtils.parseNumber(it.id))
                                    .putExtra("limitMoney", MathUtils.parseNumber(it.limitMoney))
                                    .putExtra("money", MathUtils.parseNumber(it.money))
                                    .putExtra("isPresent", MathUtils.parseFlag(it.isPresent)))
                    finish()
                }?:let {
                    showToast(getString(R.string.please_choose_coupon_tip))
                }
            }
        }
    }
}
