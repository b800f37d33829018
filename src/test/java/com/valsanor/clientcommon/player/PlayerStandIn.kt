package com.valsanor.clientcommon.player

import java.io.File
import java.net.ServerSocket
import java.security.KeyStore
import java.security.cert.CertificateFactory
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * The stand-in server (stubs/server) for the player tests: started once per test JVM on a free
 * HTTPS port (so it runs beside other tests' stand-ins), its certificate made the JVM's trusted one.
 */
object PlayerStandIn {
    /** The base hostname the client layer is configured with: host and port. */
    val hostname: String by lazy { start() }

    private fun start(): String {
        var dir: File? = File(System.getProperty("user.dir")).absoluteFile
        while (dir != null && !File(dir, "stubs/server/pom.xml").exists()) dir = dir.parentFile
        val root = requireNotNull(dir) { "stubs/server not found" }
        val port = ServerSocket(0).use { it.localPort }
        val certDir = File(root, "target/standin-player-$port").apply { mkdirs() }
        val process = ProcessBuilder(
            "mvn", "-q", "-B", "-f", File(root, "stubs/server/pom.xml").path, "compile", "exec:java",
            "-Dserver.port=$port", "-Dserver.httpPort=0", "-Dserver.certDir=${certDir.path}",
        ).directory(root).redirectErrorStream(true).start()
        Runtime.getRuntime().addShutdownHook(Thread {
            process.descendants().forEach { it.destroy() }
            process.destroy()
            certDir.deleteRecursively()
        })
        val log = StringBuffer()
        val listening = CountDownLatch(1)
        Thread {
            process.inputStream.bufferedReader().forEachLine {
                log.appendLine(it)
                if (it.contains("listening on")) listening.countDown()
            }
        }.apply { isDaemon = true }.start()
        check(listening.await(300, TimeUnit.SECONDS)) { "the stand-in did not start:\n$log" }
        val keyStore = KeyStore.getInstance("PKCS12").apply { load(null, null) }
        File(certDir, "server-cert.pem").inputStream().use {
            keyStore.setCertificateEntry("stand-in", CertificateFactory.getInstance("X.509").generateCertificate(it))
        }
        val trustStore = File(certDir, "truststore.p12")
        trustStore.outputStream().use { keyStore.store(it, "stand-in".toCharArray()) }
        System.setProperty("javax.net.ssl.trustStore", trustStore.path)
        System.setProperty("javax.net.ssl.trustStorePassword", "stand-in")
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
        return "127.0.0.1:$port"
    }
}
