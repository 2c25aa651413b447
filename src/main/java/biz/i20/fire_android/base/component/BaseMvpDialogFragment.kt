package biz.i20.fire_android.base.component

import android.app.Dialog
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.support.annotation.StringRes
import android.support.v4.app.DialogFragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.Toast

import biz.i20.fire_android.base.RxTrackable
import biz.i20.fire_android.base.binding.ObservableBool
import biz.i20.fire_android.base.binding.ObservableString
import biz.i20.fire_android.base.network.ServerResponse
import biz.i20.fire_android.base.util.Dialogs
import biz.i20.fire_android.base.util.ViewUtil

import com.arellomobile.mvp.MvpAppCompatDialogFragment

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import java.util.HashMap

/**
 * Fragment that can be used for showing dialogs. It is a dialog fragment
 * and can be used in the same way as your own DialogFragment
 */
abstract class BaseMvpDialogFragment<Binding: ViewDataBinding> : MvpAppCompatDialogFragment(), BaseView, RxTrackable {

    /**
     * lateinit: reading it before onCreateView assigns it throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var binding: Binding
        private set
    var progressVisible = ObservableBool()
    var gapVisible = ObservableBool()
    var gapText = ObservableString()
    var gapTitle = ObservableString()
    var progressBarVisible = ObservableBool()
    /**
     * Holds every subscription passed to trackSubscription; disposed as a whole in onDestroy.
     */
    protected var compositeDisposable = CompositeDisposable()
    /**
     * At most one subscription per tag. These entries are kept here only, not in
     * compositeDisposable.
     */
    protected var singleDisposables: MutableMap<String, Disposable> = HashMap()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme);
        // Placeholder content; DialogFragment later sets the view returned by onCreateView as the
        // dialog's content.
        val frameLayout = FrameLayout(activity!!)
        frameLayout.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        val dialog = Dialog(activity!!).apply {
            // Must precede setContentView, which would otherwise make requesting a window feature
            // throw.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(frameLayout)
            // Set after the content so the window fills the screen instead of wrapping the
            // placeholder.
            window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        return dialog
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Not attached to container; DialogFragment places the root in the dialog itself.
        binding = DataBindingUtil.inflate<Binding>(inflater, getLayoutId(), container, false)
        // Runs after binding is assigned, so subclasses may use binding inside init.
        init(savedInstanceState)
        return binding.root
    }

    abstract protected fun getLayoutId(): Int
    abstract protected fun init(savedInstanceState: Bundle?)

    /**
     * Track subscription to be used with RxTrackable so that if this class is destroyed,
     * the subscription will be disposed.
     *
     * @return subscription itself
     */
    override fun trackSubscription(subscription: Disposable): Disposable {
        compositeDisposable.add(subscription)
        return subscription
    }

    /**
     * Track subscription with specific tag so that it can replace earlier subscription
     * if there is any currently pending. Earlier subscription is disposed.
     *
     * @param subscriptionTag the tag of subscription that should be used to replace
     *                        previous subscription if any
     * @param disposable the subscription that should be tracked
     *
     * @return latest subscription
     */
    override fun trackSingleSubscription(subscriptionTag: String, disposable: Disposable): Disposable {
        // put returns the previous subscription for this tag, or null the first time; it is
        // disposed only after the new one is stored.
        var existing = singleDisposables.put(subscriptionTag, disposable)
        existing?.dispose()
        return disposable
    }

    override fun onDestroy() {
        super.onDestroy()
        // Once disposed, a CompositeDisposable disposes anything added later right away, so late
        // trackSubscription calls do not leak.
        compositeDisposable.dispose()
        singleDisposables.values.forEach { it.dispose() }
        singleDisposables.clear()
    }

    override fun toast(@StringRes resourceId: Int) {
        toast(getString(resourceId))
    }

    override fun toast(message: String) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }

    override fun toastL(@StringRes resourceId: Int) {
        toastL(getString(resourceId))
    }

    override fun toastL(message: String) {
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
    }

    override fun setProgressVisible(visible: Boolean) {
        // Toggles progressBarVisible; progressVisible is not changed here.
        progressBarVisible.set(visible)
    }

    override fun hideSoftKeyboard() {
        ViewUtil.hideSoftKeyboard(activity!!)
    }



    /**
     * Closes only this dialog, not the host activity.
     */
    override fun finish() {
        dismiss()
    }

    /**
     * Utility to open simple text only alert dialog
     */
    override fun alert(title: CharSequence?, message: CharSequence) {
        Dialogs.alert(activity, title, message).show()
    }

    /**
     * Utility to open simple text only alert dialog
     */
    override fun alert(@StringRes titleResource: Int, @StringRes messageResource: Int) {
        val title = getString(titleResource)
        val message = getString(messageResource)
        alert(title, message)
    }

    /**
     * Utility to open simple text only alert dialog
     */
    override fun alert(title: CharSequence, @StringRes messageResource: Int) {
        val message = getString(messageResource)
        alert(title, message)
    }

    /**
     * Utility to open simple text only alert dialog
     */
    override fun alert(@StringRes titleResource: Int, message: CharSequence) {
        val title = getString(titleResource)
        alert(title, message)
    }

    /**
     * Utility to open simple text only alert dialog
     */
    override fun alert(@StringRes messageResource: Int) {
        val message = getString(messageResource)
        // A null title gives a message-only alert.
        alert(null, message)
    }

    /**
     * Displays error dialog in a visual way
     */
    override fun showError(error: ServerResponse.ServerError) {
        alert(error.message)
    }

    /**
     * Utility to open simple text only alert dialog
     */
    override fun alert(message: CharSequence) {
        alert(null, message)
    }

    override fun setGapVisibility(visible: Boolean) {
        gapVisible.set(visible)
    }

    override fun setGapText(gapText: String) {
        this.gapText.set(gapText)
    }

    override fun setGapText(gapText: Int) {
        this.gapText.set(getString(gapText))
    }

    override fun setGapTitle(gapTitle: String) {
        this.gapTitle.set(gapTitle)
    }

    override fun setGapTitle(gapTitle: Int) {
        this.gapTitle.set(getString(gapTitle))
    }
}
