package unnamed

import android.content.Context
import android.view.textclassifier.TextClassifier

/**
 * Stand-in for the text classifier holder of Compose's text context menu: the lock its classifier
 * is made under (lock) and the classifier made last (classifier), from context's TextClassificationManager.
 */
class ClassifierHolder(@JvmField val context: Context) {
    @JvmField
    val lock: MutexHandle = MutexLock()

    @JvmField
    var classifier: TextClassifier? = null
}
