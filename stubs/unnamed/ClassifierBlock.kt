package unnamed

import android.view.textclassifier.TextClassifier
import kotlin.coroutines.Continuation

/** The block that runs the caller's block with a classifier (kind 12 of a merged lambda). */
class ClassifierBlock(
    @JvmField val classifier: TextClassifier?,
    @JvmField val block: SuspendCall,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : SuspendCall {
    override fun invoke(scope: Any?, continuation: Any?): Any? = block.h(classifier, continuation)
}
