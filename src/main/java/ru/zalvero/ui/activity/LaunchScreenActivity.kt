/*
 * Shows the splash screen, optionally completes a magic-link authorization, and then hands control
 * to DCLifecycleManager to start the launch flow. onCreate first decides whether to run at all. It
 * then subscribes to loader colour changes and EventBus progress events, and builds a Single for
 * the magic-link step; however that Single ends, launchScreenActivity runs on the main thread.
 * Colour, progress and error callbacks all act on one progress view, while the background image
 * goes into the splash ImageView. Every Rx subscription is tracked by rxDelegate and released in
 * onDestroy together with the EventBus unregistration.
 */
package ru.zalvero.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.annotation.ColorInt
import android.support.annotation.UiThread
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.ixretec.R

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

import java.io.File
import java.net.UnknownHostException

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import ru.zalvero.base.util.RxTrackableDelegate
import ru.zalvero.base.util.mapErrorsToNetworkException
import ru.zalvero.base.util.track
import ru.zalvero.interfaces.DCLaunchErrorInterface
import ru.zalvero.model.server.instance.AuthorizeAction
import ru.zalvero.network.ZalveroApiManager
import ru.zalvero.network.NetworkException
import ru.zalvero.ng.engine.manager.DCLifecycleManager
import ru.zalvero.ng.engine.manager.DCTagManager
import ru.zalvero.ng.engine.manager.DCUserManager
import ru.zalvero.ng.engine.manager.theme.ThemeManager
import ru.zalvero.ng.model.server.UserInfoResponse
import ru.zalvero.saas.SaasServerInfoStorage
import ru.zalvero.ui.widget.CircularNumberProgressView
import ru.zalvero.util.Util
import ru.zalvero.util.filesystem.FileSystem

import timber.log.Timber

/**
 * Отрисовывает splash_screen и прогресс загрузки данных.
 */
class LaunchScreenActivity : BaseActivity(), DCLaunchErrorInterface {

    /**
     * Collects every subscription this activity makes so onDestroy can dispose them all in one
     * call.
     */
    val rxDelegate = RxTrackableDelegate()
    /**
     * Assigned in onCreate only after setContentView, before any callback that uses it is
     * subscribed.
     */
    private lateinit var pb: CircularNumberProgressView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val magicLinkData = intent.getParcelableExtra<MagicLinkData>(EXTRA_MAGIC_LINK_DATA)
        val fromPush = intent.getBooleanExtra(EXTRA_FROM_PUSH, false)
        // Without a magic link or the push flag, an activity that is not the root of its task
        // closes at once. For example, with no extras and isTaskRoot false, it calls finish and
        // nothing below runs.
        if (magicLinkData == null && !fromPush && !isTaskRoot) {
            finish()
            return
        }

        // Registered here so onEvent receives ProgressEvent posts; it is undone in onDestroy.
        EventBus.getDefault().register(this)

        //Ставим в лог инфо о том, что приложение запущено
        DCTagManager.setTag("1", 1, "1", Util.time())

        // Window features must be requested before setContentView, so this order is required.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        setContentView(R.layout.splash_screen)



        pb = findViewById(R.id.activity_splash_screen_progress_bar)

        // Switched to the main thread because onLoaderColorChanged changes the view; errors are
        // only logged.
        ThemeManager.onColorChangedWithInitial(ThemeManager.ColorType.START_LOADER_COLOR)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
        { color -> onLoaderColorChanged(color!!) },
        { err -> Timber.e(err) }
        )
        .track(rxDelegate)

        // With no magic link, Single.just(1) succeeds immediately and the launch starts without
        // delay; only how this Single finishes matters, not its value.
        val setupSass = if (magicLinkData == null)
            Single.just(1)
        else {
            val instance = magicLinkData!!.instance

            // Authorization runs only when instanceIsApt returns true; otherwise the link is
            // logged and ignored.
            if (magicLinkData!!.instanceIsApt()) {
                Timber.d("Magic link is apt to current instance")

                // Authorizes, saves the returned info, then fetches user info again; both calls
                // map errors through mapErrorsToNetworkException. The toasts run after observeOn
                // on the main thread. A failure shows a toast here and then still reaches the
                // outer error handler, which logs it and launches anyway.
                ZalveroApiManager.authorize(
                                AuthorizeAction.forMagicLink(magicLinkData!!))
                        .mapErrorsToNetworkException()
                        .doOnSuccess { userInfo -> ZalveroApiManager.saveUserInfo(userInfo) }
                        .flatMap { ZalveroApiManager.getUserInfo().mapErrorsToNetworkException() }
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSuccess { this.onAuthorizeSuccess(it) }
                        .doOnError { this.onAuthorizeError(it) }

            } else {
                // The safe call logs a null name when no current server is stored.
                Timber.d("Magic link is not apt to current instance. Instance is = " + SaasServerInfoStorage.getCurrentServer()?.name + ", link instance is = " + instance)
                Single.just(1)
            }
        }



        // The launch flow starts after the magic-link step succeeds or fails. Errors are
        // only logged, so a failed authorization never blocks startup.
        setupSass.observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { this.launchScreenActivity() },
                        { err ->
                            Timber.e(err)
                            this.launchScreenActivity()
                        }
                )
                .track(rxDelegate)
    }

    /**
     * Saves the data from the follow-up getUserInfo response, not the authorize response.
     */
    private fun onAuthorizeSuccess(userInfo: UserInfoResponse) {
        DCUserManager.saveUser(userInfo.data)
        toast(R.string.authorization_success)
    }

    /**
     * Connection failures get a fixed message; any other error shows its own message.
     */
    private fun onAuthorizeError(err: Throwable) {
        if (err is UnknownHostException || err is NetworkException) {
            toast(R.string.check_connection_and_try_again)
        } else {
            toast(err.message)
        }
    }

    @UiThread
    private fun onLoaderColorChanged(@ColorInt color: Int) {
        pb.setColor(color)
    }

    /**
     * EventBus calls this on the main thread for each posted ProgressEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ProgressEvent) {
        pb.setProgress(event.progress)
    }

    /**
     * Hides the progress view on a launch error; onRetry shows it again.
     */
    override fun onError(errorType: DCLifecycleManager.ErrorType) {
        pb.visibility = View.INVISIBLE
    }

    override fun onRetry() {
        pb.visibility = View.VISIBLE
    }

    /**
     * Unregisters and releases subscriptions before super.onDestroy so no callback touches the
     * view afterwards.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        rxDelegate.release()

        super.onDestroy()
    }

    /**
     * Subscribes for the background image before starting the launch. The extra defaults to true,
     * so only launchWithoutDownloadData skips the download.
     */
    private fun launchScreenActivity() {
        val lcm = DCLifecycleManager.getInstance()

        subscribeToLaunchBgFromRemote(lcm)

        if (intent.getBooleanExtra(EXTRA_SHOULD_DOWNLOAD_DATA, true)) {
            lcm.onStartLaunchScreenActivity(this)
        } else {
            lcm.onStartLaunchScreenActivityWithoutDownloadData(this)
        }
    }

    /**
     * A stored image is shown at once. Otherwise each onImagesDownloaded emission is kept only if
     * the file now exists, and the image is then loaded on the main thread.
     */
    private fun subscribeToLaunchBgFromRemote(lcm: DCLifecycleManager) {
        val images = FileSystem.`internal`.images

        val fileName = "launchBackground.png".toLowerCase()
        val bg = images.getImage(fileName)

        if (bg == null) {
            lcm.onImagesDownloaded()
                    .filter { _ -> images.isImageExists(fileName) }
                    .map { _ -> images.getImage(fileName)!! }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            { file -> this.onLaunchBgFetch(file) },
                            { err -> Timber.e(err) }
                    )
                    .track(rxDelegate)
        } else {
            onLaunchBgFetch(bg)
        }
    }

    private fun onLaunchBgFetch(bg: File) {
        // Glide loads the file into the splash ImageView.
        Glide.with(this).load(bg).into(findViewById<ImageView>(R.id.splash_screen))
    }

    /**
     * Carries a progress value that onEvent passes to the progress view unchanged.
     */
    class ProgressEvent(var progress: Float)

    companion object {
        private const val EXTRA_FROM_PUSH = "EXTRA_FROM_PUSH"
        private const val EXTRA_SHOULD_DOWNLOAD_DATA = "EXTRA_SHOULD_DOWNLOAD_DATA"
        private const val EXTRA_MAGIC_LINK_DATA = "EXTRA_MAGIC_LINK_DATA"

        @JvmStatic
        fun fromPush(context: Context) {
            context.startActivity(getIntent(context).putExtra(EXTRA_FROM_PUSH, true))
        }

        @JvmStatic
        fun launch(context: Context) {
            context.startActivity(getIntent(context))
        }

        @JvmStatic
        fun launchWithoutDownloadData(context: Context) {
            context.startActivity(getIntent(context).putExtra(EXTRA_SHOULD_DOWNLOAD_DATA, false))
        }

        /**
         * The plain intent has no extras, so onCreate uses its defaults: data download on, no push
         * flag and no magic link.
         */
        fun getIntent(context: Context): Intent {
            return Intent(context, LaunchScreenActivity::class.java)
        }

        /**
         * Only builds the intent; the caller must start it.
         */
        fun withMagicLinkData(ctx: Context, data: MagicLinkData): Intent {
            return getIntent(ctx).putExtra(EXTRA_MAGIC_LINK_DATA, data)
        }

    }
}
