package com.quasarex.newkotlin.ping

import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.URI

/**
 * Pings a host with the system ping command and keeps the shortest round trip.
 */
object PingNet {

    private val TIME = Regex("time[=<]([0-9.]+) ?ms")

    /**
     * Sends pingCount echoes, waiting at most pingOutTime seconds for each. The ip may be a URL, in
     * which case its host is pinged. On a reply, pintTime becomes the shortest time in ms and
     * result is true; without any reply both keep their values (8000.0, false). The command's
     * output is appended to resultBuffer.
     */
    fun ping(entity: PingNetEntity): PingNetEntity {
        val ip = entity.ip ?: return entity
        val host = if (ip.contains("://")) URI(ip).host ?: ip else ip
        try {
            val process = ProcessBuilder("ping", "-c", entity.pingCount.toString(),
                    "-W", entity.pingOutTime.toString(), host).redirectErrorStream(true).start()
            BufferedReader(InputStreamReader(process.inputStream)).use { reader ->
                reader.lineSequence().forEach { line ->
                    entity.resultBuffer?.append(line)?.append("\n")
                    val time = TIME.find(line)?.groupValues?.get(1)?.toDoubleOrNull()
                    if (time != null && (!entity.result || time < entity.pintTime)) {
                        entity.pintTime = time
                        entity.result = true
                    }
                }
            }
            process.waitFor()
        } catch (e: Exception) {
            entity.resultBuffer?.append(e.toString())
        }
        return entity
    }
}
