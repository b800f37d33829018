package com.valsanor.standin

import java.io.File
import java.security.KeyStore
import java.security.cert.CertificateFactory
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * The stand-in server (stubs/server) for every part's tests, started once per test JVM on
 * https://localhost (the code makes its requests to the default port of the host it names), its
 * certificate made the JVM's trusted one, its log kept to read the codes and links it "sends".
 */
object StandIn {
    const val HOST = "localhost"
    const val URL = "https://$HOST"

    /** The loopback address the server binds: the one the tests' hosts file names (pom.xml, test.hosts). */
    private val IP = System.getProperty("standin.ip", "127.0.0.1")

    /** What the server printed so far. */
    val log: List<String> get() = started.let { lines }

    /** Whether the data file's user (user-1) subscribed to [operation] in the log's lines after the first [since]. */
    fun subscribed(operation: String, since: Int = 0) = log.drop(since).any { "subscription $operation by user-1" in it }

    private val lines = CopyOnWriteArrayList<String>()
    private val started: Unit by lazy { start() }

    /** Starts the server (if it is not running yet) on a copy of its data file that [edit] changes. */
    fun startWithData(edit: (String) -> String) =
        start("-Dserver.data=" + File.createTempFile("data", ".json").apply { deleteOnExit(); writeText(edit(File("stubs/server/data.json").readText())) })

    /** Starts the server if it is not running yet, with the server [settings] ("-Dserver.data=...") given. */
    fun start(vararg settings: String) {
        if (lines.isNotEmpty()) return
        var dir: File? = File(System.getProperty("user.dir")).absoluteFile
        while (dir != null && !File(dir, "stubs/server/pom.xml").exists()) dir = dir.parentFile
        val root = requireNotNull(dir) { "stubs/server not found" }
        // one per address: test JVMs of builds side by side each trust their own server's certificate
        val certDir = File(root, "target/standin-$IP").apply { mkdirs() }
        File(certDir, "server-cert.pem").delete()
        val process = ProcessBuilder(
            "mvn", "-q", "-B", "-f", File(root, "stubs/server/pom.xml").path, "compile", "exec:java",
            "-Dserver.port=443", "-Dserver.httpPort=0", "-Dserver.certDir=${certDir.path}",
            "-Dserver.host=$IP", "-Dserver.certHosts=" + (listOf("localhost", IP) + hostsHere()).distinct().joinToString(","),
            *settings,
        ).redirectErrorStream(true).start()
        Runtime.getRuntime().addShutdownHook(Thread {
            // the next test JVM binds the same port: wait until this server has let it go
            val all = process.descendants().toList() + process.toHandle()
            all.forEach { it.destroy() }
            all.forEach { runCatching { it.onExit().get(20, TimeUnit.SECONDS) } }
        })
        val listening = CountDownLatch(1)
        Thread {
            process.inputStream.bufferedReader().forEachLine {
                lines.add(it)
                if (it.contains("listening on")) listening.countDown()
            }
        }.apply { isDaemon = true }.start()
        check(listening.await(300, TimeUnit.SECONDS)) { "the stand-in did not start:\n" + lines.joinToString("\n") }
        val trust = KeyStore.getInstance("PKCS12").apply { load(null, null) }
        File(certDir, "server-cert.pem").inputStream().use {
            trust.setCertificateEntry("stand-in", CertificateFactory.getInstance("X.509").generateCertificate(it))
        }
        val trustFile = File(certDir, "truststore.p12")
        trustFile.outputStream().use { trust.store(it, "stand-in".toCharArray()) }
        System.setProperty("javax.net.ssl.trustStore", trustFile.path)
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
        System.setProperty("javax.net.ssl.trustStorePassword", "stand-in")
    }

    /** The app's own hosts, which the tests' hosts file (pom.xml, test.hosts) points at this machine. */
    private fun hostsHere() = System.getProperty("jdk.net.hosts.file")?.let { File(it).readLines() }.orEmpty()
        .filterNot { it.startsWith("#") }.flatMap { it.trim().split(Regex("\\s+")).drop(1) }

    /** The last line of the log after its first [after] lines that [match] accepts, waiting up to 20 seconds. */
    fun awaitLog(after: Int = 0, match: (String) -> Boolean): String {
        val deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(20)
        while (System.nanoTime() < deadline) {
            log.drop(after).lastOrNull(match)?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("the stand-in logged nothing for that; its log:\n" + log.joinToString("\n"))
    }
}
