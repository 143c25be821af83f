package unnamed

import io.ktor.client.HttpClient

/** Invented name for Ktor's HttpClient (io.ktor.client.HttpClient): the served client it hands on to. */
class k51(val client: HttpClient)
