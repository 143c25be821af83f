package unnamed

import android.view.textclassifier.TextClassificationManager
import kotlin.coroutines.Continuation

/** The block that makes a holder's text classifier (kind 6 of a merged lambda): kept in the holder as classifier. */
class TextClassifierBlock(@JvmField val holder: ClassifierHolder, completion: Continuation<*>?, @JvmField val kind: Int) : SuspendCall {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val manager = holder.context.getSystemService(TextClassificationManager::class.java)
        val classifier = manager?.textClassifier
        holder.classifier = classifier
        return classifier
    }
}
