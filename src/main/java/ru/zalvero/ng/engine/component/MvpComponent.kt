/*
 * Ties a Moxy MvpDelegate to this component's lifecycle. onCreate creates and attaches the
 * delegate, and saved state reaches the delegate only when the bundle is non-null. onDestroy
 * detaches it and destroys its view, but destroys the delegate itself only when there is no
 * activity or the activity is finishing.
 */
package ru.zalvero.ng.engine.component

import android.os.Bundle

import com.arellomobile.mvp.MvpDelegate

import ru.zalvero.database.`object`.DCComponentObject

open class MvpComponent(componentObject: DCComponentObject<*>, parent: DCComponent?) : DCComponent(componentObject, parent) {

    /**
     * Built lazily on first use, which is the onCreate call.
     */
    private val mvpDelegate: MvpDelegate<MvpComponent> by lazy {
        MvpDelegate(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mvpDelegate.onCreate(savedInstanceState)
        mvpDelegate.onAttach()
    }

    override fun onSaveInstanceState(outState: Bundle?) {
        super.onSaveInstanceState(outState)
        outState?.let {
            mvpDelegate.onSaveInstanceState(it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mvpDelegate.onDetach()
        mvpDelegate.onDestroyView()
        currentActivity.let {
            // When the activity is alive and not finishing, the delegate's onDestroy is skipped,
            // so its presenters are not destroyed.
            if (it == null || it.isFinishing) {
                mvpDelegate.onDestroy()
            }
        }
    }

}
