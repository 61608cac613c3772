/*
 * Starts a real HTTP server on loopback and builds a Retrofit service whose Flow results come from
 * FlowAdapterFactory. The tests check that a returned flow is cold: nothing is sent until it is
 * collected, and each collection sends one request and emits one body. They also check that a 500
 * answer ends the flow with Retrofit's HttpException.
 */
package com.ok.common

import com.google.gson.JsonObject
import com.ok.common.adapter.FlowAdapterFactory
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import java.net.InetSocketAddress
import java.util.concurrent.atomic.AtomicInteger

class FlowAdapterFactoryTest {

    interface Service {
        @GET("ok")
        fun ok(): Flow<JsonObject>

        @GET("broken")
        fun broken(): Flow<JsonObject>
    }

    /**
     * Counts the requests to /ok; each answer carries the new count as "n", so a test can see how
     * many calls were made.
     */
    private val hits = AtomicInteger()
    /**
     * Port 0 lets the system choose a free port, which the base URL reads back from
     * server.address.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/ok") { ex ->
            val body = """{"n":${hits.incrementAndGet()}}""".toByteArray()
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        createContext("/broken") { ex ->
            ex.sendResponseHeaders(500, -1)
            ex.close()
        }
        start()
    }

    private val service = Retrofit.Builder()
        .baseUrl("http://127.0.0.1:${server.address.port}/")
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(FlowAdapterFactory.create(true))
        .build()
        .create(Service::class.java)

    @After
    fun stop() = server.stop(0)

    @Test
    fun eachCollectionRunsTheCallOnceAndEmitsOnce() = runBlocking {
        val flow = service.ok()
        // Creating the flow alone sends no request.
        assertEquals(0, hits.get())
        // The first collection gives n = 1 and the second n = 2, so each collection ran the call
        // again and emitted once.
        assertEquals(listOf(1), flow.toList().map { it["n"].asInt })
        assertEquals(listOf(2), flow.toList().map { it["n"].asInt })
    }

    @Test
    fun aFailedCallEndsTheFlowWithAnError() = runBlocking {
        try {
            service.broken().toList()
            fail("expected an error")
        } catch (e: HttpException) {
            // The flow ends with Retrofit's HttpException, and its code is the server's 500.
            assertEquals(500, e.code())
        }
    }
}
