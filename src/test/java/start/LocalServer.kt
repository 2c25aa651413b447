package start

import org.json.JSONObject
import org.robolectric.RuntimeEnvironment
import server.ZalveroServer
import java.io.File
import java.io.RandomAccessFile
import java.net.ServerSocket
import java.net.URI

/**
 * The replacement server (stubs/server) where the app looks for its server: the port of
 * serverURL in the app's assets/keys.json (the app has no setting for it at run time). Runs on
 * one machine take turns at the port through a lock file.
 */
class LocalServer(private val data: File) : AutoCloseable {
    val port: Int = URI(JSONObject(RuntimeEnvironment.getApplication().assets.open("keys.json")
            .reader().readText()).getString("serverURL")).port
    private val lock = RandomAccessFile(File(System.getProperty("java.io.tmpdir"), "zalvero-server-$port.lock"), "rw")
    private var server: ZalveroServer? = null

    init {
        val deadline = System.nanoTime() + WAIT_NANOS
        while (lock.channel.tryLock() == null) {
            check(System.nanoTime() < deadline) { "port $port: another run holds its lock for too long" }
            Thread.sleep(200)
        }
        // a program that does not take the lock may still hold the port
        while (!runCatching { ServerSocket(port).close() }.isSuccess) {
            check(System.nanoTime() < deadline) { "port $port stays taken" }
            Thread.sleep(200)
        }
    }

    /** Starts the server on the data folder; the server is down until then. */
    fun start(): ZalveroServer = ZalveroServer(data, port).also { it.start(); server = it }

    override fun close() {
        server?.stop()
        lock.close()
    }

    private companion object {
        val WAIT_NANOS = java.time.Duration.ofMinutes(10).toNanos()
    }
}
