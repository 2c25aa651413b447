/*
 * Hosts the act screen: the activity keeps the display awake, builds its presenter from the act
 * info in its start intent, and supplies a navigator that turns screen keys into fragments shown
 * in R.id.container or into activity intents, including a plain-text share chooser.
 */
package biz.i20.fire_android.feature.actscreen

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.support.v4.app.Fragment
import android.view.WindowManager
import android.widget.Toast

import biz.i20.fire_android.R
import biz.i20.fire_android.base.component.BaseActivity
import biz.i20.fire_android.base.routing.BaseAppNavigator
import biz.i20.fire_android.base.util.Utils
import biz.i20.fire_android.databinding.ViewActScreenBinding
import biz.i20.fire_android.feature.main.section.general.item.actinfo.ActExtendedInfo

import com.annimon.stream.function.Supplier
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter

import ru.terrakok.cicerone.Navigator

import timber.log.Timber

class ActScreenVm : BaseActivity<ViewActScreenBinding>(),
        ActScreenView {

    /**
     * Assigned by ActScreenVm$$PresentersBinder with the instance created through
     * providePresenter.
     */
    @InjectPresenter
    lateinit var presenter: ActScreenPresenter

    override fun getLayoutId(): Int = R.layout.view_act_screen

    override fun showGetDataError(show: Boolean) {
        Timber.e("showGetDataError")
        //TODO: implement UI
    }

    override fun showConnectionError(show: Boolean) {
        Timber.e("showConnectionError")
        //TODO: implement UI
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Keeps the display on for as long as this window is visible.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onCreate(savedInstanceState)
    }

    override fun provideNavigator(): Navigator = object : BaseAppNavigator(this, R.id.container) {

        // Key ACT expects an ActExtendedInfo as data, and any other type throws ClassCastException
        // at the cast; unknown keys fall back to BaseAppNavigator.
        override fun createFragment(screenKey: String, data: Any?): Fragment? = when (screenKey) {
            "ACT" -> ActVm.newInstance(data as ActExtendedInfo)
            else -> super.createFragment(screenKey, data)
        }

        override fun createActivityIntent(screenKey: String, data: Any?): Intent? {
            return when (screenKey) {
                "ACT_SHARE" -> getShareActIntent(data)
                "AUTHORIZATION" -> {
                    // AUTHORIZATION shows a toast, then uses the default intent lookup.
                    Toast.makeText(this@ActScreenVm, "AUTH SCREEN", Toast.LENGTH_LONG).show()
                    super.createActivityIntent(screenKey, data)
                }
                else -> return super.createActivityIntent(screenKey, data)
            }
        }
    }

    private fun getShareActIntent(data: Any?): Intent {
        return Utils.getShareIntentExcludeThisApp(this,
                Supplier {
                    val shareIntent = Intent()
                    shareIntent.action = Intent.ACTION_SEND
                    shareIntent.putExtra(Intent.EXTRA_TEXT,
                            "https://${resources.getString(R.string.fire_host)}$data")
                    shareIntent.type = "text/plain"
                    shareIntent
                }, resources.getString(R.string.share_act_dialog_title))
    }

    /**
     * Requires the EXTRA_ACT_INFO extra set by newIntent; without it the !! throws when the
     * presenter is created.
     */
    @ProvidePresenter
    fun providePresenter(): ActScreenPresenter =
            ActScreenPresenter(intent.getParcelableExtra<ActExtendedInfo>(EXTRA_ACT_INFO)!!)

    companion object {
        private const val EXTRA_ACT_INFO = "EXTRA_ACT_INFO"

        // The Parcelable cast selects that putExtra overload, matching the getParcelableExtra read
        // in providePresenter.
        @JvmStatic
        fun newIntent(ctx: Context, act: ActExtendedInfo): Intent = Intent(ctx, ActScreenVm::class.java)
                .putExtra(EXTRA_ACT_INFO, act as Parcelable)
    }
}
