/*
 * Inflates a send-question filler view. When the component config carries expertId, the user with
 * that id is fetched from DCContentManager once, at inflation. A click then executes a
 * create-question action for that user. Without expertId, no click listener is attached.
 */
package ru.zalvero.ng.engine.component

import android.content.Context
import android.databinding.DataBindingUtil
import android.view.View
import android.view.ViewGroup
import com.ixretec.R
import com.ixretec.databinding.FillerSendQuestionToExpertBinding
import ru.zalvero.base.util.inflater
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.ng.engine.manager.DCContentManager
import ru.zalvero.ng.factory.DCActionFactory

class DCSendQuestionToExpertComponent(componentObject: DCComponentObject<*>, parentComponent: DCComponent) : DCEntityComponent(componentObject, parentComponent) {

    override fun getView(context: Context, parent: ViewGroup?): View {
        val binding = DataBindingUtil.inflate<FillerSendQuestionToExpertBinding>(
                context.inflater, R.layout.filler_send_question_to_expert, parent, false)
        if (mComponentObject.hasParam("expertId")) {
            val `object` = DCContentManager.get("user", mComponentObject.getInt("expertId"))
            binding.setOnClickListener { execute(DCActionFactory.createActionCreateQuestion(`object`)) }
        }
        return binding.root
    }
}
