package ru.zalvero.ng.engine.component.access

import android.content.res.Configuration
import android.hardware.Camera
import com.evernote.android.job.JobManager
import com.evernote.android.job.JobProxy
import com.evernote.android.job.util.JobCat
import com.evernote.android.job.v21.PlatformJobService
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import me.dm7.barcodescanner.core.CameraPreview
import me.dm7.barcodescanner.core.ViewFinderView
import me.dm7.barcodescanner.zxing.ZXingScannerView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import ru.zalvero.ng.engine.component.PeopleProject
import start.Host

/** The device's part of the check-in tests: the camera's frames and the system's job scheduler. */
object QrDevice {
    /**
     * The scanner in front, once its camera runs and its viewfinder is laid out; its preview's
     * surface made, as the system does before the camera's first frame (the scanner then sets the
     * preview size its frames come in).
     */
    fun scanner(host: Host): ZXingScannerView = try {
        host.await("the camera started", 30) {
            PeopleProject.views(host.top!!.window.decorView) { it is ZXingScannerView }.firstOrNull()
                    ?.let { it as ZXingScannerView }?.takeIf { runCatching { it.rotationCount }.isSuccess }
                    ?.takeIf { s -> (0 until s.childCount).map(s::getChildAt).any { it is ViewFinderView && it.width > 0 && it.framingRect != null } }
        }.also { s ->
            // what surfaceChanged does once the surface is there (Robolectric's holder has none)
            for (preview in PeopleProject.views(s) { it is CameraPreview }.map { it as CameraPreview }) {
                preview.stopCameraPreview()
                preview.showCameraPreview()
            }
        }
    } catch (e: AssertionError) {
        val s = PeopleProject.views(host.top!!.window.decorView) { it is ZXingScannerView }.firstOrNull()
        throw AssertionError("${e.message}: " + generateSequence(s) { it.parent as? android.view.View }.joinToString(" < ") { "${it.javaClass.simpleName} ${it.width}x${it.height}" } +
                " children " + (s as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt).joinToString { "${it.javaClass.simpleName} ${it.width}x${it.height}" } })
    }

    /** The camera's part: a preview frame holding a QR code of [text], within the scanner's frame. */
    fun Host.show(scanner: ZXingScannerView, text: String) {
        val camera = Camera.open(0)
        val size = camera.parameters.previewSize
        val portrait = RuntimeEnvironment.getApplication().resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
        val turns = if (portrait) scanner.rotationCount else 0
        // the picture as the scanner reads it (after its turns), with the code inside its frame
        var width = if (turns % 2 == 1) size.height else size.width
        var height = if (turns % 2 == 1) size.width else size.height
        val rect = scanner.getFramingRectInPreview(width, height) ?: throw AssertionError("no frame: preview ${size.width}x${size.height}, " +
                (0 until scanner.childCount).map(scanner::getChildAt).joinToString { "${it.javaClass.simpleName} ${it.width}x${it.height} ${(it as? ViewFinderView)?.framingRect}" })
        val side = minOf(rect.width(), rect.height())
        val code = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side, mapOf(EncodeHintType.MARGIN to 2))
        var luma = ByteArray(width * height) { 0xFF.toByte() }
        for (y in 0 until side) for (x in 0 until side) {
            if (code[x, y]) luma[(rect.top + y) * width + rect.left + x] = 0
        }
        // turned back to the camera's own orientation: the rest of a full turn, a quarter at a time
        repeat((4 - turns) % 4) {
            val turned = ByteArray(luma.size)
            for (y in 0 until height) for (x in 0 until width) turned[x * height + height - y - 1] = luma[x + y * width]
            luma = turned
            width = height.also { height = width }
        }
        scanner.onPreviewFrame(luma + ByteArray(width * height / 2) { 128.toByte() }, camera)
        camera.release()
        await("the frame read") { true }
    }

    /** The system's part: the job scheduler runs the upload jobs the app scheduled, as its job service would. */
    fun Host.runUpload() {
        val service = Robolectric.buildService(PlatformJobService::class.java).create().get()
        for (request in JobManager.instance().getAllJobRequestsForTag(UploadTransactionsJob.TAG)) {
            val common = JobProxy.Common(service, JobCat("test"), request.jobId)
            val pending = common.getPendingRequest(true, true) ?: continue
            common.markStarting(pending)
            common.executeJobRequest(pending, null)
        }
        await("the upload") { true }
    }
}
