package unnamed

import android.content.Context
import android.view.textclassifier.TextClassifier

/**
 * Stand-in for the text classifier holder of Compose's text context menu: the lock its classifier
 * is made under (e) and the classifier made last (f), from context's TextClassificationManager.
 */
class ClassifierHolder(@JvmField val context: Context) {
    @JvmField
    val e: MutexHandle = MutexLock()

    @JvmField
    var f: TextClassifier? = null
}
