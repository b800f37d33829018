package com.valsanor.core

import java.io.File
import java.net.ServerSocket
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient

/**
 * The stand-in server (stubs/server) for the core's tests: started once per test JVM on free ports
 * (or taken from -Dstandin.url with its log in -Dstandin.log), with its log kept to read the codes and
 * links it "sends". [toStandIn] points a client's requests, whatever host the code names, at it.
 */
object StandIn {
    private val log = CopyOnWriteArrayList<String>()
    val url: String by lazy { System.getProperty("standin.url") ?: start() }

    /** Sends every request to the stand-in, keeping its path and query. */
    val toStandIn = Interceptor { chain ->
        val server = url.toHttpUrl()
        val request = chain.request()
        chain.proceed(
            request.newBuilder()
                .url(request.url.newBuilder().scheme(server.scheme).host(server.host).port(server.port).build())
                .build()
        )
    }

    /** A plain client of the stand-in, as another device would be. */
    fun otherDevice(): OkHttpClient = OkHttpClient.Builder().addInterceptor(toStandIn).build()

    /** The latest code the server sent to [ident] after [after] log lines. */
    fun loginCode(ident: String, after: Int = 0): String =
        awaitLog(after) { it.contains("login code for $ident ") }.substringAfterLast(": ").trim()

    /** The latest one-time-password link the server sent to [ident], as a path. */
    fun oneTimePasswordLink(ident: String, after: Int = 0): String =
        awaitLog(after) { it.contains("one-time-password link for $ident:") }
            .substringAfter("one-time-password link for $ident: ").trim().toHttpUrl().encodedPath

    fun logSize(): Int {
        url
        System.getProperty("standin.log")?.let { readLogFile(it) }
        return log.size
    }

    private fun awaitLog(after: Int, match: (String) -> Boolean): String {
        val deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(20)
        while (System.nanoTime() < deadline) {
            System.getProperty("standin.log")?.let { readLogFile(it) }
            log.drop(after).lastOrNull(match)?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("the stand-in logged nothing for that; its log:\n" + log.joinToString("\n"))
    }

    private fun readLogFile(path: String) {
        val lines = File(path).readLines()
        if (lines.size > log.size) log.addAll(lines.drop(log.size))
    }

    private fun start(): String {
        var dir: File? = File(System.getProperty("user.dir")).absoluteFile
        while (dir != null && !File(dir, "stubs/server/pom.xml").exists()) dir = dir.parentFile
        val root = requireNotNull(dir) { "stubs/server not found" }
        val httpsPort = freePort()
        val httpPort = freePort()
        val certDir = File(root, "target/standin-core").apply { mkdirs() }
        val process = ProcessBuilder(
            "mvn", "-q", "-B", "-f", File(root, "stubs/server/pom.xml").path, "compile", "exec:java",
            "-Dserver.port=$httpsPort", "-Dserver.httpPort=$httpPort", "-Dserver.certDir=${certDir.path}"
        ).redirectErrorStream(true).start()
        Runtime.getRuntime().addShutdownHook(Thread { process.descendants().forEach { it.destroy() }; process.destroy() })
        val listening = java.util.concurrent.CountDownLatch(1)
        Thread {
            process.inputStream.bufferedReader().forEachLine {
                log.add(it)
                if (it.contains("listening on")) listening.countDown()
            }
        }.apply { isDaemon = true }.start()
        check(listening.await(300, TimeUnit.SECONDS)) { "the stand-in did not start:\n" + log.joinToString("\n") }
        return "http://127.0.0.1:$httpPort"
    }

    private fun freePort(): Int = ServerSocket(0).use { it.localPort }
}
