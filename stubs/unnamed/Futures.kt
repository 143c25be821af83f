package unnamed

import java.util.concurrent.ExecutionException

/** Stand-in for Guava's Futures.getDone as the code calls it: the value of a done future, its failure wrapped. */
object Futures {
    @JvmStatic
    fun getDone(future: ExecutorFuture): Any? {
        // Unlike Guava, no isDone check here.
        val failure = future.g.failure
        if (failure != null) throw ExecutionException(failure)
        return future.g.value
    }
}
