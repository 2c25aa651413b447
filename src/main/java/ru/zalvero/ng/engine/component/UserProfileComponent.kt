package ru.zalvero.ng.engine.component

import android.content.Context
import android.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.pelnelor.exoplayerdelegate.extensions.visibleOrGone
import com.ixretec.R
import com.ixretec.databinding.ComponentUserProfileBinding

import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.database.`object`.DCScreenComponentObject
import ru.zalvero.database.`object`.DCViewComponentObject
import ru.zalvero.ng.engine.component.guide.GuideType
import ru.zalvero.ng.engine.manager.DCCommandManager
import ru.zalvero.ng.engine.manager.DCSettingsManager
import ru.zalvero.ng.engine.manager.DCUserManager
import ru.zalvero.ng.engine.manager.ProtobrainSettingsManager
import ru.zalvero.ng.engine.manager.analytics.BmAnalyticsManager
import ru.zalvero.ng.factory.ActionFactoryKt.createActionGoToGuide
import ru.zalvero.ng.factory.DCActionFactory
import ru.zalvero.util.Util
import ru.zalvero.util.loadStaticImage

class UserProfileComponent(componentObject: DCComponentObject<*>, parentComponent: DCComponent)
    : DCComponent(componentObject, parentComponent) {

    private lateinit var binding: ComponentUserProfileBinding

    override fun getView(context: Context, parent: ViewGroup?): View {

        // The layout binds to this component as its vm, so its click handlers call the on...Click
        // methods below.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.component_user_profile, parent, false)
        binding.vm = this

        val src = DCUserManager.getAvatar()
        // A blank avatar skips the image request and shows the default drawable directly.
        if (src.isBlank())
            binding.avatar.setImageResource(R.drawable.siis_ava_default)
        else {
            // The same default serves as placeholder and error image, so a failed load looks the
            // same as having no avatar.
            val requestOptions = RequestOptions()
                    .placeholder(R.drawable.siis_ava_default)
                    .error(R.drawable.siis_ava_default)

            Glide.with(context)
                    .load(src)
                    .apply(requestOptions)
                    .into(binding.avatar)
        }



        Glide.with(context).loadStaticImage("backgroundapp").into(binding.background)

        binding.userName.text = DCUserManager.getName()

        BmAnalyticsManager.logEnterScreen("SCREEN_PERSONAL_AREA")

        with(binding.optionAccesses) {
            // The accesses option is hidden in the sinergy and football apps.
            visibleOrGone(!Util.appIs("sinergy") && !Util.appIs("football"))
        }
        with(binding.optionGuide){
            visibleOrGone(DCSettingsManager.getInstance().isShowGuide)
        }

        return binding.root
    }

    fun onLogoutClick() {
        ProtobrainSettingsManager.clearAuthData()
        DCUserManager.logout()
        BmAnalyticsManager.logLogout()
    }

    fun onFeedBackClick() {

        // Requires a current activity; the non-null assertion throws when there is none.
        val activity = getCurrentActivity()!!

        // A blank configured address falls back to the support email string resource.
        val email = DCSettingsManager.getInstance().getFeedbackEmail().takeIf { it.isNotBlank() }
                ?: activity.getString(R.string.fire_default_support_email)

        Util.sendEmail(activity, email)
        BmAnalyticsManager.logFeedBackClicked()
    }

    fun onGuideClick(){
        DCCommandManager.execute(createActionGoToGuide(GuideType.ZALVERO))
    }

    fun onAccessesClick(){
        execute(DCActionFactory.createActionGoToAccesses())
    }

    fun onFavoriteFragmentsClick(){

    }

    companion object {

        @JvmStatic
        fun newInstance(): DCScreenComponentObject {

            val screenComponentObject = DCScreenComponentObject("content_fullscreen")
            screenComponentObject["name"] = Util.getString(R.string.profile_title)

            val oViewComponent = DCViewComponentObject()
            oViewComponent.type = "userProfile"

            // If the screen has no content region, it is returned without the profile view
            // component.
            val contentRegion = screenComponentObject.getRegion("content")
            contentRegion?.addViewComponentObjects(listOf(oViewComponent))

            return screenComponentObject

        }

    }

}
