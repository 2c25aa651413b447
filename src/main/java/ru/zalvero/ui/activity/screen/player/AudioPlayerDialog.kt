/*
 * Plays one audio asset in a dialog. onCreateView looks the entity up by the type and id stored in
 * its arguments and starts the download. The download stream moves the loader bar and, on its
 * first playable item, hands a File to prepare. prepare builds a MediaPlayer, and once it is
 * ready, onPrepared starts playback and a 500 ms ticker that moves the seek bar and time texts.
 * The player and the subscriptions in disposables are shared by these steps; release() clears both
 * when the dialog is dismissed or its view destroyed.
 */
package ru.zalvero.ui.activity.screen.player

import android.content.DialogInterface
import android.databinding.DataBindingUtil
import android.media.MediaPlayer
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v4.app.FragmentActivity
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar

import com.pelnelor.exoplayerdelegate.extensions.visibleOrGone
import com.ixretec.R
import com.ixretec.databinding.ViewAudioAssetPlayerBinding

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import java.io.File
import java.util.concurrent.TimeUnit

import ru.zalvero.database.`object`.wrap.assets.AssetAudio
import ru.zalvero.ng.engine.component.pdf.DocFetcher
import ru.zalvero.ng.engine.manager.DCContentManager

/**
 * Plays an audio asset: the file is downloaded (or taken from the cache) while the loaders show
 * its progress, then played with a seek bar and the elapsed and remaining time.
 */
class AudioPlayerDialog : DialogFragment() {

    companion object {
        private const val EXTRA_AUDIO_TYPE = "EXTRA_AUDIO_TYPE"
        private const val EXTRA_AUDIO_ID = "EXTRA_AUDIO_ID"
        private const val TAG = "AudioPlayerDialog"
        /**
         * The interval between seek bar and time updates while playing.
         */
        private const val PROGRESS_UPDATE_MILLIS = 500L

        /**
         * The asset is found again by type and id, so a re-created dialog plays the same one.
         */
        @JvmStatic
        fun newInstance(audio: AssetAudio): AudioPlayerDialog {
            return AudioPlayerDialog().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_AUDIO_TYPE, audio.type)
                    putInt(EXTRA_AUDIO_ID, audio.id)
                }
            }
        }
    }

    private lateinit var binding: ViewAudioAssetPlayerBinding

    /**
     * Holds the download and the position ticker so release() can stop both.
     */
    private val disposables = CompositeDisposable()

    /**
     * Null until the file is prepared.
     */
    private var player: MediaPlayer? = null

    /**
     * The fixed tag gives every instance shown this way the same fragment tag.
     */
    fun show(activity: FragmentActivity) {
        show(activity.supportFragmentManager, TAG)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.view_audio_asset_player, container, false)
        binding.vm = this

        // With no arguments the id falls back to 0 and the type to null, and the lookup decides
        // what that finds.
        val entity = DCContentManager.get(arguments?.getString(EXTRA_AUDIO_TYPE), arguments?.getInt(EXTRA_AUDIO_ID) ?: 0)
        if (entity == null) {
            // With no entity the dialog closes and returns its bare view; nothing is loaded or
            // played.
            dismissAllowingStateLoss()
            return binding.root
        }
        val audio = AssetAudio(entity)
        binding.title.text = audio.name

        // Hides the play button and disables the seek bar until onPrepared clears the loading
        // state.
        setLoading(true)
        binding.progress.setOnSeekBarChangeListener(seekListener)

        // Each progress fraction is scaled to the loader's max; with a max of 100, a progress of
        // 0.25 gives 25. The first item that passes PlayableFilter becomes a File through
        // FileExtractor, and firstElement ends the stream after it, so prepare runs at most once.
        disposables.add(DocFetcher().getAudioFileFor(audio)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { binding.loader.progress = (it.progress * binding.loader.max).toInt() }
                .filter(PlayableFilter)
                .map(FileExtractor)
                .firstElement()
                .subscribe(::prepare, PlayErrorLogger))

        return binding.root
    }

    private fun setLoading(loading: Boolean) {
        binding.loader.visibleOrGone(loading)
        binding.loaderCircle.visibleOrGone(loading)
        binding.playStopBtn.visibleOrGone(!loading)
        binding.progress.isEnabled = !loading
    }

    private fun prepare(file: File) {
        // The player is stored before it is prepared, so release() frees it even if the dialog
        // closes while preparing.
        val mp = MediaPlayer()
        player = mp
        mp.setDataSource(file.path)
        mp.setOnPreparedListener(PreparedListenerWrapper(::onPrepared))
        mp.setOnCompletionListener { updatePlayState() }
        // Preparation runs asynchronously; onPrepared is reached through the listener set above.
        mp.prepareAsync()
    }

    private fun onPrepared(mp: MediaPlayer) {
        setLoading(false)
        // Both the seek bar and seekTo work in milliseconds, so the bar's max is the duration in
        // milliseconds.
        binding.progress.max = mp.duration
        mp.start()
        updatePlayState()

        // The seek bar and the times follow the playback position.
        disposables.add(Observable.interval(0, PROGRESS_UPDATE_MILLIS, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .map(ConstantPlayerFunction(mp))
                .subscribe(ConsumerWrapper { updatePosition(it as MediaPlayer) }))
    }

    private fun updatePosition(mp: MediaPlayer) {
        val position = mp.currentPosition
        binding.progress.progress = position
        // For example, a position of 75000 ms gives "01:15". With a duration of 200000 ms the
        // remaining 125000 ms gives "02:05".
        binding.currentTime.text = DateUtils.formatElapsedTime(TimeUnit.MILLISECONDS.toSeconds(position.toLong()))
        binding.timeLeft.text = DateUtils.formatElapsedTime(TimeUnit.MILLISECONDS.toSeconds((mp.duration - position).toLong()))
    }

    private fun updatePlayState() {
        // A null player counts as not playing and shows the play icon.
        val playing = player?.isPlaying == true
        binding.playStopBtn.setImageResource(if (playing) R.drawable.ic_zalvero_player_pause else R.drawable.ic_zalvero_player_play)
    }

    /**
     * Plays or pauses; does nothing until the file is prepared.
     */
    fun onControlClick() {
        val mp = player ?: return
        try {
            if (mp.isPlaying) mp.pause() else mp.start()
        } catch (e: IllegalStateException) {
            // An IllegalStateException from pause or start is logged here, and the icon is still
            // refreshed below.
            ResumeErrorLogger(e)
        }
        updatePlayState()
    }

    fun onCloseClick() {
        dismiss()
    }

    private val seekListener = object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            // Only user drags seek, so the ticker's own progress updates do not seek the player
            // back.
            if (fromUser) player?.seekTo(progress)
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {}

        override fun onStopTrackingTouch(seekBar: SeekBar) {}
    }

    override fun onDismiss(dialog: DialogInterface?) {
        super.onDismiss(dialog)
        // release() can run more than once: the second call finds player null and an already
        // cleared set.
        release()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        release()
    }

    private fun release() {
        // clear() rather than dispose(), so the CompositeDisposable can still take new
        // subscriptions.
        disposables.clear()
        player?.release()
        player = null
    }
}
