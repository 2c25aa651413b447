/*
 * Shows a list of streams in a dialog and reports the one the user confirms. Streams given before
 * showing go to the interactor, which filters them, picks a selected item and emits lists. Once
 * the view exists, the dialog subscribes on the main thread and diffs each emitted list into the
 * adapter. Row clicks flow from the adapter to the interactor's setChecked, which emits again.
 * okClicked reads the interactor's selection and hands its stream to onStreamSelectedListener
 * before dismissing, and the subscription lives from onViewCreated to onDestroyView.
 */
package ru.zalvero.ui.choosestreamdialogfragment

import android.app.Dialog
import android.content.pm.ActivityInfo
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.app.AppCompatDialogFragment
import android.support.v7.util.DiffUtil
import android.support.v7.widget.DividerItemDecoration
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.annimon.stream.function.Consumer
import com.pelnelor.exoplayerdelegate.extensions.toPx
import com.ixretec.R
import com.ixretec.databinding.ViewChooseStreamDialogBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import ru.zalvero.ng.model.server.EventsList
import timber.log.Timber

class StreamChooseDialog : AppCompatDialogFragment() {

    /**
     * Receives the chosen stream from okClicked; if it is null, confirming only closes the dialog.
     */
    var onStreamSelectedListener: Consumer<EventsList.Stream>? = null
    private lateinit var binding: ViewChooseStreamDialogBinding
    /**
     * Owns the list and the selection; the adapter only gets copies of its items.
     */
    private val interactor = StreamChooseDialogInteractor()
    private var streamClickListener: OnStreamClickListener? = null
    private var dataDisposable: Disposable? = null
    var adapter = StreamAdapter()

    interface OnStreamClickListener {

        fun onClick(stream: StreamItem, position: Int)
    }

    companion object {

        @JvmStatic
        fun newInstance(streams: ArrayList<EventsList.Stream>): StreamChooseDialog {
            val args = Bundle()
            val fragment = StreamChooseDialog()

            fragment.isCancelable = true
            // Streams go straight into the interactor rather than into the arguments bundle, which
            // stays empty.
            fragment.setData(streams)

            fragment.arguments = args
            return fragment
        }

        private const val MAX_WIDTH = 300
    }

    override fun onStart() {
        super.onStart()

        val dialog = dialog
        val window = dialog.window

        if (window != null) {
            val width: Int
            when (activity?.requestedOrientation) {
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE -> {
                    // Landscape caps the width at MAX_WIDTH converted to pixels by toPx; any other
                    // requested orientation, including a null activity, fills the screen width.
                    width = MAX_WIDTH.toPx
                    window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
                }

                else -> window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        }
    }

    fun setData(data: List<EventsList.Stream>) {
        interactor.setData(data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        adapter.streamClickListener = object : OnStreamClickListener {

            override fun onClick(stream: StreamItem, position: Int) {
                streamClickListener?.onClick(stream, position)
                // setChecked ignores a click on the row that is already selected, so the
                // interactor emits only when the selection moves.
                interactor.setChecked(stream)
            }
        }
    }

    private fun subscribeToDataChange(): Disposable {
        return interactor
                .onDataChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onNewDataObtained) {
                    Timber.e(it)
                }
    }

    private fun onNewDataObtained(data: List<StreamItem>) {
        // The diff runs against the adapter's current list before it is cleared, so the old and
        // new contents are both available.
        val diffCallback = StreamDiffCallback(adapter.data, data)
        val diffResult = DiffUtil.calculateDiff(diffCallback)

        adapter.data.clear()
        // Copies each item so that later in-place changes to the interactor's objects do not alter
        // the old list the next diff compares against.
        adapter.data.addAll(data.map { StreamItem(it.stream, it.selected) })
        diffResult.dispatchUpdatesTo(adapter)
    }

    fun okClicked() {
        // When the list is empty the dialog just closes; setData marks one item selected
        // whenever any remain.
        val selectedData = interactor.data.firstOrNull { it.selected }
        if (selectedData == null) {
            dismiss()
            return
        }

        onStreamSelectedListener?.accept(selectedData.stream)

        dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        dialog.setTitle(R.string.which_stream)
        binding = DataBindingUtil.inflate(inflater, R.layout.view_choose_stream_dialog, container,
                false)
        // Rebuilt by the system with its empty constructor, it has lost its streams and listener,
        // so it closes.
        if (savedInstanceState != null) dismissAllowingStateLoss()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.vm = this

        val list = binding.list
        list.adapter = adapter
        // With no item animator, selection changes redraw at once.
        list.itemAnimator = null

        val itemDecor = DividerItemDecoration(activity, DividerItemDecoration.VERTICAL)
        val drawable = ContextCompat.getDrawable(activity!!, R.drawable.divider_horizontal_dark)
        itemDecor.setDrawable(drawable!!)

        binding.list.addItemDecoration(itemDecor)

        // The interactor's BehaviorSubject replays the latest list, so data set before the view
        // existed shows on subscribe.
        dataDisposable = subscribeToDataChange()
    }

    override fun onDestroyView() {
        // Disposing here stops updates to a binding whose view is gone.
        dataDisposable?.dispose()
        dataDisposable = null
        super.onDestroyView()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Requested here, before the dialog's content is set, as window features must be.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }
}
