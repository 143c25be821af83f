/*
 * Writes a file into a temporary directory, serves it through StubServer and points the redirect
 * property at that server, so RangeFetcher's requests for the example URL reach it. Each test gets
 * a fresh client. tearDown closes the client, stops the server and clears the property, in that
 * order.
 */
package unnamed

import io.ktor.client.HttpClient
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import java.nio.file.Files
import java.nio.file.Path

/** RangeFetcher against StubServer (through StubRedirect), which answers byte ranges with 206. */
class RangeFetcherTest {
    private lateinit var root: Path
    private lateinit var stub: StubServer
    private lateinit var client: HttpClient
    private val url = "https://example.org/m.apk"
    /**
     * The file is 16 bytes over 8 MiB, so a full 8 MiB range fits and a range one byte over it can
     * still be requested. Each byte is its index times 7, so a wrong offset shows in the content.
     */
    private val bytes = ByteArray(8388608 + 16) { (it * 7).toByte() }

    @Before
    fun setUp() {
        root = Files.createTempDirectory("range")
        Files.createDirectories(root.resolve("example.org"))
        Files.write(root.resolve("example.org/m.apk"), bytes)
        stub = StubServer(root, 0).start()
        System.setProperty(StubRedirect.PROPERTY, stub.url())
        client = createHttpClient()
    }

    @After
    fun tearDown() {
        client.close()
        stub.stop()
        System.clearProperty(StubRedirect.PROPERTY)
    }

    @Test
    fun fetchesTheRequestedBytes() = runBlocking {
        // Both ends are inclusive: 10..19 returns the ten bytes at indices 10 through 19.
        assertArrayEquals(bytes.copyOfRange(10, 20), RangeFetcher(client)(url, 10, 19))
    }

    @Test
    fun refusesMoreThan8MiBAndBadRanges() = runBlocking {
        // 0..8388607 is exactly 8 MiB and passes; one byte more is refused.
        assertEquals(8388608, RangeFetcher(client)(url, 0, 8388607)!!.size)
        assertNull(RangeFetcher(client)(url, 0, 8388608))
        assertNull(RangeFetcher(client)(url, 20, 19))
        // Past the end of the file the server answers 416 and nothing is returned.
        assertNull(RangeFetcher(client)(url, bytes.size.toLong() + 5, bytes.size.toLong() + 9))
    }
}
