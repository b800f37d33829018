package com.valsanor.clientcommon

import com.arkivanov.mvikotlin.core.utils.isAssertOnMainThreadEnabled
import java.io.File
import java.net.ServerSocket
import java.security.KeyStore
import java.security.cert.CertificateFactory
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import philo.shared.AppConfig
import philo.shared.DeviceOS
import philo.shared.DeviceType
import philo.shared.ExperimentationConfig
import philo.shared.FormFactor
import philo.shared.FullNetworkConfig
import philo.shared.LoggingConfig

/**
 * The stand-in server (stubs/server) for the shared client layer's tests, started once per test JVM.
 * The layer makes its requests over HTTPS to the default port of its base hostname, so the server
 * listens on localhost:443 and the JVM trusts the certificate it makes. The session is the data
 * file's signed-in device.
 */
object StandIn {
    val networkConfig = FullNetworkConfig(
        baseHostname = "127.0.0.5",
        userAgent = "clientcommon-test",
        cookies = arrayOf(FullNetworkConfig.Cookie("session", "dev-session-user-1", "127.0.0.5")),
    )

    private val started by lazy { start() }

    /** Starts a ClientCommonCore against the stand-in, with a single thread as the main dispatcher. */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun core(): ClientCommonCore {
        started
        isAssertOnMainThreadEnabled = false
        Dispatchers.setMain(Executors.newSingleThreadExecutor().asCoroutineDispatcher())
        return ClientCommonCore(
            appConfig = AppConfig(
                deviceName = "Living room", deviceType = DeviceType.FIRE_TV, deviceOS = DeviceOS.ANDROID_TV,
                browserType = null, browserName = null, deviceModel = "AFTMM", deviceOsVersion = "9",
                formFactor = FormFactor.TV, philoAppVersion = "4.2.0", cacheSizeMb = null,
            ),
            networkConfig = networkConfig,
            loggingConfig = LoggingConfig(LoggingConfig.LogLevel.INFO),
            experimentationConfig = ExperimentationConfig(emptyArray()),
            segmentTrackActionEventHandler = {},
            segmentScreenEventHandler = {},
            identityHandler = {},
        )
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    fun release(core: ClientCommonCore) {
        core.release()
        Dispatchers.resetMain()
    }

    /** Waits up to 20 seconds for [value] to give non-null. */
    fun <T : Any> await(what: String, value: () -> T?): T {
        val deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(20)
        while (System.nanoTime() < deadline) {
            value()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("timed out waiting for $what")
    }

    private fun start() {
        var dir: File? = File(System.getProperty("user.dir")).absoluteFile
        while (dir != null && !File(dir, "stubs/server/pom.xml").exists()) dir = dir.parentFile
        val root = requireNotNull(dir) { "stubs/server not found" }
        val certDir = File("/tmp/cconnect-cert")
        // A stand-in that another test JVM started here is used as it is.
        //
        val trust = KeyStore.getInstance("PKCS12").apply {
            load(null, null)
            File(certDir, "server-cert.pem").inputStream().use {
                setCertificateEntry("stand-in", CertificateFactory.getInstance("X.509").generateCertificate(it))
            }
        }
        val trustFile = File.createTempFile("standin-trust", ".p12").apply { deleteOnExit() }
        trustFile.outputStream().use { trust.store(it, "changeit".toCharArray()) }
        System.setProperty("javax.net.ssl.trustStore", trustFile.path)
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
        System.setProperty("javax.net.ssl.trustStorePassword", "changeit")
    }

    private fun launch(root: File, certDir: File) {
        File(certDir, "server-cert.pem").delete()
        val process = ProcessBuilder(
            "mvn", "-q", "-B", "-f", File(root, "stubs/server/pom.xml").path, "compile", "exec:java",
            "-Dserver.port=443", "-Dserver.httpPort=0", "-Dserver.certDir=${certDir.path}",
        ).redirectErrorStream(true).start()
        Runtime.getRuntime().addShutdownHook(Thread { process.descendants().forEach { it.destroy() }; process.destroy() })
        val log = StringBuffer()
        val listening = CountDownLatch(1)
        Thread {
            process.inputStream.bufferedReader().forEachLine {
                log.append(it).append('\n')
                if (it.contains("listening on")) listening.countDown()
            }
        }.apply { isDaemon = true }.start()
        check(listening.await(300, TimeUnit.SECONDS)) { "the stand-in did not start:\n$log" }
    }
}
