/*
 * Full-screen host activity for one broadcast, identified by an integer id taken from its launch
 * intent. Moxy builds the presenter from that id, and the presenter drives the screen through
 * BroadcastScreenView callbacks and Cicerone screen keys. The custom navigator turns those keys
 * into fragments placed in R.id.container or into activity intents, and unknown keys go to
 * BaseAppNavigator. The screen stays on while it is shown, and the standard toolbar is hidden.
 * Back presses go first to visible fragments, then to the activity.
 */
package biz.i20.fire_android.feature.broadcast.screen

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.View
import android.view.WindowManager
import android.widget.Toast

import biz.i20.fire_android.R
import biz.i20.fire_android.base.component.BaseActivity
import biz.i20.fire_android.base.component.BaseFragment
import biz.i20.fire_android.base.routing.BaseAppNavigator
import biz.i20.fire_android.base.util.Utils
import biz.i20.fire_android.databinding.ViewContainerBinding
import biz.i20.fire_android.feature.actscreen.ActScreenVm
import biz.i20.fire_android.feature.broadcast.live.BroadcastLiveVm
import biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineVm
import biz.i20.fire_android.feature.main.section.general.item.actinfo.ActExtendedInfo

import com.annimon.stream.function.Supplier
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter

import kotlin.jvm.JvmStatic

import ru.terrakok.cicerone.Navigator

open class BroadcastScreenVm : BaseActivity<ViewContainerBinding>(), BroadcastScreenView {

    @InjectPresenter
    lateinit var presenter: BroadcastScreenPresenter

    @ProvidePresenter
    fun providePresenter() = BroadcastScreenPresenter(intent.getIntExtra(EXTRA_BROADCAST_ID, 0))

    companion object {
        const val EXTRA_BROADCAST_ID = "EXTRA_BROADCAST_ID"

        @JvmStatic
        fun newIntent(context: Context, broadcastId: Int): Intent =
            Intent(context, BroadcastScreenVm::class.java)
                .putExtra(EXTRA_BROADCAST_ID, broadcastId)
    }

    override fun getLayoutId(): Int = R.layout.view_container

    override fun onCreate(savedInstanceState: Bundle?) {
        // Keeps the display awake for as long as this activity's window is shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onCreate(savedInstanceState)
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        // Hides the toolbar that the shared container layout includes.
        binding.toolbarContainer.root.visibility = View.GONE
    }

    override fun provideNavigator(): Navigator {
        return object : BaseAppNavigator(this, R.id.container) {
            override fun createActivityIntent(screenKey: String, data: Any?): Intent? {
                return when (screenKey) {
                    "ACT_SCREEN" -> ActScreenVm.newIntent(this@BroadcastScreenVm, data as ActExtendedInfo)
                    "AUTHORIZATION" -> {
                        Toast.makeText(this@BroadcastScreenVm, "AUTH SCREEN", Toast.LENGTH_LONG).show()
                        null
                    }
                    "ACT_SHARE" -> getShareBroadcastIntent(data)
                    else -> super.createActivityIntent(screenKey, data)
                }
            }


            override fun createFragment(screenKey: String, data: Any?): Fragment? {
                return when (screenKey) {
                    "BROADCAST_LIVE" -> BroadcastLiveVm.newInstance(data as Int)
                    "BROADCAST_ONLINE" -> BroadcastOnlineVm.newInstance(data as Int)
                    else -> super.createFragment(screenKey, data)
                }
            }
        }
    }

    override fun setOrientation(orientation: Int) {
        requestedOrientation = orientation
    }

    override fun showOpenActErrorMessage() {
        toast(R.string.act_cannot_be_loaded)
    }

    fun getShareBroadcastIntent(data: Any?): Intent {
        val intentSupplier = object : Supplier<Intent> {
            override fun get(): Intent {
                return Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TEXT, "https://${resources.getString(R.string.fire_host)}$data")
                    type = "text/plain"
                }
            }
        }

        // The supplier is handed over rather than a finished intent, so the helper can build the
        // send intent itself, using this activity and the dialog title.
        return Utils.getShareIntentExcludeThisApp(
            this@BroadcastScreenVm,
            intentSupplier,
            resources.getString(R.string.share_act_dialog_title)
        )
    }

    override fun onBackPressed() {
        // Fragments are asked in fragment-manager order, and the first visible BaseFragment that
        // returns true consumes the press; hidden fragments and other fragment types are skipped.
        supportFragmentManager.fragments.forEach {
            if (it is BaseFragment<*> &&
                it.isVisible &&
                it.onBackPressed()
            ) return
        }

        super.onBackPressed()
    }
}
