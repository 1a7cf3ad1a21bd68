/*
 * Declares what a service-rating screen gives its presenter (a tag, a quality score and a JSON
 * parameter object) and the navigation and dialog actions it can be asked to run.
 */
package com.app.pinealgland.activity.view

import android.content.Intent

import com.app.pinealgland.activity.ServiceEstimateActivity
import com.base.pinealgland.ui.mvp.IBaseView

import org.json.JSONException
import org.json.JSONObject

interface ServiceEstimateView : IBaseView {
    val tag: String

    val serviceScore: ServiceEstimateActivity.SERVICE_QUALITY

    @Throws(JSONException::class)
    fun buildServiceParam(): JSONObject

    fun toPaywayActivity(intent: Intent)

    fun showDialog()

    fun gotoPlayTour()
}
