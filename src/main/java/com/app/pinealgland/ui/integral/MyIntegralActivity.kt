/*
 * Points hub screen with no presenter. It sets the title and reveals the score group unless the
 * account's isJack flag is set. Taps on the two cards open either a points web page or
 * ExperienceActivity.
 */
package com.app.pinealgland.ui.integral

import android.content.Intent
import android.view.View

import com.app.pinealgland.R
import com.app.pinealgland.global.Account.Account
import com.app.pinealgland.tools.web.SimpleWebActivity
import com.app.pinealgland.ui.base.core.AppKtBaseActivity
import com.base.pinealgland.network.NetworkBase
import com.base.mitarix.util.setOnClickListeners
import kotlinx.android.synthetic.main.activity_my_integral.*

class MyIntegralActivity : AppKtBaseActivity(), View.OnClickListener {

    override fun getLayoutId(): Int = R.layout.activity_my_integral

    override fun initView() {
        // Turns off the base class's presenter requirement, since nothing is injected or attached
        // here.
        setPresenterRequired(false)
    }

    override fun initData() {
        tv_title.text = "我的积分"
        if (!Account.getInstance().isJack) {
            gp_score.visibility = View.VISIBLE
        }
        setOnClickListeners(iv_back, bg_card_integral, bg_card_experience)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> finish()
            // The URL is built from the network domain, with the current account's uid passed as a
            // query parameter.
            R.id.bg_card_integral -> startActivity(SimpleWebActivity.getStartIntent(this, "${NetworkBase.getDOMAIN()}index.php?r=/userScore/Index&uid=${Account.getInstance().uid}"))
            R.id.bg_card_experience -> startActivity(Intent(this,ExperienceActivity::class.java))
        }
    }
}
